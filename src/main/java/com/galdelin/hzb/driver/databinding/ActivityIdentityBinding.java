/*
 * Gives typed, non-null access to the child views of the activity_identity layout. Both inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called with a root
 * that is already inflated. bind looks up twenty-one views by id in a fixed order and stops at the
 * first one it cannot find, so any binding it returns has every field set. The root must be a
 * NestedScrollView, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityIdentityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final Button btnFaceScan;

  @NonNull
  public final EditText driverIdNum;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final EditText etIdentityAddress;

  @NonNull
  public final TextView faceHint;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final CardView identityBack;

  @NonNull
  public final CardView identityFace;

  @NonNull
  public final CardView identityFront;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  /**
   * Holds the view with id linearLayout, which must be a ConstraintLayout. If that id names a view
   * of another type, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * Private, so every instance comes from bind after all twenty-one views were found. The
   * constructor only stores its arguments and checks nothing.
   */
  private ActivityIdentityBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout baseData,
      @NonNull Button btnFaceScan, @NonNull EditText driverIdNum, @NonNull EditText driverName,
      @NonNull TextView endDate, @NonNull EditText etIdentityAddress, @NonNull TextView faceHint,
      @NonNull TextView failReason, @NonNull CardView identityBack, @NonNull CardView identityFace,
      @NonNull CardView identityFront, @NonNull ImageView isVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivFace, @NonNull ImageView ivIdentityBack,
      @NonNull ImageView ivIdentityFront, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView startDate, @NonNull TextView title, @NonNull ImageView titleBar,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.baseData = baseData;
    this.btnFaceScan = btnFaceScan;
    this.driverIdNum = driverIdNum;
    this.driverName = driverName;
    this.endDate = endDate;
    this.etIdentityAddress = etIdentityAddress;
    this.faceHint = faceHint;
    this.failReason = failReason;
    this.identityBack = identityBack;
    this.identityFace = identityFace;
    this.identityFront = identityFront;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.linearLayout = linearLayout;
    this.startDate = startDate;
    this.title = title;
    this.titleBar = titleBar;
    this.viewGroup = viewGroup;
  }

  /**
   * Returns the root typed as a NestedScrollView rather than as the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true LayoutInflater would return
    // the parent, and bind would then search and cast the parent. A non-null parent is still used
    // here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Ids are tried in the order listed, so when several views are missing only the first is
   * reported. For example, if end_date and title are both absent, the message names end_date.
   */
  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks to the single throw after the block, with id still set to the
    // missing id. Reaching the return requires all twenty-one lookups to succeed.
    missingId: {
      id = R.id.base_data;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id. A found view of the wrong type makes this assignment throw
      // ClassCastException.
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_face_scan;
      Button btnFaceScan = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceScan == null) {
        break missingId;
      }

      id = R.id.driver_id_num;
      EditText driverIdNum = ViewBindings.findChildViewById(rootView, id);
      if (driverIdNum == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.et_identity_address;
      EditText etIdentityAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityAddress == null) {
        break missingId;
      }

      id = R.id.face_hint;
      TextView faceHint = ViewBindings.findChildViewById(rootView, id);
      if (faceHint == null) {
        break missingId;
      }

      id = R.id.fail_reason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.identity_back;
      CardView identityBack = ViewBindings.findChildViewById(rootView, id);
      if (identityBack == null) {
        break missingId;
      }

      id = R.id.identity_face;
      CardView identityFace = ViewBindings.findChildViewById(rootView, id);
      if (identityFace == null) {
        break missingId;
      }

      id = R.id.identity_front;
      CardView identityFront = ViewBindings.findChildViewById(rootView, id);
      if (identityFront == null) {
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

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewGroup;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView. Any other root throws
      // ClassCastException here, even after every child was found.
      return new ActivityIdentityBinding((NestedScrollView) rootView, baseData, btnFaceScan,
          driverIdNum, driverName, endDate, etIdentityAddress, faceHint, failReason, identityBack,
          identityFace, identityFront, isVerify, ivBack, ivFace, ivIdentityBack, ivIdentityFront,
          linearLayout, startDate, title, titleBar, viewGroup);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with null fields, is what allows every field to
    // be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
