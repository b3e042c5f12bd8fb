/*
 * Binds the certificate edit layout. inflate creates the view tree and may attach it, and bind
 * resolves each required view by id in a fixed order. bind throws on the first absent view, so a
 * built binding has every field set. The root also serves as rlCarEdit and is taken by a cast
 * rather than a lookup; the toolbar include gets a nested binding.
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
 * Binding for activity_car_certificate_edit. The root rl_car_edit also hosts the pickers.
 */
public final class ActivityCarCertificateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Nested binding for the included toolbar, built from the include's root view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmission;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private ActivityCarCertificateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSubmit, @NonNull ImageView ivCertificate,
      @NonNull RelativeLayout rlCarEdit, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvEmission) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.ivCertificate = ivCertificate;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvEmission = tvEmission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarCertificateEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so bind receives the layout root; when attaching, parent must
    // not be null and addView runs before bind.
    View root = inflater.inflate(R.layout.activity_car_certificate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarCertificateEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found.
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

      id = R.id.iv_certificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById does not test the root itself; the cast throws
      // ClassCastException for any other root type.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      return new ActivityCarCertificateEditBinding((RelativeLayout) rootView, btnBack, btnSubmit,
          ivCertificate, rlCarEdit, binding_toolbar, tvEmission);
    }
    // The message carries the missing view's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
