/*
 * Binds the item_route_result_tab layout, whose root is a LinearLayout holding a bottom_collection
 * container and four text views. Callers inflate through either overload, and both funnel into
 * bind. bind checks five ids one after another and either returns an instance holding all of them
 * or throws naming the first absent id, so every public field is non-null once an instance exists.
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

public final class ItemRouteResultTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the bottom_collection id in bind, unlike the root, which is stored as passed in.
   */
  @NonNull
  public final LinearLayout bottomCollection;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView prefer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView trafficLight;

  private ItemRouteResultTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCollection, @NonNull TextView distance, @NonNull TextView prefer,
      @NonNull TextView time, @NonNull TextView trafficLight) {
    this.rootView = rootView;
    this.bottomCollection = bottomCollection;
    this.distance = distance;
    this.prefer = prefer;
    this.time = time;
    this.trafficLight = trafficLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteResultTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteResultTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The view is attached by the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_result_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteResultTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message. If prefer and traffic_light are both missing, the first two
      // lookups pass, id is left at R.id.prefer, and the exception names prefer.
      id = R.id.bottom_collection;
      LinearLayout bottomCollection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollection == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.prefer;
      TextView prefer = ViewBindings.findChildViewById(rootView, id);
      if (prefer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.traffic_light;
      TextView trafficLight = ViewBindings.findChildViewById(rootView, id);
      if (trafficLight == null) {
        break missingId;
      }

      return new ItemRouteResultTabBinding((LinearLayout) rootView, bottomCollection, distance,
          prefer, time, trafficLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
