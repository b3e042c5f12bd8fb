/*
 * Binds the item_lable layout, a LinearLayout root with one required TextView, tv_label, to typed
 * fields. inflate builds the tree and delegates to bind, which checks for that view and throws if
 * it is missing.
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

public final class ItemLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLabel;

  @NonNull
  public final TextView tvLabel;

  private ItemLableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLabel,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before the label lookup;
    // itemLabel and rootView end up as the same object.
    LinearLayout itemLabel = (LinearLayout) rootView;

    int id = R.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed: the error is built in place and names
    // tv_label via getResourceName.
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLableBinding((LinearLayout) rootView, itemLabel, tvLabel);
  }
}
