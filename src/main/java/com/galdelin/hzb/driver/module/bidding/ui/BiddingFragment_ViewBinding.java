/*
 * Connects BiddingFragment to its layout: it looks up the two address TextViews and the more
 * TextView, plus three clickable containers, and wires each container to the matching fragment
 * method through a debouncing click listener. It keeps the container views so unbind can detach
 * the listeners, clear the fragment's view fields and then let the parent binding release its own
 * views.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class BiddingFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private BiddingFragment target;

  private View viewLoadGoodsAddress;

  private View viewUnloadGoodsAddress;

  private View viewFilter;

  public BiddingFragment_ViewBinding(BiddingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view is
    // of another type.
    target.mLoadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
    target.mUnloadGoodsAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_loadgoods_address, "method 'chooseLoadAddress'");
    viewLoadGoodsAddress = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unloadgoods_address, "method 'chooseUnLoadAddress'");
    viewUnloadGoodsAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUnLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'showFilter'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    BiddingFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadGoodsAddressTv = null;
    target.mUnloadGoodsAddressTv = null;
    target.mMoreTv = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    viewLoadGoodsAddress.setOnClickListener(null);
    viewLoadGoodsAddress = null;
    viewUnloadGoodsAddress.setOnClickListener(null);
    viewUnloadGoodsAddress = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;

    super.unbind();
  }
}
