/*
 * Binds UpdatePasswordActivity's annotated fields and click handlers to the views in its layout,
 * using ButterKnife's helpers. The constructor looks up each required view by id and casts it into
 * the matching activity field. For each clickable view it keeps the view in a private field and
 * sets a DebouncingOnClickListener that calls the activity's handler. unbind undoes all of this:
 * it nulls every bound field and removes every listener, and it works only once.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked at its start, so it also records whether the bindings are still
   * live.
   */
  private UpdatePasswordActivity target;

  private View view7f09049d;

  private View view7f0901c8;

  private View view7f09020b;

  private View view7f0901c7;

  private View view7f090207;

  private View view7f0904ad;

  private View view7f09008d;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * window.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow()
            .getDecorView());
  }

  /**
   * A lookup whose id is absent, or whose view is of the wrong type, fails with an exception whose
   * message contains the quoted field or method description.
   */
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.et_phonenno = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'et_phonenno'", EditText.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    // This view serves as both a field and a click target, so it is looked up once, cast into the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
    target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
    view7f09049d = view;
    // The debouncing listener ignores clicks that come too close together, so a quick double tap
    // does not start two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCaptcha();
      }
    });
    target.mAppversionTv = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'mAppversionTv'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clearpassword, "field 'iv_clearpassword' and method 'clearPassword'");
    target.iv_clearpassword = Utils.castView(view, R.id.iv_clearpassword, "field 'iv_clearpassword'", ImageView.class);
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showpassword, "field 'iv_showpassword' and method 'showPassword'");
    target.iv_showpassword = Utils.castView(view, R.id.iv_showpassword, "field 'iv_showpassword'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    target.et_confirmpassword = Utils.findRequiredViewAsType(source, R.id.et_confirmpassword, "field 'et_confirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword' and method 'clearConfirmPassword'");
    target.iv_clearconfirmpassword = Utils.castView(view, R.id.iv_clearconfirmpassword, "field 'iv_clearconfirmpassword'", ImageView.class);
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearConfirmPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword' and method 'showConfirmPassword'");
    target.iv_showconfirmpassword = Utils.castView(view, R.id.iv_showconfirmpassword, "field 'iv_showconfirmpassword'", ImageView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotologin, "field 'tv_gotologin' and method 'gotoLogin'");
    target.tv_gotologin = Utils.castView(view, R.id.tv_gotologin, "field 'tv_gotologin'", TextView.class);
    view7f0904ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
    // The confirm button has no activity field, so the view is kept only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  /**
   * Clears the activity fields before the listeners, and drops each kept view so that this object
   * stops holding the layout.
   */
  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.et_phonenno = null;
    target.et_verifycode = null;
    target.mGetVerifycodeTv = null;
    target.mAppversionTv = null;
    target.et_password = null;
    target.iv_clearpassword = null;
    target.iv_showpassword = null;
    target.et_confirmpassword = null;
    target.iv_clearconfirmpassword = null;
    target.iv_showconfirmpassword = null;
    target.tv_gotologin = null;

    view7f09049d.setOnClickListener(null);
    view7f09049d = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0904ad.setOnClickListener(null);
    view7f0904ad = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
