/*
 * Binds R.layout.operator_goods_list, a LinearLayout root holding a single required FrameLayout
 * with the id frame_layout. The inflate overloads inflate the layout, add it to the parent only
 * when attachToParent is true, and pass the root to bind. bind throws a NullPointerException
 * naming frame_layout when that view is absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class OperatorGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private OperatorGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the root returned here is always the
    // layout's own LinearLayout. When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.operator_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure message names frame_layout.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new OperatorGoodsListBinding((LinearLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
