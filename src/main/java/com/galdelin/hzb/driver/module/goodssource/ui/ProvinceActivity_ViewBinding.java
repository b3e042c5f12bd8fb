/*
 * Attaches ProvinceActivity's history grid and its province, city and county lists to the matching
 * layout views after the parent binding has run, and nulls them again in unbind.
 * findRequiredViewAsType fails with the field name when a view is missing or has another type.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ProvinceActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private ProvinceActivity target;

  @UiThread
  public ProvinceActivity_ViewBinding(ProvinceActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvinceActivity_ViewBinding(ProvinceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mHistoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_history, "field 'mHistoryRecyclerview'", RecyclerView.class);
    target.mProvinceLv = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'mProvinceLv'", ListView.class);
    target.mCityLv = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'mCityLv'", ListView.class);
    target.mCountyLv = Utils.findRequiredViewAsType(source, R.id.lv_county, "field 'mCountyLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ProvinceActivity target = this.target;
    // Only one unbind is allowed. The target is dropped before its fields are nulled, and the
    // parent binding is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryRecyclerview = null;
    target.mProvinceLv = null;
    target.mCityLv = null;
    target.mCountyLv = null;

    super.unbind();
  }
}
