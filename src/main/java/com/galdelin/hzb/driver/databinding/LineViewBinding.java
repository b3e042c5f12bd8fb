/*
 * Binds the line_view layout, which has no ids to look up, so the binding keeps only the root
 * view, of any View type. inflate builds the layout and passes it to bind, and bind simply wraps
 * whatever view it is given.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class LineViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params even when the root is not attached.
    View root = inflater.inflate(R.layout.line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineViewBinding bind(@NonNull View rootView) {
    // Rejects a null view at once with the message rootView, because there is no child lookup that
    // would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineViewBinding(rootView);
  }
}
