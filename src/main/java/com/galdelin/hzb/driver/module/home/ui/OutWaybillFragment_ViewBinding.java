/*
 * Links OutWaybillFragment's annotated fields and click handler to views found under a given root
 * view, and undoes that link on unbind. The constructor looks up the tab layout and pager by id
 * with type checks, then wires the all-waybill view to showAllWaybill through a debouncing
 * listener. unbind clears the fields and the listener and throws if it is called again.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class OutWaybillFragment_ViewBinding implements Unbinder {
  private OutWaybillFragment target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View view7f090f36;

  public OutWaybillFragment_ViewBinding(final OutWaybillFragment target, View source) {
    this.target = target;

    View view;
    target.mBillTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mBillTabLayout'", TabLayout.class);
    target.mMyBillViewPager = Utils.findRequiredViewAsType(source, R.id.bill_viewpager, "field 'mMyBillViewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.tv_allwaybill, "method 'showAllWaybill'");
    view7f090f36 = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps opens the list
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllWaybill();
      }
    });
  }

  @Override
  public void unbind() {
    OutWaybillFragment target = this.target;
    // target is cleared on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBillTabLayout = null;
    target.mMyBillViewPager = null;

    view7f090f36.setOnClickListener(null);
    view7f090f36 = null;
  }
}
