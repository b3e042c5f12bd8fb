/*
 * Binds the driver-data home layout: five LinearLayout rows, five TextViews (vCar, vContract,
 * vDriver, vName, vQu) and the shared toolbar, under a LinearLayout root. Both inflate overloads
 * lead to bind. bind checks eleven ids in a fixed order and fails with a NullPointerException on
 * the first one absent. A toolbar that is found is checked again by IncludeToolbarBinding.bind.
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

/**
 * Binding for activity_driver_data_home: one clickable row and status text per profile part.
 */
public final class ActivityDriverDataHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carBindPage;

  @NonNull
  public final LinearLayout contractPage;

  @NonNull
  public final LinearLayout driverPage;

  @NonNull
  public final LinearLayout identityPage;

  @NonNull
  public final LinearLayout quPage;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView vCar;

  @NonNull
  public final TextView vContract;

  @NonNull
  public final TextView vDriver;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vQu;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityDriverDataHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carBindPage, @NonNull LinearLayout contractPage,
      @NonNull LinearLayout driverPage, @NonNull LinearLayout identityPage,
      @NonNull LinearLayout quPage, @NonNull IncludeToolbarBinding toolbar, @NonNull TextView vCar,
      @NonNull TextView vContract, @NonNull TextView vDriver, @NonNull TextView vName,
      @NonNull TextView vQu) {
    this.rootView = rootView;
    this.carBindPage = carBindPage;
    this.contractPage = contractPage;
    this.driverPage = driverPage;
    this.identityPage = identityPage;
    this.quPage = quPage;
    this.toolbar = toolbar;
    this.vCar = vCar;
    this.vContract = vContract;
    this.vDriver = vDriver;
    this.vName = vName;
    this.vQu = vQu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout params wait until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_driver_data_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDataHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first missing view.
    missingId: {
      id = R.id.car_bind_page;
      // findChildViewById casts to the declared type. The view with id car_bind_page must be a
      // LinearLayout, or this line throws ClassCastException instead of the missing-id error.
      LinearLayout carBindPage = ViewBindings.findChildViewById(rootView, id);
      if (carBindPage == null) {
        break missingId;
      }

      id = R.id.contract_page;
      LinearLayout contractPage = ViewBindings.findChildViewById(rootView, id);
      if (contractPage == null) {
        break missingId;
      }

      id = R.id.driver_page;
      LinearLayout driverPage = ViewBindings.findChildViewById(rootView, id);
      if (driverPage == null) {
        break missingId;
      }

      id = R.id.identity_page;
      LinearLayout identityPage = ViewBindings.findChildViewById(rootView, id);
      if (identityPage == null) {
        break missingId;
      }

      id = R.id.qu_page;
      LinearLayout quPage = ViewBindings.findChildViewById(rootView, id);
      if (quPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for iv_back, tv_right or tv_title,
      // before the text views below are checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The texts are checked after the toolbar. For example, a layout missing both the toolbar
      // and v_car reports id/toolbar, because the lookup order decides which id is named.
      id = R.id.v_car;
      TextView vCar = ViewBindings.findChildViewById(rootView, id);
      if (vCar == null) {
        break missingId;
      }

      id = R.id.v_contract;
      TextView vContract = ViewBindings.findChildViewById(rootView, id);
      if (vContract == null) {
        break missingId;
      }

      id = R.id.v_driver;
      TextView vDriver = ViewBindings.findChildViewById(rootView, id);
      if (vDriver == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = ViewBindings.findChildViewById(rootView, id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_qu;
      TextView vQu = ViewBindings.findChildViewById(rootView, id);
      if (vQu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed.
      return new ActivityDriverDataHomeBinding((LinearLayout) rootView, carBindPage, contractPage,
          driverPage, identityPage, quPage, binding_toolbar, vCar, vContract, vDriver, vName, vQu);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
