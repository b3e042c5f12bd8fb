/*
 * Wraps the views of the driver license layout so callers reach them through typed fields instead
 * of repeated id lookups. Callers enter through one of the inflate methods, which builds the
 * layout and passes its root to bind, or they call bind directly on a view that already holds this
 * layout. bind looks up each required child by id and only then calls the private constructor, so
 * a binding is never built with a missing view. The binding keeps no state beyond these final
 * references, so it lives exactly as long as the caller keeps it.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityDriverLicenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is fixed by the cast in bind, so the layout
   * root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final, is set once by the constructor and is non-null, because bind
   * reaches the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final EditText authority;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView driverBack;

  @NonNull
  public final CardView driverFront;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final EditText driverNum;

  @NonNull
  public final EditText driverType;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final EditText firstDate;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDriverBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBar;

  /**
   * Private, so bind is the only way to build a binding. Arguments are matched by position, so the
   * parameter order here must stay in step with the call at the end of bind.
   */
  private ActivityDriverLicenseBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText authority, @NonNull LinearLayout baseData, @NonNull Button btnSubmit,
      @NonNull CardView driverBack, @NonNull CardView driverFront, @NonNull EditText driverName,
      @NonNull EditText driverNum, @NonNull EditText driverType, @NonNull TextView endDate,
      @NonNull TextView failReason, @NonNull EditText firstDate, @NonNull ImageView isVerify,
      @NonNull ImageView ivBack, @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront,
      @NonNull LinearLayout linearLayout, @NonNull TextView startDate, @NonNull TextView title,
      @NonNull ImageView titleBar) {
    this.rootView = rootView;
    this.authority = authority;
    this.baseData = baseData;
    this.btnSubmit = btnSubmit;
    this.driverBack = driverBack;
    this.driverFront = driverFront;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.driverType = driverType;
    this.endDate = endDate;
    this.failReason = failReason;
    this.firstDate = firstDate;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.linearLayout = linearLayout;
    this.startDate = startDate;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere. The caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // left to the addView below, so the inflater returns the layout root rather than the parent,
    // and bind always receives the root.
    View root = inflater.inflate(R.layout.activity_driver_license, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in a fixed order, and the first one that returns null breaks out of this block
    // and skips the constructor.
    missingId: {
      id = R.id.authority;
      EditText authority = ViewBindings.findChildViewById(rootView, id);
      if (authority == null) {
        break missingId;
      }

      id = R.id.base_data;
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_back;
      CardView driverBack = ViewBindings.findChildViewById(rootView, id);
      if (driverBack == null) {
        break missingId;
      }

      id = R.id.driver_front;
      CardView driverFront = ViewBindings.findChildViewById(rootView, id);
      if (driverFront == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_num;
      EditText driverNum = ViewBindings.findChildViewById(rootView, id);
      if (driverNum == null) {
        break missingId;
      }

      id = R.id.driver_type;
      EditText driverType = ViewBindings.findChildViewById(rootView, id);
      if (driverType == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.fail_reason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.first_date;
      EditText firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
        break missingId;
      }

      id = R.id.is_verify;
      ImageView isVerify = ViewBindings.findChildViewById(rootView, id);
      if (isVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_back;
      ImageView ivDriverBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_front;
      ImageView ivDriverFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverFront == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must really be a NestedScrollView, or this cast throws ClassCastException even
      // though every child was found.
      return new ActivityDriverLicenseBinding((NestedScrollView) rootView, authority, baseData,
          btnSubmit, driverBack, driverFront, driverName, driverNum, driverType, endDate,
          failReason, firstDate, isVerify, ivBack, ivDriverBack, ivDriverFront, linearLayout,
          startDate, title, titleBar);
    }
    // If authority is found but base_data is not, id still holds R.id.base_data. The exception
    // then names that entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
