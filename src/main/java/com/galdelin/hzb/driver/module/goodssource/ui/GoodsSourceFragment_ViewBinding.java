/*
 * Binds three TextViews of GoodsSourceFragment, the loading-address, unloading-address and more
 * entries, and routes their clicks to chooseLoadAddress, chooseUnLoadAddress and showFilter. The
 * constructor first lets the parent binding run, then for each view looks it up, stores it in the
 * fragment field, keeps its own reference and attaches a click listener. unbind undoes this by
 * clearing the fragment fields, detaching the listeners and then clearing the parent binding; it
 * may be called only once.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment_ViewBinding;

public class GoodsSourceFragment_ViewBinding extends BaseSmartRefreshFragment_ViewBinding {
  private GoodsSourceFragment target;

  /**
   * Kept apart from the fragment fields so that unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View viewLoadGoodsAddress;

  private View viewUnloadGoodsAddress;

  private View viewMore;

  @UiThread
  public GoodsSourceFragment_ViewBinding(final GoodsSourceFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so
    // layout ids and field names must stay in step.
    view = Utils.findRequiredView(source, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv' and method 'chooseLoadAddress'");
    target.mLoadGoodsAddressTv = Utils.castView(view, R.id.tv_loadgoods_address, "field 'mLoadGoodsAddressTv'", TextView.class);
    viewLoadGoodsAddress = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after a previous one, so a
    // double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv' and method 'chooseUnLoadAddress'");
    target.mUnloadGoodsAddressTv = Utils.castView(view, R.id.tv_unloadgoods_address, "field 'mUnloadGoodsAddressTv'", TextView.class);
    viewUnloadGoodsAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUnLoadAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMoreTv' and method 'showFilter'");
    target.mMoreTv = Utils.castView(view, R.id.tv_more, "field 'mMoreTv'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFilter();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsSourceFragment target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadGoodsAddressTv = null;
    target.mUnloadGoodsAddressTv = null;
    target.mMoreTv = null;

    // Detaching the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    viewLoadGoodsAddress.setOnClickListener(null);
    viewLoadGoodsAddress = null;
    viewUnloadGoodsAddress.setOnClickListener(null);
    viewUnloadGoodsAddress = null;
    viewMore.setOnClickListener(null);
    viewMore = null;

    // The parent binding is cleared last, after this class's own views.
    super.unbind();
  }
}
