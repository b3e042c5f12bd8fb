/*
 * Holds typed references to the views of the inflated layout, so callers need no findViewById.
 * inflate builds the layout and may add it to a parent, then bind looks up every required view by
 * id in a fixed order. The first view not found aborts with an exception that names it, so a
 * returned binding has no null fields. The toolbar include gets its own nested binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_car_ascription_edit. The root rl_car_edit also hosts the pickers.
 */
public final class ActivityCarAscriptionEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOwnerPhone;

  @NonNull
  public final ImageView ivDepend;

  @NonNull
  public final ImageView ivOwnerdeclare;

  @NonNull
  public final ImageView ivPersonCar;

  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final Switch switchSetDefault;

  /**
   * Nested binding wrapping the included toolbar layout; the include's views are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDependFile;

  @NonNull
  public final TextView tvIsdependNo;

  @NonNull
  public final TextView tvIsdependYes;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvOwnerdeclarefile;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ActivityCarAscriptionEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSubmit, @NonNull EditText etOwnerPhone,
      @NonNull ImageView ivDepend, @NonNull ImageView ivOwnerdeclare,
      @NonNull ImageView ivPersonCar, @NonNull RelativeLayout rlCarEdit,
      @NonNull Switch switchSetDefault, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDependFile, @NonNull TextView tvIsdependNo,
      @NonNull TextView tvIsdependYes, @NonNull TextView tvOwnerType,
      @NonNull TextView tvOwnerdeclarefile) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etOwnerPhone = etOwnerPhone;
    this.ivDepend = ivDepend;
    this.ivOwnerdeclare = ivOwnerdeclare;
    this.ivPersonCar = ivPersonCar;
    this.rlCarEdit = rlCarEdit;
    this.switchSetDefault = switchSetDefault;
    this.toolbar = toolbar;
    this.tvDependFile = tvDependFile;
    this.tvIsdependNo = tvIsdependNo;
    this.tvIsdependYes = tvIsdependYes;
    this.tvOwnerType = tvOwnerType;
    this.tvOwnerdeclarefile = tvOwnerdeclarefile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAscriptionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes are dropped, which suits setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAscriptionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent, and bind needs the
    // root. The parent still supplies layout params, and addView attaches the root afterwards.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_car_ascription_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAscriptionEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and breaks out of this
    // block, id names the first missing view.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so a view of another type under this id fails the assignment
      // with a ClassCastException.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_owner_phone;
      EditText etOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.iv_depend;
      ImageView ivDepend = ViewBindings.findChildViewById(rootView, id);
      if (ivDepend == null) {
        break missingId;
      }

      id = R.id.iv_ownerdeclare;
      ImageView ivOwnerdeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerdeclare == null) {
        break missingId;
      }

      id = R.id.iv_person_car;
      ImageView ivPersonCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.switch_set_default;
      Switch switchSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefault == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the include's root is needed to build its binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_depend_file;
      TextView tvDependFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDependFile == null) {
        break missingId;
      }

      id = R.id.tv_isdepend_no;
      TextView tvIsdependNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdependNo == null) {
        break missingId;
      }

      id = R.id.tv_isdepend_yes;
      TextView tvIsdependYes = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdependYes == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_ownerdeclarefile;
      TextView tvOwnerdeclarefile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerdeclarefile == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbouring parameters
      // share a type, so a swap would still compile.
      return new ActivityCarAscriptionEditBinding((RelativeLayout) rootView, btnBack, btnSubmit,
          etOwnerPhone, ivDepend, ivOwnerdeclare, ivPersonCar, rlCarEdit, switchSetDefault,
          binding_toolbar, tvDependFile, tvIsdependNo, tvIsdependYes, tvOwnerType,
          tvOwnerdeclarefile);
    }
    // getResourceName gives the package:id/name text for the message; the NullPointerException is
    // unchecked, so callers need no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
