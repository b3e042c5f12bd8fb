/*
 * Wraps the fragment_bidding layout in a holder of ten typed child-view references plus its
 * RelativeLayout root. inflate builds the tree and hands the root to bind. bind looks up each
 * child by id in declaration order, then either returns the filled holder or throws, naming the
 * first id it could not find. The fields are final and set only in the private constructor, so a
 * holder keeps the views found at bind time for its whole life.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container from the SmartRefreshLayout library. The RecyclerView below is found by its own id,
   * not through this layout.
   */
  @NonNull
  public final SmartRefreshLayout commonLayoutSmartrefreshlayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLoadgoodsAddress;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUnloadgoodsAddress;

  @NonNull
  public final TextView tvLoadgoodsAddress;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUnloadgoodsAddress;

  private FragmentBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout commonLayoutSmartrefreshlayout,
      @NonNull RecyclerView commonRecyclerView, @NonNull View line, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llLoadgoodsAddress, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llUnloadgoodsAddress, @NonNull TextView tvLoadgoodsAddress,
      @NonNull TextView tvMore, @NonNull TextView tvUnloadgoodsAddress) {
    this.rootView = rootView;
    this.commonLayoutSmartrefreshlayout = commonLayoutSmartrefreshlayout;
    this.commonRecyclerView = commonRecyclerView;
    this.line = line;
    this.llFilter = llFilter;
    this.llLoadgoodsAddress = llLoadgoodsAddress;
    this.llTab = llTab;
    this.llUnloadgoodsAddress = llUnloadgoodsAddress;
    this.tvLoadgoodsAddress = tvLoadgoodsAddress;
    this.tvMore = tvMore;
    this.tvUnloadgoodsAddress = tvUnloadgoodsAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. Callers that need a parent's params use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand means the returned view is the
    // layout's own root, which is what bind needs. Attaching inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one, so a break leaves it
      // holding the id that failed. With ten required views, a layout missing both ll_tab and
      // tv_more reports only ll_tab.
      id = R.id.common_layout_smartrefreshlayout;
      // The generic lookup result is cast on assignment, so a view that has this id but is not a
      // SmartRefreshLayout throws ClassCastException rather than taking the break.
      SmartRefreshLayout commonLayoutSmartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayoutSmartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_loadgoods_address;
      LinearLayout llLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_unloadgoods_address;
      LinearLayout llUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_loadgoods_address;
      TextView tvLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_unloadgoods_address;
      TextView tvUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadgoodsAddress == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a RelativeLayout.
      return new FragmentBiddingBinding((RelativeLayout) rootView, commonLayoutSmartrefreshlayout,
          commonRecyclerView, line, llFilter, llLoadgoodsAddress, llTab, llUnloadgoodsAddress,
          tvLoadgoodsAddress, tvMore, tvUnloadgoodsAddress);
    }
    // getResourceName turns the int id into its readable name for the message. This line is
    // reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
