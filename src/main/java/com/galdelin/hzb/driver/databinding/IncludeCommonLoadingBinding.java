/*
 * Binds the include_common_loading layout, whose LinearLayout root holds a ProgressBar and an
 * ImageView. bind looks up those two views by id and stops with a NullPointerException naming the
 * first that is absent. Otherwise it returns a holder that exposes the root twice, through getRoot
 * and through commonLoadingLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class IncludeCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar commonLoading;

  /**
   * Same object as rootView; bind fills it from the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout commonLoadingLayout;

  @NonNull
  public final ImageView commonNodataIcon;

  private IncludeCommonLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar commonLoading, @NonNull LinearLayout commonLoadingLayout,
      @NonNull ImageView commonNodataIcon) {
    this.rootView = rootView;
    this.commonLoading = commonLoading;
    this.commonLoadingLayout = commonLoadingLayout;
    this.commonNodataIcon = commonNodataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_loading;
      ProgressBar commonLoading = ViewBindings.findChildViewById(rootView, id);
      if (commonLoading == null) {
        break missingId;
      }

      // The root itself is used here, so no id search or null check applies. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before the second lookup runs.
      LinearLayout commonLoadingLayout = (LinearLayout) rootView;

      // id is reassigned only now, so if this lookup fails the message names common_nodata_icon. A
      // failure of the first lookup names common_loading.
      id = R.id.common_nodata_icon;
      ImageView commonNodataIcon = ViewBindings.findChildViewById(rootView, id);
      if (commonNodataIcon == null) {
        break missingId;
      }

      return new IncludeCommonLoadingBinding((LinearLayout) rootView, commonLoading,
          commonLoadingLayout, commonNodataIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
