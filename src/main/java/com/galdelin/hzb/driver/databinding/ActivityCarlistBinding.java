/*
 * Binds the car-list layout: a LinearLayout root holding two add buttons, a RecyclerView, a
 * SmartRefreshLayout and the shared toolbar. Both inflate overloads end in bind. bind looks up
 * each required child in a fixed order, wraps the toolbar in IncludeToolbarBinding and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_carlist: the toolbar, the refreshable car list and the two add buttons.
 */
public final class ActivityCarlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddTrailer;

  @NonNull
  public final Button btnAddcar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bound separately from recyclerview, and both must be found under the root for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityCarlistBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddTrailer,
      @NonNull Button btnAddcar, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddTrailer = btnAddTrailer;
    this.btnAddcar = btnAddcar;
    this.recyclerview = recyclerview;
    this.smartrefreshlayout = smartrefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false whatever the caller asks, so the root is added at most once,
    // by the addView below. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_carlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarlistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so after a break it names the missing view in
    // the exception message.
    missingId: {
      id = R.id.btn_add_trailer;
      Button btnAddTrailer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTrailer == null) {
        break missingId;
      }

      id = R.id.btn_addcar;
      Button btnAddcar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddcar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to IncludeToolbarBinding.bind, which casts
      // it to LinearLayout and checks its three children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only after every child has been found. A wrong root type
      // therefore shows up as a ClassCastException only when all ids exist.
      return new ActivityCarlistBinding((LinearLayout) rootView, btnAddTrailer, btnAddcar,
          recyclerview, smartrefreshlayout, binding_toolbar);
    }
    // Reached only through a break. It resolves the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
