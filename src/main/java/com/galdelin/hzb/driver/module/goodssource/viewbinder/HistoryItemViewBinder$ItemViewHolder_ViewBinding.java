/*
 * Binds the three views of a history row's holder by id from the row view and clears them again:
 * the constructor looks each one up, and unbind nulls them and the target, so one binding cannot
 * be unbound twice.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class HistoryItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private HistoryItemViewBinder.ItemViewHolder target;

  @UiThread
  public HistoryItemViewBinder$ItemViewHolder_ViewBinding(HistoryItemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // so the layout must keep these ids and types.
    target.item_history = Utils.findRequiredViewAsType(source, R.id.item_history, "field 'item_history'", LinearLayout.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_cityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tv_cityname'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryItemViewBinder.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_history = null;
    target.iv_location = null;
    target.tv_cityname = null;
  }
}
