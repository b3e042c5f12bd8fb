/*
 * Binds a layout made of a root FrameLayout and two required FrameLayout containers,
 * fragment_content and map_container, that other code can fill at runtime. The inflate overloads
 * create the layout, and bind checks both ids, building the holder or throwing a
 * NullPointerException that names the first id absent.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityRouteResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final FrameLayout mapContainer;

  private ActivityRouteResultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_route_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteResultBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // fragment_content is checked first, so it is the id reported if both containers are absent.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or the cast throws ClassCastException.
      return new ActivityRouteResultBinding((FrameLayout) rootView, fragmentContent, mapContainer);
    }
    // Yields the full resource name, for example "com.galdelin.hzb.driver:id/map_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
