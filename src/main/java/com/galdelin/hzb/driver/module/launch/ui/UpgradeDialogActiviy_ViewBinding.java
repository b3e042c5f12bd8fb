/*
 * Binds the activity's @BindView fields and its cancel click handler by looking each view up under
 * the given root, and clears them all in unbind. A lookup that finds no view, or a view of the
 * wrong type, throws an exception that names the field concerned.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;

public class UpgradeDialogActiviy_ViewBinding implements Unbinder {
  private UpgradeDialogActiviy target;

  private View view7f0c01a2;

  @UiThread
  public UpgradeDialogActiviy_ViewBinding(UpgradeDialogActiviy target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDialogActiviy_ViewBinding(final UpgradeDialogActiviy target, View source) {
    this.target = target;

    View view;
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", NumberProgressBar.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'mProgressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelBtn' and method 'cancel'");
    target.mCancelBtn = Utils.castView(view, R.id.tv_cancel, "field 'mCancelBtn'", TextView.class);
    // The cancel view is kept so unbind can remove the listener that points at the target.
    view7f0c01a2 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mUpgradeBtn = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mUpgradeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDialogActiviy target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mProgressBar = null;
    target.mProgressTv = null;
    target.mCancelBtn = null;
    target.mUpgradeBtn = null;

    // Removing the listener drops the view's reference to the activity.
    view7f0c01a2.setOnClickListener(null);
    view7f0c01a2 = null;
  }
}
