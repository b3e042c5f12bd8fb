/*
 * Binds the verification layout, whose root must be a LinearLayout, to typed fields for its status
 * icons, row containers, title texts and an included toolbar. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each required id in turn and throws a
 * NullPointerException naming the first one absent. The toolbar is found as a plain view and
 * wrapped in its own IncludeToolbarBinding, so callers reach the toolbar's children through that
 * nested binding. The private constructor is called only from bind.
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

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot needs no cast; bind enforces this with a cast that throws
   * ClassCastException for any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBoundcarstatus;

  @NonNull
  public final ImageView ivLicenseVerifystatus;

  @NonNull
  public final ImageView ivRealpersonVerifystatus;

  @NonNull
  public final ImageView ivSignstatus;

  @NonNull
  public final RelativeLayout rlBoundcar;

  @NonNull
  public final RelativeLayout rlSigncontract;

  @NonNull
  public final RelativeLayout rlVerifyRealperson;

  @NonNull
  public final RelativeLayout rlVerifylicense;

  /**
   * A nested binding rather than a view; bind builds it from the child whose id is toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBoundcartitle;

  @NonNull
  public final TextView tvCarverifystatus;

  @NonNull
  public final TextView tvContracttitle;

  @NonNull
  public final TextView tvFailInfo;

  @NonNull
  public final TextView tvRealpersontitle;

  @NonNull
  public final TextView tvVerifylicensetitle;

  private ActivityVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBoundcarstatus, @NonNull ImageView ivLicenseVerifystatus,
      @NonNull ImageView ivRealpersonVerifystatus, @NonNull ImageView ivSignstatus,
      @NonNull RelativeLayout rlBoundcar, @NonNull RelativeLayout rlSigncontract,
      @NonNull RelativeLayout rlVerifyRealperson, @NonNull RelativeLayout rlVerifylicense,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvBoundcartitle,
      @NonNull TextView tvCarverifystatus, @NonNull TextView tvContracttitle,
      @NonNull TextView tvFailInfo, @NonNull TextView tvRealpersontitle,
      @NonNull TextView tvVerifylicensetitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBoundcarstatus = ivBoundcarstatus;
    this.ivLicenseVerifystatus = ivLicenseVerifystatus;
    this.ivRealpersonVerifystatus = ivRealpersonVerifystatus;
    this.ivSignstatus = ivSignstatus;
    this.rlBoundcar = rlBoundcar;
    this.rlSigncontract = rlSigncontract;
    this.rlVerifyRealperson = rlVerifyRealperson;
    this.rlVerifylicense = rlVerifylicense;
    this.toolbar = toolbar;
    this.tvBoundcartitle = tvBoundcartitle;
    this.tvCarverifystatus = tvCarverifystatus;
    this.tvContracttitle = tvContracttitle;
    this.tvFailInfo = tvFailInfo;
    this.tvRealpersontitle = tvRealpersontitle;
    this.tvVerifylicensetitle = tvVerifylicensetitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout parameters; attaching, when
    // asked for, is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id, which is reported below.
    int id;
    // Lookups follow field order, so a layout lacking both iv_arrow and tv_failInfo reports
    // iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_boundcarstatus;
      ImageView ivBoundcarstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBoundcarstatus == null) {
        break missingId;
      }

      id = R.id.iv_license_verifystatus;
      ImageView ivLicenseVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseVerifystatus == null) {
        break missingId;
      }

      id = R.id.iv_realperson_verifystatus;
      ImageView ivRealpersonVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRealpersonVerifystatus == null) {
        break missingId;
      }

      id = R.id.iv_signstatus;
      ImageView ivSignstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSignstatus == null) {
        break missingId;
      }

      id = R.id.rl_boundcar;
      RelativeLayout rlBoundcar = ViewBindings.findChildViewById(rootView, id);
      if (rlBoundcar == null) {
        break missingId;
      }

      id = R.id.rl_signcontract;
      RelativeLayout rlSigncontract = ViewBindings.findChildViewById(rootView, id);
      if (rlSigncontract == null) {
        break missingId;
      }

      id = R.id.rl_verify_realperson;
      RelativeLayout rlVerifyRealperson = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyRealperson == null) {
        break missingId;
      }

      id = R.id.rl_verifylicense;
      RelativeLayout rlVerifylicense = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifylicense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's root is needed here; its own
      // children are resolved by IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining text views are checked, so any exception it
      // raises surfaces ahead of a missing tv_ id here.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_boundcartitle;
      TextView tvBoundcartitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundcartitle == null) {
        break missingId;
      }

      id = R.id.tv_carverifystatus;
      TextView tvCarverifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCarverifystatus == null) {
        break missingId;
      }

      id = R.id.tv_contracttitle;
      TextView tvContracttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContracttitle == null) {
        break missingId;
      }

      id = R.id.tv_failInfo;
      TextView tvFailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFailInfo == null) {
        break missingId;
      }

      id = R.id.tv_realpersontitle;
      TextView tvRealpersontitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealpersontitle == null) {
        break missingId;
      }

      id = R.id.tv_verifylicensetitle;
      TextView tvVerifylicensetitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifylicensetitle == null) {
        break missingId;
      }

      // The cast is the only check that the root is a LinearLayout, and it comes after all lookups
      // succeed, so a missing id is reported before a wrong root type.
      return new ActivityVerifyBinding((LinearLayout) rootView, ivArrow, ivBoundcarstatus,
          ivLicenseVerifystatus, ivRealpersonVerifystatus, ivSignstatus, rlBoundcar, rlSigncontract,
          rlVerifyRealperson, rlVerifylicense, binding_toolbar, tvBoundcartitle, tvCarverifystatus,
          tvContracttitle, tvFailInfo, tvRealpersontitle, tvVerifylicensetitle);
    }
    // Resolves the numeric id to its resource name so the message identifies which required view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
