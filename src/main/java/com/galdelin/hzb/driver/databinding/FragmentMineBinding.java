/*
 * Gives typed access to seventeen views of the fragment_mine layout, whose root is a ScrollView,
 * so callers reach them as fields rather than by searching the tree. A binding comes from one of
 * the two inflate methods, which inflate the layout and pass its root on, or from bind called
 * directly on a tree inflated elsewhere. bind resolves each id once, in a fixed order, and builds
 * an instance only when every view is found; otherwise it throws and names the first id that was
 * missing.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.home.view.MineItemView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed through getRoot, which returns it typed as
   * a ScrollView instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MineItemView billingItemView;

  @NonNull
  public final MineItemView complaintItemView;

  @NonNull
  public final MineItemView contractItemView;

  @NonNull
  public final MineItemView costItemView;

  @NonNull
  public final MineItemView exceptionItemView;

  @NonNull
  public final ImageView ivHeaderPortrait;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MineItemView msgItemView;

  @NonNull
  public final MineItemView operatorItemView;

  @NonNull
  public final ConstraintLayout rlDriverinfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneno;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MineItemView vehicleItemView;

  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final MineItemView verifyItemView;

  @NonNull
  public final MineItemView walletItemView;

  /**
   * Private, so bind is the only caller, and bind passes a view only after checking that it is not
   * null; that is what makes the non-null markings on all the public fields hold.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull MineItemView billingItemView, @NonNull MineItemView complaintItemView,
      @NonNull MineItemView contractItemView, @NonNull MineItemView costItemView,
      @NonNull MineItemView exceptionItemView, @NonNull ImageView ivHeaderPortrait,
      @NonNull ImageView ivSetting, @NonNull MineItemView msgItemView,
      @NonNull MineItemView operatorItemView, @NonNull ConstraintLayout rlDriverinfo,
      @NonNull TextView tvName, @NonNull TextView tvPhoneno, @NonNull TextView tvTitle,
      @NonNull MineItemView vehicleItemView, @NonNull LinearLayout verify,
      @NonNull MineItemView verifyItemView, @NonNull MineItemView walletItemView) {
    this.rootView = rootView;
    this.billingItemView = billingItemView;
    this.complaintItemView = complaintItemView;
    this.contractItemView = contractItemView;
    this.costItemView = costItemView;
    this.exceptionItemView = exceptionItemView;
    this.ivHeaderPortrait = ivHeaderPortrait;
    this.ivSetting = ivSetting;
    this.msgItemView = msgItemView;
    this.operatorItemView = operatorItemView;
    this.rlDriverinfo = rlDriverinfo;
    this.tvName = tvName;
    this.tvPhoneno = tvPhoneno;
    this.tvTitle = tvTitle;
    this.vehicleItemView = vehicleItemView;
    this.verify = verify;
    this.verifyItemView = verifyItemView;
    this.walletItemView = walletItemView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is always false here and is done by hand below, so bind receives the layout's own root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; with false a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere. Each call builds a new binding whose fields
   * point at views in that tree, found again by id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failure one exit. Each missing view breaks out with id still
    // holding the id just tried, while the success path returns from inside and never reaches the
    // code after the block.
    missingId: {
      // Lookups run in field order, so when several views are absent the earliest one is reported.
      // For example, with both tv_name and wallet_item_view missing, the break happens at tv_name
      // and wallet_item_view is never searched.
      id = R.id.billing_item_view;
      MineItemView billingItemView = ViewBindings.findChildViewById(rootView, id);
      if (billingItemView == null) {
        break missingId;
      }

      id = R.id.complaint_item_view;
      MineItemView complaintItemView = ViewBindings.findChildViewById(rootView, id);
      if (complaintItemView == null) {
        break missingId;
      }

      id = R.id.contract_item_view;
      MineItemView contractItemView = ViewBindings.findChildViewById(rootView, id);
      if (contractItemView == null) {
        break missingId;
      }

      id = R.id.cost_item_view;
      MineItemView costItemView = ViewBindings.findChildViewById(rootView, id);
      if (costItemView == null) {
        break missingId;
      }

      id = R.id.exception_item_view;
      MineItemView exceptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (exceptionItemView == null) {
        break missingId;
      }

      id = R.id.iv_header_portrait;
      ImageView ivHeaderPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPortrait == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.msg_item_view;
      MineItemView msgItemView = ViewBindings.findChildViewById(rootView, id);
      if (msgItemView == null) {
        break missingId;
      }

      id = R.id.operator_item_view;
      MineItemView operatorItemView = ViewBindings.findChildViewById(rootView, id);
      if (operatorItemView == null) {
        break missingId;
      }

      id = R.id.rl_driverinfo;
      ConstraintLayout rlDriverinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverinfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneno;
      TextView tvPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneno == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_item_view;
      MineItemView vehicleItemView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleItemView == null) {
        break missingId;
      }

      id = R.id.verify;
      LinearLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      id = R.id.verify_item_view;
      MineItemView verifyItemView = ViewBindings.findChildViewById(rootView, id);
      if (verifyItemView == null) {
        break missingId;
      }

      id = R.id.wallet_item_view;
      MineItemView walletItemView = ViewBindings.findChildViewById(rootView, id);
      if (walletItemView == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a ScrollView; any other root passes every lookup and
      // then fails here with a ClassCastException.
      return new FragmentMineBinding((ScrollView) rootView, billingItemView, complaintItemView,
          contractItemView, costItemView, exceptionItemView, ivHeaderPortrait, ivSetting,
          msgItemView, operatorItemView, rlDriverinfo, tvName, tvPhoneno, tvTitle, vehicleItemView,
          verify, verifyItemView, walletItemView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing outright instead of returning null means no caller ever holds a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
