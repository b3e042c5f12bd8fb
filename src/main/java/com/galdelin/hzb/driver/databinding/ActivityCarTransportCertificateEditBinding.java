/*
 * Binds the certificate edit layout's views to typed fields: two buttons, two image views, two
 * message texts and the shared toolbar. Both inflate overloads end in bind. bind fetches each
 * required child by id, casts the root and binds the nested toolbar through
 * IncludeToolbarBinding.bind, and only then builds the instance. A missing child stops binding
 * with a NullPointerException naming that child's resource, so a caller never receives a binding
 * with an empty field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_car_transport_certificate_edit. The root rl_car_edit also hosts the date picker.
 */
public final class ActivityCarTransportCertificateEditBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivTransportExpire;

  @NonNull
  public final ImageView ivTransportFront;

  /**
   * rlCarEdit is never looked up by id: bind casts the root to it, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Holds a nested binding rather than the raw view, so callers reach the toolbar's parts as
   * toolbar.ivBack, toolbar.tvRight and toolbar.tvTitle.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTransportExpireMessage;

  @NonNull
  public final TextView tvTransportFrontMessage;

  private ActivityCarTransportCertificateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSubmit, @NonNull ImageView ivTransportExpire,
      @NonNull ImageView ivTransportFront, @NonNull RelativeLayout rlCarEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvTransportExpireMessage,
      @NonNull TextView tvTransportFrontMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.ivTransportExpire = ivTransportExpire;
    this.ivTransportFront = ivTransportFront;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvTransportExpireMessage = tvTransportExpireMessage;
    this.tvTransportFrontMessage = tvTransportFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTransportCertificateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarTransportCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing the parent with false still lets the
    // parent's layout params apply to the root, and the addView below does the attaching. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_car_transport_certificate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarTransportCertificateEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found. Lookups search the root's children and their subtrees, never the root itself.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_transport_expire;
      ImageView ivTransportExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportExpire == null) {
        break missingId;
      }

      id = R.id.iv_transport_front;
      ImageView ivTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportFront == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here,
      // before the toolbar and the two message texts are checked.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // IncludeToolbarBinding.bind runs its own checks, so a toolbar lacking iv_back, tv_right or
      // tv_title fails there with its own missing-id message.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_transport_expire_message;
      TextView tvTransportExpireMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_front_message;
      TextView tvTransportFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportFrontMessage == null) {
        break missingId;
      }

      return new ActivityCarTransportCertificateEditBinding((RelativeLayout) rootView, btnBack,
          btnSubmit, ivTransportExpire, ivTransportFront, rlCarEdit, binding_toolbar,
          tvTransportExpireMessage, tvTransportFrontMessage);
    }
    // getResourceName turns the stored id into its full resource name. For example, a missing
    // submit button gives a message ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
