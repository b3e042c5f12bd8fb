/*
 * Binds the item_cost layout, whose root is a LinearLayout, to typed fields: one LinearLayout
 * alias of the root, four ImageViews and sixteen TextViews. Both inflate methods build the view
 * tree from R.layout.item_cost and hand it to bind. Callers can also call bind directly on a view
 * they inflated themselves. bind looks up each required child by id in a fixed order, then passes
 * them all to the private constructor. Every field is final, so a binding always refers to the one
 * view tree it was built from.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemCostBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in itemCost.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of rootView, since bind casts the one root view into both fields.
   */
  @NonNull
  public final LinearLayout itemCost;

  @NonNull
  public final ImageView ivPaidamount;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivRemainamount;

  @NonNull
  public final ImageView ivTvTotalamount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDrivername;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvPaidamount;

  @NonNull
  public final TextView tvPaidamountTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvRemainamount;

  @NonNull
  public final TextView tvRemainamountTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalamountTitle;

  @NonNull
  public final TextView tvTruckno;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null; the references are
   * stored without further checks.
   */
  private ItemCostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCost,
      @NonNull ImageView ivPaidamount, @NonNull ImageView ivPrice,
      @NonNull ImageView ivRemainamount, @NonNull ImageView ivTvTotalamount,
      @NonNull TextView tvAddress, @NonNull TextView tvDrivername, @NonNull TextView tvOrderno,
      @NonNull TextView tvOwner, @NonNull TextView tvPaidamount, @NonNull TextView tvPaidamountTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvRemainamount,
      @NonNull TextView tvRemainamountTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTotalamount, @NonNull TextView tvTotalamountTitle,
      @NonNull TextView tvTruckno, @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle) {
    this.rootView = rootView;
    this.itemCost = itemCost;
    this.ivPaidamount = ivPaidamount;
    this.ivPrice = ivPrice;
    this.ivRemainamount = ivRemainamount;
    this.ivTvTotalamount = ivTvTotalamount;
    this.tvAddress = tvAddress;
    this.tvDrivername = tvDrivername;
    this.tvOrderno = tvOrderno;
    this.tvOwner = tvOwner;
    this.tvPaidamount = tvPaidamount;
    this.tvPaidamountTitle = tvPaidamountTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRemainamount = tvRemainamount;
    this.tvRemainamountTitle = tvRemainamountTitle;
    this.tvTime = tvTime;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalamountTitle = tvTotalamountTitle;
    this.tvTruckno = tvTruckno;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params come from no container; the
   * caller must add the root to one itself.
   */
  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attach set to false, so it only supplies layout
   * params for the root, and attaching is done by addView below instead. When attachToParent is
   * true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout, so a root of another type throws ClassCastException before any
   * lookup, then finds the twenty child views by id. Lookups run in the order shown: if both
   * iv_price and tv_weight are absent, only iv_price is reported, because the break skips every
   * later lookup.
   */
  @NonNull
  public static ItemCostBinding bind(@NonNull View rootView) {
    // The first absent child view breaks out to the error below, with its id kept.
    int id;
    missingId: {
      LinearLayout itemCost = (LinearLayout) rootView;

      id = R.id.iv_paidamount;
      ImageView ivPaidamount = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidamount == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_remainamount;
      ImageView ivRemainamount = ViewBindings.findChildViewById(rootView, id);
      if (ivRemainamount == null) {
        break missingId;
      }

      id = R.id.iv_tv_totalamount;
      ImageView ivTvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (ivTvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_drivername;
      TextView tvDrivername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivername == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_paidamount;
      TextView tvPaidamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidamount == null) {
        break missingId;
      }

      id = R.id.tv_paidamount_title;
      TextView tvPaidamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_remainamount;
      TextView tvRemainamount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainamount == null) {
        break missingId;
      }

      id = R.id.tv_remainamount_title;
      TextView tvRemainamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalamount_title;
      TextView tvTotalamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_truckno;
      TextView tvTruckno = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckno == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is passed twice, once as
      // rootView and once as itemCost.
      return new ItemCostBinding((LinearLayout) rootView, itemCost, ivPaidamount, ivPrice,
          ivRemainamount, ivTvTotalamount, tvAddress, tvDrivername, tvOrderno, tvOwner,
          tvPaidamount, tvPaidamountTitle, tvPrice, tvPriceTitle, tvRemainamount,
          tvRemainamountTitle, tvTime, tvTotalamount, tvTotalamountTitle, tvTruckno, tvWeight,
          tvWeightTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name ending in id/tv_price rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so a layout that lacks a required view fails at once
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
