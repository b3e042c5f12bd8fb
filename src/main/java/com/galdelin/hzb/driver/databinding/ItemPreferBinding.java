/*
 * Binds the item_prefer layout. inflate builds the layout and passes its root to bind, which
 * resolves four required children by id in a fixed order and stores them with the root in a new
 * instance. A child that cannot be found stops the lookups and ends in a NullPointerException
 * naming that child's resource. A layout edit that drops or renames one of these ids therefore
 * shows up on the first bind rather than as a null field later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemPreferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without failing the
   * assignment in bind.
   */
  @NonNull
  public final View nsdkRouteSortItemDividerBottom;

  @NonNull
  public final View nsdkRouteSortItemDividerVertical;

  @NonNull
  public final RelativeLayout nsdkRouteSortItemLayout;

  @NonNull
  public final TextView nsdkRouteSortItemTv;

  private ItemPreferBinding(@NonNull LinearLayout rootView,
      @NonNull View nsdkRouteSortItemDividerBottom,
      @NonNull View nsdkRouteSortItemDividerVertical,
      @NonNull RelativeLayout nsdkRouteSortItemLayout, @NonNull TextView nsdkRouteSortItemTv) {
    this.rootView = rootView;
    this.nsdkRouteSortItemDividerBottom = nsdkRouteSortItemDividerBottom;
    this.nsdkRouteSortItemDividerVertical = nsdkRouteSortItemDividerVertical;
    this.nsdkRouteSortItemLayout = nsdkRouteSortItemLayout;
    this.nsdkRouteSortItemTv = nsdkRouteSortItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent-derived
    // layout params. It also means bind receives the item root rather than the parent. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so the exception names the earliest missing view. If both
      // dividers are missing, the message names the bottom divider.
      id = R.id.nsdk_route_sort_item_divider_bottom;
      View nsdkRouteSortItemDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortItemDividerBottom == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_item_divider_vertical;
      View nsdkRouteSortItemDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortItemDividerVertical == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_item_layout;
      RelativeLayout nsdkRouteSortItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortItemLayout == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_item_tv;
      TextView nsdkRouteSortItemTv = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortItemTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // then fails with ClassCastException, not with the missing-view message.
      return new ItemPreferBinding((LinearLayout) rootView, nsdkRouteSortItemDividerBottom,
          nsdkRouteSortItemDividerVertical, nsdkRouteSortItemLayout, nsdkRouteSortItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
