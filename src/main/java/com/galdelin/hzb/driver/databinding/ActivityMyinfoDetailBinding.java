/*
 * Binds the info-detail layout, which needs only three children under its LinearLayout root: a
 * RecyclerView, a SmartRefreshLayout and the toolbar row. Both inflate overloads end in bind. bind
 * finds each child in order, wraps the toolbar in IncludeToolbarBinding and throws a
 * NullPointerException naming the first id not found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_myinfo_detail: the toolbar and the refreshable info list.
 */
public final class ActivityMyinfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.recyclerview as the car-list binding. Lookups run only under the given
   * root, so each binding finds its own list.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityMyinfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartrefreshlayout,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below attaches the root when
    // asked, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_myinfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order is recyclerview, smartrefreshlayout, toolbar. id tracks the current lookup so a break
    // leaves it naming the missing view.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind casts the toolbar view to LinearLayout and requires its three children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityMyinfoDetailBinding((LinearLayout) rootView, recyclerview,
          smartrefreshlayout, binding_toolbar);
    }
    // Reached only by a break. The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
