/*
 * Connects the views of a LoginActivity's layout to the activity's fields and sends their clicks
 * to its methods, through ButterKnife's Unbinder contract. The constructor looks up every view by
 * id under a root view and stores each one on the target. For nine of these views it also installs
 * a debouncing click listener that calls one activity method, and keeps the view in a field here.
 * unbind() reverses this once: it clears the target's fields, detaches the nine listeners and
 * drops the stored views.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind(), which uses that null to
   * detect a second call.
   */
  private LoginActivity target;

  /**
   * Each of these nine fields holds one clicked view, so unbind() can still reach it and remove
   * its listener after the target's own field has been cleared.
   */
  private View view7f08005a;

  private View view7f08012a;

  private View view7f080257;

  private View view7f0801df;

  private View view7f0802c8;

  private View view7f08025b;

  private View view7f0802a7;

  private View view7f0802c4;

  private View view7f08007a;

  /**
   * Searches every id within the window's decor view, so the layout must already be in place when
   * this runs or the first required lookup throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, or a view has the wrong type, ButterKnife's Utils throws
   * IllegalStateException with the quoted description. A layout change that drops one of these ids
   * therefore fails here, at bind time.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tabNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tabNameTextView'", TextView.class);
    // A view that is both a field and a click target is fetched once, cast for the field, kept in
    // its own field for unbind(), then given its listener; here a click on tv_change_tab leads to
    // showVerifyLogin().
    view = Utils.findRequiredView(source, R.id.tv_change_tab, "field 'changeTabTextView' and method 'showVerifyLogin'");
    target.changeTabTextView = Utils.castView(view, R.id.tv_change_tab, "field 'changeTabTextView'", TextView.class);
    view7f080257 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs; the anonymous class
    // captures the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVerifyLogin();
      }
    });
    // The four layout rows and the phone and code inputs are fields only, with no click handlers.
    target.rl_phoneno = Utils.findRequiredViewAsType(source, R.id.rl_phoneno, "field 'rl_phoneno'", RelativeLayout.class);
    target.rl_password = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rl_password'", RelativeLayout.class);
    target.rl_imagecaptcha = Utils.findRequiredViewAsType(source, R.id.rl_imagecaptcha, "field 'rl_imagecaptcha'", RelativeLayout.class);
    target.rl_verifycode = Utils.findRequiredViewAsType(source, R.id.rl_verifycode, "field 'rl_verifycode'", RelativeLayout.class);
    target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
    // Stored as a plain View with no cast, so a view of any type under this id is accepted.
    target.mPhoneRemove = Utils.findRequiredView(source, R.id.iv_phone_remove, "field 'mPhoneRemove'");
    target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
    // Same fetch, cast, keep and listen sequence; login button clicks call login().
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view7f0801df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
    target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
    view7f0802c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCaptcha();
      }
    });
    // Only the agreement ImageView below gets a click handler; this TextView is bound as a field
    // only.
    target.mUserAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_agreement, "field 'mUserAgreementIv' and method 'onUserAgreementStatusChange'");
    target.mUserAgreementIv = Utils.castView(view, R.id.iv_user_agreement, "field 'mUserAgreementIv'", ImageView.class);
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementStatusChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha' and method 'getImageCaptcha'");
    target.iv_imagecaptcha = Utils.castView(view, R.id.iv_imagecaptcha, "field 'iv_imagecaptcha'", ImageView.class);
    view7f08012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getImageCaptcha();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showOrHidePassword'");
    target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHidePassword();
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_imagecaptcha = Utils.findRequiredViewAsType(source, R.id.et_imagecaptcha, "field 'et_imagecaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rememberpassword, "field 'tv_rememberpassword' and method 'onRememberPasswordStatusChange'");
    target.tv_rememberpassword = Utils.castView(view, R.id.tv_rememberpassword, "field 'tv_rememberpassword'", TextView.class);
    view7f0802c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRememberPasswordStatusChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpassword, "field 'tv_forgetpassword' and method 'gotoForgetPassword'");
    target.tv_forgetpassword = Utils.castView(view, R.id.tv_forgetpassword, "field 'tv_forgetpassword'", TextView.class);
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_password, "field 'iv_delete_password' and method 'deletePassword'");
    target.iv_delete_password = Utils.castView(view, R.id.iv_delete_password, "field 'iv_delete_password'", ImageView.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.deletePassword();
      }
    });
    // password_line is bound as a plain View like mPhoneRemove; password_tips is a TextView with
    // no click handler.
    target.password_line = Utils.findRequiredView(source, R.id.password_line, "field 'password_line'");
    target.password_tips = Utils.findRequiredViewAsType(source, R.id.password_tips, "field 'password_tips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the fields below can still be
    // cleared while any later call sees null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's view references; code in the activity that
    // reads these fields after unbind() gets null.
    target.tabNameTextView = null;
    target.changeTabTextView = null;
    target.rl_phoneno = null;
    target.rl_password = null;
    target.rl_imagecaptcha = null;
    target.rl_verifycode = null;
    target.mPhoneNoEt = null;
    target.mPhoneRemove = null;
    target.mVerifycodeEt = null;
    target.btn_login = null;
    target.mGetVerifycodeTv = null;
    target.mUserAgreementTv = null;
    target.mUserAgreementIv = null;
    target.iv_imagecaptcha = null;
    target.iv_showpassword = null;
    target.et_password = null;
    target.et_imagecaptcha = null;
    target.tv_rememberpassword = null;
    target.tv_forgetpassword = null;
      target.iv_delete_password = null;
      target.password_line = null;
      target.password_tips = null;

    // Each listener is removed before its field is nulled, because this field is the only path
    // here to the view that holds the listener.
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0802c4.setOnClickListener(null);
    view7f0802c4 = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
    view7f08012a.setOnClickListener(null);
    view7f08012a = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
      view7f08007a.setOnClickListener(null);
      view7f08007a = null;
  }
}
