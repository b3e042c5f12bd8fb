/*
 * Binds the change-phone screen's views to fields on ChangePhoneActivity and routes two button
 * clicks to its getPhoneCaptcha and clickConfirm methods. The constructor fills the fields and
 * installs the listeners, and unbind reverses this before handing off to the base toolbar binding.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ChangePhoneActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ChangePhoneActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view3b9;

  private View view416;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // With no explicit source view, lookups run against the window's decor view, so all ids must
    // be present in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
    target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
    // The verify-code view is both a field and a click target, so it is looked up once as a plain
    // View and then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
    target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
    view3b9 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so one burst of taps triggers a single
    // captcha request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPhoneCaptcha();
      }
    });
    target.tvPhoneOld = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'clickConfirm'");
    view416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifycodeEt = null;
    target.mPhoneNoEt = null;
    target.mGetVerifycodeTv = null;
    target.tvPhoneOld = null;

    view3b9.setOnClickListener(null);
    view3b9 = null;
    view416.setOnClickListener(null);
    view416 = null;

    // The base class is released last, after this class's fields and listeners.
    super.unbind();
  }
}
