/*
 * Binds a small dialog layout with a LinearLayout root and two text views, tv_tencent and tv_zfb,
 * following the same inflate-then-bind path as the other bindings.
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

public final class DialogChooseFaceverifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTencent;

  @NonNull
  public final TextView tvZfb;

  private DialogChooseFaceverifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTencent,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.tvTencent = tvTencent;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFaceverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFaceverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still applies parent's layout parameters to the root;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_choose_faceverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFaceverifyBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // tv_tencent is checked first, so if both ids are absent the error names tv_tencent.
      id = R.id.tv_tencent;
      TextView tvTencent = ViewBindings.findChildViewById(rootView, id);
      if (tvTencent == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogChooseFaceverifyBinding((LinearLayout) rootView, tvTencent, tvZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
