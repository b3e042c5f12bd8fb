/*
 * Connects the view fields of GoodsSourcetemViewBinder.ItemViewHolder to the views of an inflated
 * goods-source row, and releases them again. The constructor looks up each id under the source
 * view and checks its class. A missing or mistyped view throws, so the layout must contain all
 * fifteen ids. unbind() then nulls the same fields and may be called only once per binding.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class GoodsSourcetemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind() sets this to null, which marks the bindings as
   * cleared.
   */
  private GoodsSourcetemViewBinder.ItemViewHolder target;

  public GoodsSourcetemViewBinder$ItemViewHolder_ViewBinding(
      GoodsSourcetemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
    target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
    target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_roborder = Utils.findRequiredViewAsType(source, R.id.tv_roborder, "field 'tv_roborder'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_unit, "field 'tv_goods_price_unit'", TextView.class);
    target.tv_receiver_count = Utils.findRequiredViewAsType(source, R.id.tv_receiver_count, "field 'tv_receiver_count'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first means a second unbind() finds null
    // and throws IllegalStateException.
    GoodsSourcetemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the holder outlive its views without keeping them reachable.
    target.item_goodssource = null;
    target.tv_consigner_address = null;
    target.tv_consigner_unit = null;
    target.tv_receiver_address = null;
    target.tv_receiver_unit = null;
    target.tv_carinfo = null;
    target.tv_goodsinfo = null;
    target.tv_time = null;
    target.tv_roborder = null;
    target.tv_ordertime = null;
    target.tv_total_num = null;
    target.tv_remain_num = null;
    target.tv_goods_price = null;
    target.tv_goods_price_unit = null;
    target.tv_receiver_count = null;
  }
}
