/*
 * Gives typed access to eight views of the fragment_shipper_goods_list layout, whose root is a
 * RelativeLayout, among them a FrameLayout with the id fragment and a RelativeLayout with the id
 * top_parent. The inflate methods produce the layout root and hand it to bind. bind checks each id
 * in turn and returns a binding only when all eight are found; otherwise it throws with the first
 * missing id's name.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentShipperGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved once in bind; later changes to the tree, such as views added to this container, do
   * not change any field.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView snatchOrders;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final LinearLayout titleLeftGroup;

  /**
   * Unlike rootView, this RelativeLayout is looked up by id in bind, so a tree without top_parent
   * makes bind throw.
   */
  @NonNull
  public final RelativeLayout topParent;

  @NonNull
  public final TextView tvBidding;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all eight views were found, so no field is ever null.
   */
  private FragmentShipperGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull ImageView ivBack, @NonNull TextView snatchOrders,
      @NonNull LinearLayout tabTop, @NonNull LinearLayout titleLeftGroup,
      @NonNull RelativeLayout topParent, @NonNull TextView tvBidding, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivBack = ivBack;
    this.snatchOrders = snatchOrders;
    this.tabTop = tabTop;
    this.titleLeftGroup = titleLeftGroup;
    this.topParent = topParent;
    this.tvBidding = tvBidding;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipperGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so that bind receives the layout root in every case; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_shipper_goods_list, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed; success
    // returns from inside.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.snatch_orders;
      TextView snatchOrders = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrders == null) {
        break missingId;
      }

      id = R.id.tab_top;
      LinearLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.title_left_group;
      LinearLayout titleLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftGroup == null) {
        break missingId;
      }

      id = R.id.top_parent;
      RelativeLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.tv_bidding;
      TextView tvBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvBidding == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root handed to bind is not a RelativeLayout.
      return new FragmentShipperGoodsListBinding((RelativeLayout) rootView, fragment, ivBack,
          snatchOrders, tabTop, titleLeftGroup, topParent, tvBidding, tvTitle);
    }
    // For example, if snatch_orders is absent the message names it, and tab_top and the ids after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
