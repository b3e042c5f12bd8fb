/*
 * Holds typed references for the item_back layout: its LinearLayout root, exposed both by getRoot
 * and as itemBack, and two required TextViews. inflate produces the tree, and bind looks up the
 * two text views by id, throwing on the first one missing.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemBack;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNum;

  private ItemBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBack,
      @NonNull TextView tvBackName, @NonNull TextView tvBackNum) {
    this.rootView = rootView;
    this.itemBack = itemBack;
    this.tvBackName = tvBackName;
    this.tvBackNum = tvBackNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps root as the item's own view for bind.
    // Pass a non-null parent whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemBack is the root cast directly, so it needs no lookup. This cast runs before id is
      // first set, so a root of the wrong type throws ClassCastException rather than reaching the
      // missing-id message.
      LinearLayout itemBack = (LinearLayout) rootView;

      id = R.id.tv_back_name;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      // Reached only after tv_back_name was found, so a layout missing both text views reports
      // tv_back_name.
      id = R.id.tv_back_num;
      TextView tvBackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNum == null) {
        break missingId;
      }

      return new ItemBackBinding((LinearLayout) rootView, itemBack, tvBackName, tvBackNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
