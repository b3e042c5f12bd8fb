/*
 * Looks up the sixteen views of one bidding-hall row by id inside the given source view and stores
 * each one in the matching field of the target holder. unbind later clears those same fields. The
 * constructor must run first. A second unbind on the same instance throws, because the target is
 * cleared on the first call. Butter Knife's findRequiredViewAsType throws and names the field in
 * its message if an id is missing from the layout or the view has the wrong type, so a layout
 * change that drops any of these ids fails at row creation.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BiddingItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind, and unbind uses
   * it as its already-cleared check.
   */
  private BiddingItemViewBinder.ItemViewHolder target;

  public BiddingItemViewBinder$ItemViewHolder_ViewBinding(BiddingItemViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy, so source must be the inflated row layout
    // that contains all sixteen ids.
    target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
    target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
    target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_handlingtype = Utils.findRequiredViewAsType(source, R.id.tv_handlingtype, "field 'tv_handlingtype'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.second, "field 'second'", TextView.class);
    target.tv_bid = Utils.findRequiredViewAsType(source, R.id.tv_bid, "field 'tv_bid'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so any later
    // unbind call hits the null check and throws instead of clearing twice.
    BiddingItemViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field means the holder no longer keeps the row's views reachable through
    // these references once unbinding is done.
    target.item_goodssource = null;
    target.tv_consigner_address = null;
    target.tv_consigner_unit = null;
    target.tv_receiver_address = null;
    target.tv_receiver_unit = null;
    target.tv_carinfo = null;
    target.tv_goodsinfo = null;
    target.tv_time = null;
    target.tv_handlingtype = null;
    target.tv_ordertime = null;
    target.tv_total_num = null;
    target.tv_remain_num = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.tv_bid = null;
  }
}
