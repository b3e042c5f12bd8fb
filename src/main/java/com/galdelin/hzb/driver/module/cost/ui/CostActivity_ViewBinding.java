/*
 * Binds CostActivity's views once its content exists. The tab layout and view pager fields are
 * filled by id, and the back icon is wired to back() through a click listener that ignores rapid
 * repeats. unbind releases these references and may run only once per binding.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.google.android.material.tabs.TabLayout;

public class CostActivity_ViewBinding implements Unbinder {
  private CostActivity target;

  private View backView;

  @UiThread
  public CostActivity_ViewBinding(CostActivity target) {
    // Uses the window's decor view as the search root, so the views must already be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostActivity_ViewBinding(final CostActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CostActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
