/*
 * Binds one car item layout: a LinearLayout root holding a set-default LinearLayout and ten
 * TextViews for car details, default mark, trailer, verification status and reason, edit,
 * set-default and unbind. bind casts the root first and then runs eleven lookups in a fixed order.
 * It throws a NullPointerException naming the first id not found. A successful bind yields an
 * instance in which every field is non-null.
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
 * Binding for item_car. Here item_car is the root itself, so itemCar and getRoot() are the same view.
 */
public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id. It is the root cast to LinearLayout, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final LinearLayout itemCar;

  /**
   * Required separately from tvSetDefault. A layout having only one of the two fails bind.
   */
  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarno;

  @NonNull
  public final TextView tvCarriername;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvVerifyFailedReason;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView unbindCar;

  /**
   * Private. rootView and itemCar receive the same view, passed once after the cast and once as
   * itemCar.
   */
  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCar,
      @NonNull LinearLayout llSetDefault, @NonNull TextView tvCarInfo, @NonNull TextView tvCarno,
      @NonNull TextView tvCarriername, @NonNull TextView tvDefault, @NonNull TextView tvEdit,
      @NonNull TextView tvSetDefault, @NonNull TextView tvTrailer,
      @NonNull TextView tvVerifyFailedReason, @NonNull TextView tvVerifyStatus,
      @NonNull TextView unbindCar) {
    this.rootView = rootView;
    this.itemCar = itemCar;
    this.llSetDefault = llSetDefault;
    this.tvCarInfo = tvCarInfo;
    this.tvCarno = tvCarno;
    this.tvCarriername = tvCarriername;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvSetDefault = tvSetDefault;
    this.tvTrailer = tvTrailer;
    this.tvVerifyFailedReason = tvVerifyFailedReason;
    this.tvVerifyStatus = tvVerifyStatus;
    this.unbindCar = unbindCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params. The three-argument form with a
    // parent and false gives a RecyclerView row its params without adding it, leaving the adding
    // to the RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always receives false. Only the explicit addView below can attach the row, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A non-LinearLayout root throws ClassCastException before
      // id is ever set, so no missing-id message can name itemCar.
      LinearLayout itemCar = (LinearLayout) rootView;

      // From here each lookup stores its id first, so a break leaves id naming the first missing
      // view.
      id = R.id.ll_set_default;
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_carno;
      TextView tvCarno = ViewBindings.findChildViewById(rootView, id);
      if (tvCarno == null) {
        break missingId;
      }

      id = R.id.tv_carriername;
      TextView tvCarriername = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriername == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tv_verify_failed_reason;
      TextView tvVerifyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.unbind_car;
      TextView unbindCar = ViewBindings.findChildViewById(rootView, id);
      if (unbindCar == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in itemCar.
      return new ItemCarBinding((LinearLayout) rootView, itemCar, llSetDefault, tvCarInfo, tvCarno,
          tvCarriername, tvDefault, tvEdit, tvSetDefault, tvTrailer, tvVerifyFailedReason,
          tvVerifyStatus, unbindCar);
    }
    // Reached only by a break. It gives the missing id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
