/*
 * Wraps R.layout.onsdk_fragment_navi_guide, whose root is a RelativeLayout, without any child
 * fields. bind does no id lookups, so it only rejects null and casts the root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.R;

public final class OnsdkFragmentNaviGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OnsdkFragmentNaviGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkFragmentNaviGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkFragmentNaviGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onsdk_fragment_navi_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkFragmentNaviGuideBinding bind(@NonNull View rootView) {
    // This is the only check this bind makes, since there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new OnsdkFragmentNaviGuideBinding((RelativeLayout) rootView);
  }
}
