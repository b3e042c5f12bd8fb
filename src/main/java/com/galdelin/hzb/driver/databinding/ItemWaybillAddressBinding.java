/*
 * Binds the item_waybill_address layout: a LinearLayout root with twelve required descendants,
 * made up of images, text views, a RelativeLayout container and a plain View. inflate creates the
 * layout and calls bind. bind looks each view up by id in a fixed order and keeps the id of the
 * lookup in progress, so the first missing view ends the sequence with a NullPointerException
 * naming it. When all twelve resolve, the root and the views go to the private constructor and are
 * held in final fields.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemWaybillAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView address;

  @NonNull
  public final TextView consignerDial;

  @NonNull
  public final TextView consignerTv;

  /**
   * Typed as TextView. The layout's iv_loadicon view must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivLoadicon;

  /**
   * Declared as View, so any view class is accepted for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView loadingToUnloading;

  @NonNull
  public final ImageView people;

  /**
   * This container is found by id like the other children. The views inside it are still looked up
   * from the root, not from this layout.
   */
  @NonNull
  public final RelativeLayout rlConsignerinfo;

  @NonNull
  public final TextView showmapTv;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerPhone;

  @NonNull
  public final TextView tvConsigneraddress;

  private ItemWaybillAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView address,
      @NonNull TextView consignerDial, @NonNull TextView consignerTv, @NonNull TextView ivLoadicon,
      @NonNull View line, @NonNull ImageView loadingToUnloading, @NonNull ImageView people,
      @NonNull RelativeLayout rlConsignerinfo, @NonNull TextView showmapTv,
      @NonNull TextView tvConsignerName, @NonNull TextView tvConsignerPhone,
      @NonNull TextView tvConsigneraddress) {
    this.rootView = rootView;
    this.address = address;
    this.consignerDial = consignerDial;
    this.consignerTv = consignerTv;
    this.ivLoadicon = ivLoadicon;
    this.line = line;
    this.loadingToUnloading = loadingToUnloading;
    this.people = people;
    this.rlConsignerinfo = rlConsignerinfo;
    this.showmapTv = showmapTv;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerPhone = tvConsignerPhone;
    this.tvConsigneraddress = tvConsigneraddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated item rather than parent.
    // addView below then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_waybill_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at the view just found
      // missing. For example, if showmap_tv is absent, eight lookups pass, the ninth breaks, and
      // the message names showmap_tv.
      id = R.id.address;
      ImageView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.consigner_dial;
      TextView consignerDial = ViewBindings.findChildViewById(rootView, id);
      if (consignerDial == null) {
        break missingId;
      }

      id = R.id.consigner_tv;
      TextView consignerTv = ViewBindings.findChildViewById(rootView, id);
      if (consignerTv == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_to_unloading;
      ImageView loadingToUnloading = ViewBindings.findChildViewById(rootView, id);
      if (loadingToUnloading == null) {
        break missingId;
      }

      id = R.id.people;
      ImageView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      RelativeLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.showmap_tv;
      TextView showmapTv = ViewBindings.findChildViewById(rootView, id);
      if (showmapTv == null) {
        break missingId;
      }

      id = R.id.tv_consigner_name;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      id = R.id.tv_consigner_phone;
      TextView tvConsignerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerPhone == null) {
        break missingId;
      }

      id = R.id.tv_consigneraddress;
      TextView tvConsigneraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneraddress == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a LinearLayout
      // surfaces as ClassCastException only when no child is missing.
      return new ItemWaybillAddressBinding((LinearLayout) rootView, address, consignerDial,
          consignerTv, ivLoadicon, line, loadingToUnloading, people, rlConsignerinfo, showmapTv,
          tvConsignerName, tvConsignerPhone, tvConsigneraddress);
    }
    // getResourceName turns the saved id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
