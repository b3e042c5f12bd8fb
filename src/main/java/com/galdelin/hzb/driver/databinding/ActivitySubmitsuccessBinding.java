/*
 * Binds the submit-result layout: two buttons, the msg and tv_passmessage texts and the toolbar
 * row, under a LinearLayout root. bind checks btn_back, btn_next, msg, toolbar and tv_passmessage
 * in that order. It binds the toolbar through IncludeToolbarBinding and throws a
 * NullPointerException naming the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_submitsuccess: the result texts and the two action buttons.
 */
public final class ActivitySubmitsuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the id btn_back with the certificate edit screen. Each binding looks it up only under
   * its own root.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView msg;

  /**
   * Holds the nested toolbar binding, whose root is the view found under id toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvPassmessage;

  private ActivitySubmitsuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNext, @NonNull TextView msg, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvPassmessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.msg = msg;
    this.toolbar = toolbar;
    this.tvPassmessage = tvPassmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitsuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitsuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent only decides whether addView runs below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submitsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitsuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the break leaves it naming the absent view.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A found toolbar can still fail here if it lacks iv_back, tv_right or tv_title, before
      // tv_passmessage is checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_passmessage;
      TextView tvPassmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPassmessage == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all five lookups succeed.
      return new ActivitySubmitsuccessBinding((LinearLayout) rootView, btnBack, btnNext, msg,
          binding_toolbar, tvPassmessage);
    }
    // Builds the message from the stored id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
