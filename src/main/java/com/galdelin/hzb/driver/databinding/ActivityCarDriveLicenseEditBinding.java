/*
 * Gives typed access to a form layout's many views. inflate creates the tree and may attach it to
 * a parent. bind resolves each required id in a fixed order and stops at the first absent view
 * with an exception that names it. A returned binding therefore has every field set; the root
 * serves as rlCarEdit and the toolbar include is wrapped in a nested binding. Unlike the other two
 * edit bindings here, this layout has no btn_back.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Binding for activity_car_drive_license_edit. The root rl_car_edit also hosts the pickers.
 */
public final class ActivityCarDriveLicenseEditBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout; getRoot returns it, and it is the same object as rlCarEdit.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final EditText etLoadweight;

  @NonNull
  public final EditText etOrg;

  /**
   * Declared as TextView, unlike the EditText fields around it, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView etTrailerno;

  @NonNull
  public final EditText etVehiclebrand;

  @NonNull
  public final EditText etVehicleheight;

  @NonNull
  public final EditText etVehiclelength;

  @NonNull
  public final EditText etVehicleno;

  @NonNull
  public final EditText etVehicleowner;

  @NonNull
  public final EditText etVehiclevin;

  @NonNull
  public final EditText etVehicleweight;

  @NonNull
  public final EditText etVehiclewidth;

  /**
   * This field and the next are TextViews, not ImageViews; the layout must declare them as
   * TextView or a subclass.
   */
  @NonNull
  public final TextView ivDriverLicenceBackSample;

  @NonNull
  public final TextView ivDriverLicenceFrontSample;

  /**
   * This field and the next are ImageViews; bind fails with ClassCastException if the layout puts
   * a view outside ImageView under either id.
   */
  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Nested binding for the toolbar include; its inner views are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final LinearLayout trailernoParent;

  @NonNull
  public final TextView tvEnergytype;

  @NonNull
  public final TextView tvIssuetime;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvUsetype;

  @NonNull
  public final TextView tvVehiclecolor;

  @NonNull
  public final TextView tvVehicletotallength;

  @NonNull
  public final TextView tvVehicletype;

  /**
   * Private and called only from bind, which passes all 28 references after every lookup has
   * succeeded.
   */
  private ActivityCarDriveLicenseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etEngineNo, @NonNull EditText etLoadweight,
      @NonNull EditText etOrg, @NonNull TextView etTrailerno, @NonNull EditText etVehiclebrand,
      @NonNull EditText etVehicleheight, @NonNull EditText etVehiclelength,
      @NonNull EditText etVehicleno, @NonNull EditText etVehicleowner,
      @NonNull EditText etVehiclevin, @NonNull EditText etVehicleweight,
      @NonNull EditText etVehiclewidth, @NonNull TextView ivDriverLicenceBackSample,
      @NonNull TextView ivDriverLicenceFrontSample, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull RelativeLayout rlCarEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull LinearLayout trailernoParent,
      @NonNull TextView tvEnergytype, @NonNull TextView tvIssuetime,
      @NonNull TextView tvRegistertime, @NonNull TextView tvUsetype,
      @NonNull TextView tvVehiclecolor, @NonNull TextView tvVehicletotallength,
      @NonNull TextView tvVehicletype) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEngineNo = etEngineNo;
    this.etLoadweight = etLoadweight;
    this.etOrg = etOrg;
    this.etTrailerno = etTrailerno;
    this.etVehiclebrand = etVehiclebrand;
    this.etVehicleheight = etVehicleheight;
    this.etVehiclelength = etVehiclelength;
    this.etVehicleno = etVehicleno;
    this.etVehicleowner = etVehicleowner;
    this.etVehiclevin = etVehiclevin;
    this.etVehicleweight = etVehicleweight;
    this.etVehiclewidth = etVehiclewidth;
    this.ivDriverLicenceBackSample = ivDriverLicenceBackSample;
    this.ivDriverLicenceFrontSample = ivDriverLicenceFrontSample;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.trailernoParent = trailernoParent;
    this.tvEnergytype = tvEnergytype;
    this.tvIssuetime = tvIssuetime;
    this.tvRegistertime = tvRegistertime;
    this.tvUsetype = tvUsetype;
    this.tvVehiclecolor = tvVehiclecolor;
    this.tvVehicletotallength = tvVehicletotallength;
    this.tvVehicletype = tvVehicletype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for setContentView use: no parent and no attach, so the root's layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params while still returning the
    // layout root; attaching through inflate would return the parent instead, and bind would be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.activity_car_drive_license_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and no parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one labelled block; any null breaks out to the throw below with id still
    // naming the view that failed.
    missingId: {
      // btn_submit is checked first, so a layout missing several views reports this one if it is
      // among them.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_engine_no;
      EditText etEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNo == null) {
        break missingId;
      }

      id = R.id.et_loadweight;
      EditText etLoadweight = ViewBindings.findChildViewById(rootView, id);
      if (etLoadweight == null) {
        break missingId;
      }

      id = R.id.et_org;
      EditText etOrg = ViewBindings.findChildViewById(rootView, id);
      if (etOrg == null) {
        break missingId;
      }

      id = R.id.et_trailerno;
      // The generic lookup is cast to TextView on assignment; a view of an unrelated type under
      // et_trailerno throws ClassCastException.
      TextView etTrailerno = ViewBindings.findChildViewById(rootView, id);
      if (etTrailerno == null) {
        break missingId;
      }

      id = R.id.et_vehiclebrand;
      EditText etVehiclebrand = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclebrand == null) {
        break missingId;
      }

      id = R.id.et_vehicleheight;
      EditText etVehicleheight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleheight == null) {
        break missingId;
      }

      id = R.id.et_vehiclelength;
      EditText etVehiclelength = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclelength == null) {
        break missingId;
      }

      id = R.id.et_vehicleno;
      EditText etVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleno == null) {
        break missingId;
      }

      id = R.id.et_vehicleowner;
      EditText etVehicleowner = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleowner == null) {
        break missingId;
      }

      id = R.id.et_vehiclevin;
      EditText etVehiclevin = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclevin == null) {
        break missingId;
      }

      id = R.id.et_vehicleweight;
      EditText etVehicleweight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleweight == null) {
        break missingId;
      }

      id = R.id.et_vehiclewidth;
      EditText etVehiclewidth = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclewidth == null) {
        break missingId;
      }

      id = R.id.iv_driver_licence_back_sample;
      TextView ivDriverLicenceBackSample = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenceBackSample == null) {
        break missingId;
      }

      id = R.id.iv_driver_licence_front_sample;
      TextView ivDriverLicenceFrontSample = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicenceFrontSample == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back;
      ImageView ivVehicleLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_front;
      ImageView ivVehicleLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseFront == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only the root's descendants, so the root is cast
      // directly and must be a RelativeLayout.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Found as a plain View, since only the include's root is needed to build its binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The views after the toolbar are checked only once this nested binding is built.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.trailerno_parent;
      // Typed as LinearLayout; a container of another type under this id throws ClassCastException
      // on assignment.
      LinearLayout trailernoParent = ViewBindings.findChildViewById(rootView, id);
      if (trailernoParent == null) {
        break missingId;
      }

      id = R.id.tv_energytype;
      TextView tvEnergytype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytype == null) {
        break missingId;
      }

      id = R.id.tv_issuetime;
      TextView tvIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertime == null) {
        break missingId;
      }

      id = R.id.tv_usetype;
      TextView tvUsetype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetype == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor;
      TextView tvVehiclecolor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolor == null) {
        break missingId;
      }

      id = R.id.tv_vehicletotallength;
      TextView tvVehicletotallength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletotallength == null) {
        break missingId;
      }

      id = R.id.tv_vehicletype;
      TextView tvVehicletype = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletype == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's 28 parameters in order; many neighbours
      // share a type, so a swap would compile and bind a field to the wrong view.
      return new ActivityCarDriveLicenseEditBinding((RelativeLayout) rootView, btnSubmit,
          etEngineNo, etLoadweight, etOrg, etTrailerno, etVehiclebrand, etVehicleheight,
          etVehiclelength, etVehicleno, etVehicleowner, etVehiclevin, etVehicleweight,
          etVehiclewidth, ivDriverLicenceBackSample, ivDriverLicenceFrontSample,
          ivVehicleLicenseBack, ivVehicleLicenseFront, rlCarEdit, binding_toolbar, trailernoParent,
          tvEnergytype, tvIssuetime, tvRegistertime, tvUsetype, tvVehiclecolor,
          tvVehicletotallength, tvVehicletype);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a mismatch between layout and binding shows up at bind
    // time rather than on later field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
