/*
 * Binds the car-type grid item's root layout and its type text to
 * CarTypeItemViewBinder.ItemViewHolder, and nulls them again in unbind. The root's id,
 * item_cartype, is the one GoodsSourceFilterActivity.onItemClick checks to route a click to the
 * type list. findRequiredViewAsType fails when either view is missing or has another type.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class CarTypeItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private CarTypeItemViewBinder.ItemViewHolder target;

  @UiThread
  public CarTypeItemViewBinder$ItemViewHolder_ViewBinding(CarTypeItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    target.item_cartype = Utils.findRequiredViewAsType(source, R.id.item_cartype, "field 'item_cartype'", LinearLayout.class);
    target.tv_cartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tv_cartype'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypeItemViewBinder.ItemViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cartype = null;
    target.tv_cartype = null;
  }
}
