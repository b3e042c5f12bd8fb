/*
 * Binds two buttons in BiddingSuccessActivity's layout to its gotoDetail and gotoGoodssource
 * methods, on top of the toolbar bindings in the base class, and unbind clears them again.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

/**
 * 竞价成功
 */
public class BiddingSuccessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BiddingSuccessActivity target;

  private View viewGotoDetail;

  private View viewGotoGoodssource;

  public BiddingSuccessActivity_ViewBinding(BiddingSuccessActivity target) {
    // The window's decor view serves as the root in which the buttons are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BiddingSuccessActivity_ViewBinding(final BiddingSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the text names the method
    // it is meant for.
    view = Utils.findRequiredView(source, R.id.btn_goto_detail, "method 'gotoDetail'");
    viewGotoDetail = view;
    // The debouncing listener ignores a repeat tap that comes before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto_goodssource, "method 'gotoGoodssource'");
    viewGotoGoodssource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gotoGoodssource();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners lets the views stop holding references to the activity.
    viewGotoDetail.setOnClickListener(null);
    viewGotoDetail = null;
    viewGotoGoodssource.setOnClickListener(null);
    viewGotoGoodssource = null;

    super.unbind();
  }
}
