/*
 * Binds the views of the activity_licenseverifyinfo layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller gets an instance from either inflate overload, or
 * from bind on a view that is already inflated. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. bind looks up each required id in turn, stops at the
 * first one that is absent and throws with that id's resource name, so a returned binding has
 * every field filled. The toolbar is kept as its own IncludeToolbarBinding rather than as a plain
 * view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityLicenseverifyinfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditinfo;

  @NonNull
  public final ImageView ivDriverlicenseFront;

  @NonNull
  public final ImageView ivEmploymentLicense;

  @NonNull
  public final ImageView ivFailedicon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llVerifyfailed;

  @NonNull
  public final RelativeLayout rlVerfiysuccess;

  /**
   * Held as the binding of the included toolbar layout rather than as a plain View, so its child
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDriverlicenseFrontMessage;

  @NonNull
  public final TextView tvDriverlicenseIssuedate;

  @NonNull
  public final TextView tvDriverlicenseIssuedateMessage;

  @NonNull
  public final TextView tvDriverlicenseMessage;

  @NonNull
  public final TextView tvDriverlicenseno;

  @NonNull
  public final TextView tvDriverlicensetype;

  @NonNull
  public final TextView tvDriverlicensetypeMessage;

  @NonNull
  public final TextView tvEmploymentLicenseMessage;

  @NonNull
  public final TextView tvEmploymentLicenseno;

  @NonNull
  public final TextView tvEmploymentLicensenoMessage;

  @NonNull
  public final TextView tvExpiredate;

  @NonNull
  public final TextView tvExpiredateMessage;

  @NonNull
  public final TextView tvFailedmessage;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgMessage;

  @NonNull
  public final TextView tvVerifyinfo;

  @NonNull
  public final TextView tvVerifystatus;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private ActivityLicenseverifyinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnEditinfo,
      @NonNull ImageView ivDriverlicenseFront, @NonNull ImageView ivEmploymentLicense,
      @NonNull ImageView ivFailedicon, @NonNull ImageView ivIcon, @NonNull LinearLayout llVerifyfailed,
      @NonNull RelativeLayout rlVerfiysuccess, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDriverlicenseFrontMessage, @NonNull TextView tvDriverlicenseIssuedate,
      @NonNull TextView tvDriverlicenseIssuedateMessage, @NonNull TextView tvDriverlicenseMessage,
      @NonNull TextView tvDriverlicenseno, @NonNull TextView tvDriverlicensetype,
      @NonNull TextView tvDriverlicensetypeMessage, @NonNull TextView tvEmploymentLicenseMessage,
      @NonNull TextView tvEmploymentLicenseno, @NonNull TextView tvEmploymentLicensenoMessage,
      @NonNull TextView tvExpiredate, @NonNull TextView tvExpiredateMessage,
      @NonNull TextView tvFailedmessage, @NonNull TextView tvOrg, @NonNull TextView tvOrgMessage,
      @NonNull TextView tvVerifyinfo, @NonNull TextView tvVerifystatus, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btnEditinfo = btnEditinfo;
    this.ivDriverlicenseFront = ivDriverlicenseFront;
    this.ivEmploymentLicense = ivEmploymentLicense;
    this.ivFailedicon = ivFailedicon;
    this.ivIcon = ivIcon;
    this.llVerifyfailed = llVerifyfailed;
    this.rlVerfiysuccess = rlVerfiysuccess;
    this.toolbar = toolbar;
    this.tvDriverlicenseFrontMessage = tvDriverlicenseFrontMessage;
    this.tvDriverlicenseIssuedate = tvDriverlicenseIssuedate;
    this.tvDriverlicenseIssuedateMessage = tvDriverlicenseIssuedateMessage;
    this.tvDriverlicenseMessage = tvDriverlicenseMessage;
    this.tvDriverlicenseno = tvDriverlicenseno;
    this.tvDriverlicensetype = tvDriverlicensetype;
    this.tvDriverlicensetypeMessage = tvDriverlicensetypeMessage;
    this.tvEmploymentLicenseMessage = tvEmploymentLicenseMessage;
    this.tvEmploymentLicenseno = tvEmploymentLicenseno;
    this.tvEmploymentLicensenoMessage = tvEmploymentLicensenoMessage;
    this.tvExpiredate = tvExpiredate;
    this.tvExpiredateMessage = tvExpiredateMessage;
    this.tvFailedmessage = tvFailedmessage;
    this.tvOrg = tvOrg;
    this.tvOrgMessage = tvOrgMessage;
    this.tvVerifyinfo = tvVerifyinfo;
    this.tvVerifystatus = tvVerifystatus;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; without a parent, LayoutInflater does
   * not build layout params from the root element's layout_ attributes, so the caller sets them
   * when it adds the view.
   */
  @NonNull
  public static ActivityLicenseverifyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseverifyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are built, but false so that inflate returns the layout
    // root itself; with true it would return the parent, and bind would then cast and keep the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_licenseverifyinfo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; the
    // view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required view exists; rootView must be the layout root
   * itself, since it is cast to LinearLayout and returned later by getRoot.
   */
  @NonNull
  public static ActivityLicenseverifyinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Setting id before each lookup is what lets the code after the block report the failure: if
    // tv_org is absent, the break skips all remaining lookups and id still holds R.id.tv_org.
    missingId: {
      id = R.id.btn_editinfo;
      Button btnEditinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditinfo == null) {
        break missingId;
      }

      id = R.id.iv_driverlicense_front;
      ImageView ivDriverlicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverlicenseFront == null) {
        break missingId;
      }

      id = R.id.iv_employmentLicense;
      ImageView ivEmploymentLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivEmploymentLicense == null) {
        break missingId;
      }

      id = R.id.iv_failedicon;
      ImageView ivFailedicon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedicon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_verifyfailed;
      LinearLayout llVerifyfailed = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyfailed == null) {
        break missingId;
      }

      id = R.id.rl_verfiysuccess;
      RelativeLayout rlVerfiysuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlVerfiysuccess == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to IncludeToolbarBinding.bind next, and
      // that binding, not the view, is stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the later views are checked, so the included toolbar is bound even when a
      // lookup further down fails and the whole call throws.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_driverlicense_front_message;
      TextView tvDriverlicenseFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicenseFrontMessage == null) {
        break missingId;
      }

      id = R.id.tv_driverlicense_issuedate;
      TextView tvDriverlicenseIssuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicenseIssuedate == null) {
        break missingId;
      }

      id = R.id.tv_driverlicense_issuedate_message;
      TextView tvDriverlicenseIssuedateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicenseIssuedateMessage == null) {
        break missingId;
      }

      id = R.id.tv_driverlicense_message;
      TextView tvDriverlicenseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicenseMessage == null) {
        break missingId;
      }

      id = R.id.tv_driverlicenseno;
      TextView tvDriverlicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicenseno == null) {
        break missingId;
      }

      id = R.id.tv_driverlicensetype;
      TextView tvDriverlicensetype = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicensetype == null) {
        break missingId;
      }

      id = R.id.tv_driverlicensetype_message;
      TextView tvDriverlicensetypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverlicensetypeMessage == null) {
        break missingId;
      }

      id = R.id.tv_employmentLicense_message;
      TextView tvEmploymentLicenseMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentLicenseMessage == null) {
        break missingId;
      }

      id = R.id.tv_employmentLicenseno;
      TextView tvEmploymentLicenseno = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentLicenseno == null) {
        break missingId;
      }

      id = R.id.tv_employmentLicenseno_message;
      TextView tvEmploymentLicensenoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmploymentLicensenoMessage == null) {
        break missingId;
      }

      id = R.id.tv_expiredate;
      TextView tvExpiredate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredate == null) {
        break missingId;
      }

      id = R.id.tv_expiredate_message;
      TextView tvExpiredateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredateMessage == null) {
        break missingId;
      }

      id = R.id.tv_failedmessage;
      TextView tvFailedmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedmessage == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_message;
      TextView tvOrgMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMessage == null) {
        break missingId;
      }

      id = R.id.tv_verifyinfo;
      TextView tvVerifyinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyinfo == null) {
        break missingId;
      }

      id = R.id.tv_verifystatus;
      TextView tvVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifystatus == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-seven lookups succeeded.
      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if rootView is not
      // a LinearLayout.
      return new ActivityLicenseverifyinfoBinding((LinearLayout) rootView, btnEditinfo,
          ivDriverlicenseFront, ivEmploymentLicense, ivFailedicon, ivIcon, llVerifyfailed,
          rlVerfiysuccess, binding_toolbar, tvDriverlicenseFrontMessage, tvDriverlicenseIssuedate,
          tvDriverlicenseIssuedateMessage, tvDriverlicenseMessage, tvDriverlicenseno,
          tvDriverlicensetype, tvDriverlicensetypeMessage, tvEmploymentLicenseMessage,
          tvEmploymentLicenseno, tvEmploymentLicensenoMessage, tvExpiredate, tvExpiredateMessage,
          tvFailedmessage, tvOrg, tvOrgMessage, tvVerifyinfo, tvVerifystatus, viewDivider,
          viewDivider2);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view, ending in id/tv_org for example,
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a complete binding or an exception
    // naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
