/*
 * Gives typed access to six views of the fragment_mywaybill layout, whose root is a
 * RelativeLayout, among them a ViewPager2 and a TabLayout. Both inflate methods lead to bind. bind
 * finds each view under the root in a fixed order and builds the binding only if none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public final class FragmentMywaybillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 billViewpager;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAllwaybill;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after null-checking every argument, so the public final fields are never
   * null.
   */
  private FragmentMywaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 billViewpager, @NonNull ImageView ivHeader, @NonNull View line,
      @NonNull TabLayout tablayout, @NonNull TextView tvAllwaybill, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.billViewpager = billViewpager;
    this.ivHeader = ivHeader;
    this.line = line;
    this.tablayout = tablayout;
    this.tvAllwaybill = tvAllwaybill;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMywaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMywaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false so that bind always gets the layout root itself. The
    // addView below then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mywaybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMywaybillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id left at the id that failed; the return
    // inside is the only way out on success.
    missingId: {
      id = R.id.bill_viewpager;
      ViewPager2 billViewpager = ViewBindings.findChildViewById(rootView, id);
      if (billViewpager == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as a plain View, so any view class carrying the line id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_allwaybill;
      TextView tvAllwaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvAllwaybill == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a RelativeLayout,
      // even after every lookup has succeeded.
      return new FragmentMywaybillBinding((RelativeLayout) rootView, billViewpager, ivHeader, line,
          tablayout, tvAllwaybill, tvTitle);
    }
    // For example, if tablayout is absent the lookups stop there. The message names tablayout, and
    // tv_allwaybill and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
