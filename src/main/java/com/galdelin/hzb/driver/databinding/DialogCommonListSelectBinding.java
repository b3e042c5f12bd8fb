/*
 * Binds the dialog_common_list_select layout, whose root is a LinearLayout, to a RecyclerView
 * field and a TextView field. inflate builds the tree and hands it to bind, which checks both ids
 * and constructs the binding only when both are found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class DialogCommonListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogSelectList;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogSelectList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogSelectList = dialogSelectList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; parent only
    // supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dialog_select_list is checked first, so if both views are missing the exception names that
    // id.
    missingId: {
      id = R.id.dialog_select_list;
      RecyclerView dialogSelectList = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top element is another type
      // throws ClassCastException even when both children were found.
      return new DialogCommonListSelectBinding((LinearLayout) rootView, dialogSelectList, tvTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
