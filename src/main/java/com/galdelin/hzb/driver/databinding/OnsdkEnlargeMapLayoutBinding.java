/*
 * Binds R.layout.onsdk_enlarge_map_layout, whose root is a LinearLayout, exposing a RelativeLayout
 * container and a TextView as final fields. The inflate overloads build the tree and pass its root
 * to bind. bind requires both child ids and otherwise throws a NullPointerException naming the
 * missing one.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class OnsdkEnlargeMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout enlargeMap;

  @NonNull
  public final TextView enlargeMessage;

  private OnsdkEnlargeMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout enlargeMap, @NonNull TextView enlargeMessage) {
    this.rootView = rootView;
    this.enlargeMap = enlargeMap;
    this.enlargeMessage = enlargeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnsdkEnlargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnsdkEnlargeMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout's
    // root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.onsdk_enlarge_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnsdkEnlargeMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // enlarge_map is checked first, so if both views are missing, the message names enlarge_map.
      id = R.id.enlarge_map;
      RelativeLayout enlargeMap = ViewBindings.findChildViewById(rootView, id);
      if (enlargeMap == null) {
        break missingId;
      }

      id = R.id.enlarge_message;
      TextView enlargeMessage = ViewBindings.findChildViewById(rootView, id);
      if (enlargeMessage == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OnsdkEnlargeMapLayoutBinding((LinearLayout) rootView, enlargeMap, enlargeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
