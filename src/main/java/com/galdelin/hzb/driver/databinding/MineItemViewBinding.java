/*
 * Binds the mine_item_view layout, a RelativeLayout root with two ImageViews and two TextViews
 * below it. inflate builds the layout and passes it to bind, which can also be called on an
 * existing view holding the layout. The itemMine field is the root view itself, not a view found
 * by lookup, so it and getRoot always return the same object. The other four views are looked up
 * in order, and bind throws with the resource name of the first one missing.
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

import com.galdelin.hzb.driver.R;

public final class MineItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind sets both fields from one cast.
   */
  @NonNull
  public final RelativeLayout itemMine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Reached only from bind, after all four child lookups have succeeded.
   */
  private MineItemViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemMine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvLabel,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.itemMine = itemMine;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params that match that container.
    View root = inflater.inflate(R.layout.mine_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Casts the root instead of searching for it, because the lookup helper searches only below
      // the root. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout itemMine = (RelativeLayout) rootView;

      // From here on id is updated before each lookup, so a break reports the view that was
      // missing. For example, if iv_icon is absent, the message ends with a name of the form
      // package:id/iv_icon.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new MineItemViewBinding((RelativeLayout) rootView, itemMine, ivArrow, ivIcon, tvLabel,
          tvValue);
    }
    // This point is reached only through a break, which means id was set by one of the four
    // lookups above and never by the root cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
