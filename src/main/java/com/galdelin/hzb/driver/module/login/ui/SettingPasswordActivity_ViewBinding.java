/*
 * Connects SettingPasswordActivity's annotated fields and click methods to the views in its
 * layout, and later disconnects them. Each lookup is required, so an id that is missing or has the
 * wrong type fails at bind time. The three click targets get debounced listeners that forward to
 * getPhoneCaptcha, next and gotoLogin. Those views are kept in fields so that unbind can remove
 * their listeners.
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

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  private SettingPasswordActivity target;

  private View mGetVerifycodeView;

  private View mNextView;

  private View mGotoLoginView;

  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
    target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
    target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
    mGetVerifycodeView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession,
    // which limits duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCaptcha();
      }
    });
    target.mUserAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreementTv'", TextView.class);
    target.mAppversionTv = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'mAppversionTv'", TextView.class);
    // The next button and the go-to-login link have no field; they are kept only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    mNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gotologin, "method 'gotoLogin'");
    mGotoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoLogin();
      }
    });
  }

  @Override
  public void unbind() {
    SettingPasswordActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mNestedScrollView = null;
    target.mPhoneNoEt = null;
    target.mVerifycodeEt = null;
    target.mLogoIv = null;
    target.mGetVerifycodeTv = null;
    target.mUserAgreementTv = null;
    target.mAppversionTv = null;

    // Removing listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    mGetVerifycodeView.setOnClickListener(null);
    mGetVerifycodeView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
    mGotoLoginView.setOnClickListener(null);
    mGotoLoginView = null;
  }
}
