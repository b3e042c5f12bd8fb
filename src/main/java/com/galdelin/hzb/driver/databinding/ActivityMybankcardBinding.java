/*
 * Holds typed references to the views of the bank card screen layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds all eight
 * required child views and builds the immutable holder; an already inflated root can also be
 * passed to bind directly. If any required id is absent from the layout, bind fails at once
 * instead of leaving a field to break at first use.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityMybankcardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBankcardinfo;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvAddbankcard;

  @NonNull
  public final TextView tvNobankcard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMybankcardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBankcardinfo, @NonNull NestedScrollView nestedscrollview,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvAddbankcard, @NonNull TextView tvNobankcard, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBankcardinfo = llBankcardinfo;
    this.nestedscrollview = nestedscrollview;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
    this.tvAddbankcard = tvAddbankcard;
    this.tvNobankcard = tvNobankcard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, while passing parent still lets the
    // inflater build layout params suited to it. When attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mybankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybankcardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first absent view, so if both tv_nobankcard and
    // tv_title are missing, only tv_nobankcard is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bankcardinfo;
      LinearLayout llBankcardinfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankcardinfo == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_addbankcard;
      TextView tvAddbankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddbankcard == null) {
        break missingId;
      }

      id = R.id.tv_nobankcard;
      TextView tvNobankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvNobankcard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityMybankcardBinding((LinearLayout) rootView, ivBack, llBankcardinfo,
          nestedscrollview, recyclerview, rlToolbar, tvAddbankcard, tvNobankcard, tvTitle);
    }
    // The message carries the full resource name, e.g. "com.galdelin.hzb.driver:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
