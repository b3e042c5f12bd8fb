/*
 * Holds the views of the route-sort prefer panel: a RecyclerView, two plain Views, a title
 * TextView and the RelativeLayout root itself. inflate builds the layout and hands it to bind,
 * which finds each child by id in a fixed order. bind throws with the resource name of the first
 * missing child, so a returned binding never has a null field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class DialogPopPreferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView nsdkRouteSortGv;

  @NonNull
  public final View nsdkRouteSortH1;

  @NonNull
  public final View nsdkRouteSortH3;

  /**
   * Always the same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final RelativeLayout nsdkRouteSortPanelLayout;

  @NonNull
  public final TextView nsdkRouteSortTitleTv;

  private DialogPopPreferBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nsdkRouteSortGv, @NonNull View nsdkRouteSortH1,
      @NonNull View nsdkRouteSortH3, @NonNull RelativeLayout nsdkRouteSortPanelLayout,
      @NonNull TextView nsdkRouteSortTitleTv) {
    this.rootView = rootView;
    this.nsdkRouteSortGv = nsdkRouteSortGv;
    this.nsdkRouteSortH1 = nsdkRouteSortH1;
    this.nsdkRouteSortH3 = nsdkRouteSortH3;
    this.nsdkRouteSortPanelLayout = nsdkRouteSortPanelLayout;
    this.nsdkRouteSortTitleTv = nsdkRouteSortTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopPreferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopPreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. Attaching stays manual
    // so that root is the layout's own root and not the parent. With attachToParent true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.dialog_pop_prefer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopPreferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // nsdk_route_sort_h1 and the title are missing, the message names h1 because it is checked
    // first.
    missingId: {
      id = R.id.nsdk_route_sort_gv;
      RecyclerView nsdkRouteSortGv = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortGv == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_h1;
      View nsdkRouteSortH1 = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortH1 == null) {
        break missingId;
      }

      id = R.id.nsdk_route_sort_h3;
      View nsdkRouteSortH3 = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortH3 == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById looks only
      // below the root. The cast throws ClassCastException if the root is of another type.
      RelativeLayout nsdkRouteSortPanelLayout = (RelativeLayout) rootView;

      id = R.id.nsdk_route_sort_title_tv;
      TextView nsdkRouteSortTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nsdkRouteSortTitleTv == null) {
        break missingId;
      }

      return new DialogPopPreferBinding((RelativeLayout) rootView, nsdkRouteSortGv,
          nsdkRouteSortH1, nsdkRouteSortH3, nsdkRouteSortPanelLayout, nsdkRouteSortTitleTv);
    }
    // Only a break reaches here; the stored id is converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
