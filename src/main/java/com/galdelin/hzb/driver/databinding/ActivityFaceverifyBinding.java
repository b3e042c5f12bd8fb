/*
 * Binds the face-verify layout, whose root is a LinearLayout, to a button, two LinearLayouts and a
 * nested toolbar binding. inflate creates the view tree and calls bind, which finds the children
 * by id in a fixed order. The included toolbar view is then passed to IncludeToolbarBinding.bind,
 * so its own children must be present too. A missing view stops bind with a NullPointerException
 * naming the resource.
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

import com.galdelin.hzb.driver.R;

public final class ActivityFaceverifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFaceverify;

  @NonNull
  public final LinearLayout llFaceverify;

  @NonNull
  public final LinearLayout llFaceverifyFailed;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityFaceverifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnFaceverify,
      @NonNull LinearLayout llFaceverify, @NonNull LinearLayout llFaceverifyFailed,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnFaceverify = btnFaceverify;
    this.llFaceverify = llFaceverify;
    this.llFaceverifyFailed = llFaceverifyFailed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done after, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_faceverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceverifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the absent view. If only
    // ll_faceverify_failed is missing, the message names that id.
    missingId: {
      id = R.id.btn_faceverify;
      Button btnFaceverify = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceverify == null) {
        break missingId;
      }

      id = R.id.ll_faceverify;
      LinearLayout llFaceverify = ViewBindings.findChildViewById(rootView, id);
      if (llFaceverify == null) {
        break missingId;
      }

      id = R.id.ll_faceverify_failed;
      LinearLayout llFaceverifyFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFaceverifyFailed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is bound separately below rather
      // than cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeToolbarBinding.bind propagates from here; the labelled
      // block only handles breaks, not exceptions.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityFaceverifyBinding((LinearLayout) rootView, btnFaceverify, llFaceverify,
          llFaceverifyFailed, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
