/*
 * Binds the OK text view of InitSdkFailedActivity into its tv_ok field and routes taps on it to
 * ok() through a debouncing click listener. unbind reverses both and may run only once.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class InitSdkFailedActivity_ViewBinding implements Unbinder {
  private InitSdkFailedActivity target;

  private View tvOkView;

  public InitSdkFailedActivity_ViewBinding(InitSdkFailedActivity target) {
    // With no source view given, views are looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InitSdkFailedActivity_ViewBinding(final InitSdkFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_ok view, so a missing id fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'ok'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // The view is kept so unbind can detach the listener even after the target field is nulled.
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  public void unbind() {
    InitSdkFailedActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
