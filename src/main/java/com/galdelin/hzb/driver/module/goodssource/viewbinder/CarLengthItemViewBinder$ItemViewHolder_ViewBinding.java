/*
 * Binds the car-length grid item's root layout and its length text to
 * CarLengthItemViewBinder.ItemViewHolder, and nulls them again in unbind. The root's id,
 * item_carlength, is the one GoodsSourceFilterActivity.onItemClick checks to route a click to the
 * length list. findRequiredViewAsType fails when either view is missing or has another type.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarLengthItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CarLengthItemViewBinder.ItemViewHolder target;

  @UiThread
  public CarLengthItemViewBinder$ItemViewHolder_ViewBinding(CarLengthItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    target.item_carlength = Utils.findRequiredViewAsType(source, R.id.item_carlength, "field 'item_carlength'", LinearLayout.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
  }

  @Override
  public void unbind() {
    CarLengthItemViewBinder.ItemViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_carlength = null;
    target.tv_length = null;
  }
}
