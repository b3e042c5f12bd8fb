/*
 * Wraps the qualification verification layout, rooted at a NestedScrollView, in a holder of
 * fourteen typed child views: text inputs, images, a card, a submit button and labels. Both
 * inflate overloads create the layout and hand its root to bind. bind looks up each required id,
 * stops at the first one absent, and throws with that id's resource name. When every lookup
 * succeeds, bind passes the views to the private constructor, and the resulting references stay
 * fixed. getRoot gives back the scroll view for use as the screen's content.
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

public final class ActivityQualificationVerificationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so getRoot can return the scrolling container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView driverFront;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final EditText idLast6;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText quInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBar;

  /**
   * Only bind calls this, so every parameter has been checked for null first.
   */
  private ActivityQualificationVerificationBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout baseData, @NonNull Button btnSubmit, @NonNull CardView driverFront,
      @NonNull EditText driverName, @NonNull TextView endDate, @NonNull TextView failReason,
      @NonNull EditText idLast6, @NonNull ImageView isVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivDriverFront, @NonNull LinearLayout linearLayout, @NonNull EditText quInfo,
      @NonNull TextView title, @NonNull ImageView titleBar) {
    this.rootView = rootView;
    this.baseData = baseData;
    this.btnSubmit = btnSubmit;
    this.driverFront = driverFront;
    this.driverName = driverName;
    this.endDate = endDate;
    this.failReason = failReason;
    this.idLast6 = idLast6;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivDriverFront = ivDriverFront;
    this.linearLayout = linearLayout;
    this.quInfo = quInfo;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not fitted to any container; attach
    // the returned root yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does when requested, which keeps bind's
    // argument the layout root. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qualification_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationVerificationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // The lookups follow field order, so with both qu_info and title_bar absent the error names
    // qu_info, since the break at qu_info skips every later check.
    missingId: {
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

      id = R.id.id_last6;
      // Assigning to EditText casts the found view, so a different widget class with this id
      // throws ClassCastException instead of reaching the missing-view error.
      EditText idLast6 = ViewBindings.findChildViewById(rootView, id);
      if (idLast6 == null) {
        break missingId;
      }

      id = R.id.is_verify;
      ImageView isVerify = ViewBindings.findChildViewById(rootView, id);
      if (isVerify == null) {
        break missingId;
      }

      // iv_back is an id shared with other layouts in the app; the lookup searches only beneath
      // this root, so it finds this screen's copy.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.qu_info;
      EditText quInfo = ViewBindings.findChildViewById(rootView, id);
      if (quInfo == null) {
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

      // The cast needs the root to be a NestedScrollView; any other root type throws
      // ClassCastException after all fourteen lookups have passed.
      return new ActivityQualificationVerificationBinding((NestedScrollView) rootView, baseData,
          btnSubmit, driverFront, driverName, endDate, failReason, idLast6, isVerify, ivBack,
          ivDriverFront, linearLayout, quInfo, title, titleBar);
    }
    // Turns the int id into a readable name, e.g. "com.galdelin.hzb.driver:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
