/*
 * Wraps the item_mine layout, whose root LinearLayout is also exposed as itemMine. bind finds the
 * icon and the two text views by id, and both inflate overloads end in bind, so an instance is
 * only built when every child exists.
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

/**
 * Binding for item_mine. Here item_mine is the root itself, so itemMine and getRoot() are the same view.
 */
public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemMine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemMine,
      @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.itemMine = itemMine;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; a given parent only supplies layout params, and the view
    // is added here when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemMine needs no lookup because it is the root itself, so only the three children below
      // can be missing; the cast fails for a root that is not a LinearLayout.
      LinearLayout itemMine = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMineBinding((LinearLayout) rootView, itemMine, ivIcon, tvContent, tvMessage);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, a
    // layout without tv_message passes the first two checks, stops at the third, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
