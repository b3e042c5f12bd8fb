/*
 * Gives typed access to an ImageButton, an ImageView and a RelativeLayout inside the
 * activity_local_preview layout, whose root is also a RelativeLayout. Both inflate methods end in
 * bind, which throws on the first missing id, so a returned binding has all three fields set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityLocalPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibLocalPreviewBack;

  @NonNull
  public final ImageView ivLocalPreview;

  /**
   * Found among the root's descendants by id, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlLocalPreview;

  private ActivityLocalPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibLocalPreviewBack, @NonNull ImageView ivLocalPreview,
      @NonNull RelativeLayout rlLocalPreview) {
    this.rootView = rootView;
    this.ibLocalPreviewBack = ibLocalPreviewBack;
    this.ivLocalPreview = ivLocalPreview;
    this.rlLocalPreview = rlLocalPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means bind always receives the layout's own
    // root, never parent.
    View root = inflater.inflate(R.layout.activity_local_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ib_local_preview_back;
      ImageButton ibLocalPreviewBack = ViewBindings.findChildViewById(rootView, id);
      if (ibLocalPreviewBack == null) {
        break missingId;
      }

      id = R.id.iv_local_preview;
      ImageView ivLocalPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalPreview == null) {
        break missingId;
      }

      id = R.id.rl_local_preview;
      RelativeLayout rlLocalPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlLocalPreview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityLocalPreviewBinding((RelativeLayout) rootView, ibLocalPreviewBack,
          ivLocalPreview, rlLocalPreview);
    }
    // id still holds whichever of the three ids failed, so the message names that view and no
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
