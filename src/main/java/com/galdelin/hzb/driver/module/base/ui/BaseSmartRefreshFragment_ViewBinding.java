/*
 * ButterKnife binder for BaseSmartRefreshFragment: the constructor fills the refresh layout and
 * list fields from the view, and unbind sets them back to null.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseSmartRefreshFragment_ViewBinding implements Unbinder {
  private BaseSmartRefreshFragment target;

  @UiThread
  public BaseSmartRefreshFragment_ViewBinding(BaseSmartRefreshFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the message
    // names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.common_layout_smartrefreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSmartRefreshFragment target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared first, so the binder
    // stops referencing the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
