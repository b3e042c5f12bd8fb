/*
 * Connects CarInfoDetailActivity to its layout. The constructor looks up the tab layout, view
 * pager and back button in the given root view, stores them in the activity's fields and sends
 * back-button clicks to back(). unbind undoes this once, clearing the fields and removing the
 * click listener.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class CarInfoDetailActivity_ViewBinding implements Unbinder {
  private CarInfoDetailActivity target;

  private View ivBackView;

  @UiThread
  public CarInfoDetailActivity_ViewBinding(CarInfoDetailActivity target) {
    // Uses the window's decor view as the root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoDetailActivity_ViewBinding(final CarInfoDetailActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has another type, so the layout must
    // contain both views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // Kept so unbind can remove the listener later.
    ivBackView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoDetailActivity target = this.target;
    // Because target is nulled right after this check, a second call to unbind fails here instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
