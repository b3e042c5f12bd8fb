/*
 * Wraps the views of the activity_setting layout in one object. Either inflate method builds the
 * view tree and hands it to bind, which looks up ten child views by id and passes them with the
 * root to the private constructor. bind is the only path to an instance, so every field is set
 * exactly once and is non-null once an instance exists. If any looked-up id is absent, bind throws
 * before an object is built, naming the id that failed.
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

/**
 * Holds one reference per id looked up in bind; the public fields are final, so a binding cannot
 * be pointed at a different view tree after construction.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowCustomerHelp;

  @NonNull
  public final RelativeLayout btnCheckversion;

  @NonNull
  public final RelativeLayout btnCustomerHelp;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final RelativeLayout btnSignout;

  @NonNull
  public final RelativeLayout btnUpdatepassword;

  @NonNull
  public final RelativeLayout btnUpdatephone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlCancellation;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, after every argument has passed its null check, which is what backs the
   * NonNull annotations on the fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowCustomerHelp, @NonNull RelativeLayout btnCheckversion,
      @NonNull RelativeLayout btnCustomerHelp, @NonNull RelativeLayout btnPrivacy,
      @NonNull RelativeLayout btnSignout, @NonNull RelativeLayout btnUpdatepassword,
      @NonNull RelativeLayout btnUpdatephone, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlCancellation, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.arrowCustomerHelp = arrowCustomerHelp;
    this.btnCheckversion = btnCheckversion;
    this.btnCustomerHelp = btnCustomerHelp;
    this.btnPrivacy = btnPrivacy;
    this.btnSignout = btnSignout;
    this.btnUpdatepassword = btnUpdatepassword;
    this.btnUpdatephone = btnUpdatephone;
    this.ivArrow = ivArrow;
    this.rlCancellation = rlCancellation;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent the root gets no parent-derived layout parameters and
   * is added to nothing.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps LayoutInflater returning the inflated root
    // rather than the parent, so bind receives the layout's own root; a given parent still
    // supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block with id still
    // holding the failed id, so the constructor is skipped.
    missingId: {
      id = R.id.arrow_customer_help;
      ImageView arrowCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (arrowCustomerHelp == null) {
        break missingId;
      }

      id = R.id.btn_checkversion;
      RelativeLayout btnCheckversion = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckversion == null) {
        break missingId;
      }

      id = R.id.btn_customer_help;
      RelativeLayout btnCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerHelp == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_signout;
      RelativeLayout btnSignout = ViewBindings.findChildViewById(rootView, id);
      if (btnSignout == null) {
        break missingId;
      }

      id = R.id.btn_updatepassword;
      RelativeLayout btnUpdatepassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatepassword == null) {
        break missingId;
      }

      id = R.id.btn_updatephone;
      RelativeLayout btnUpdatephone = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatephone == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_cancellation;
      RelativeLayout rlCancellation = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellation == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a tree whose root is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, arrowCustomerHelp,
          btnCheckversion, btnCustomerHelp, btnPrivacy, btnSignout, btnUpdatepassword,
          btnUpdatephone, ivArrow, rlCancellation, versionText);
    }
    // For example, if btn_privacy is absent, the three earlier lookups succeed, id is
    // R.id.btn_privacy, and the message ends with its full resource name in package:id/btn_privacy
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
