/*
 * ButterKnife binder for the bid-history row holder: the constructor fills its time and price
 * TextViews from the row view, and unbind clears them.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class HistoryBiddingItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private HistoryBiddingItemViewBinder.ItemViewHolder target;

  @UiThread
  public HistoryBiddingItemViewBinder$ItemViewHolder_ViewBinding(HistoryBiddingItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or the view found is not a TextView.
    target.bidding_time = Utils.findRequiredViewAsType(source, R.id.bidding_time, "field 'bidding_time'", TextView.class);
    target.unit_price = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unit_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryBiddingItemViewBinder.ItemViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bidding_time = null;
    target.unit_price = null;
  }
}
