/*
 * Binds the fragment_waybilllist layout, a LinearLayout root holding two required views: a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree, and bind resolves both views by
 * id. bind then returns a holder with final references, or throws a NullPointerException that
 * names whichever id it failed to find first.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWaybilllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  private FragmentWaybilllistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView) {
    this.rootView = rootView;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybilllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybilllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_waybilllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybilllistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only two lookups, a layout lacking both views reports
      // common_layout_smartrefreshlayout, because that search runs first and its break skips the
      // second.
      id = R.id.common_layout_smartrefreshlayout;
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentWaybilllistBinding((LinearLayout) rootView, commonLayoutSmartrefreshlayout,
          commonRecyclerView);
    }
    // getResourceName gives the failed id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
