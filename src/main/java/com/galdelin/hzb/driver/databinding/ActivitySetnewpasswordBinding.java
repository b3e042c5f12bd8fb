/*
 * Binds the set new password layout to typed views: two password inputs with their clear and show
 * icons, their row containers, a confirm button and a phone label. The toolbar is held not as a
 * view but as a nested binding built from an included layout. Both inflate overloads create the
 * layout and hand its root to bind, which resolves each id in order and builds the holder only
 * when all are present. Otherwise it throws, naming the first id it could not find. getRoot
 * returns the root LinearLayout for use as the screen's content.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivitySetnewpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClearconfirmpassword;

  @NonNull
  public final ImageView ivClearpassword;

  @NonNull
  public final ImageView ivShowconfirmpassword;

  @NonNull
  public final ImageView ivShowpassword;

  @NonNull
  public final RelativeLayout rlConfirmpassword;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * A nested binding rather than a View; the toolbar's own views are reached through this object,
   * built from the included layout's root.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView tvPhone;

  /**
   * Called only by bind, which has resolved every view and the nested toolbar binding before
   * construction.
   */
  private ActivitySetnewpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etConfirmpassword,
      @NonNull EditText etPassword, @NonNull ImageView ivClearconfirmpassword,
      @NonNull ImageView ivClearpassword, @NonNull ImageView ivShowconfirmpassword,
      @NonNull ImageView ivShowpassword, @NonNull RelativeLayout rlConfirmpassword,
      @NonNull RelativeLayout rlPassword, @NonNull IncludeToolbarWhiteBgBinding toolbar,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmpassword = etConfirmpassword;
    this.etPassword = etPassword;
    this.ivClearconfirmpassword = ivClearconfirmpassword;
    this.ivClearpassword = ivClearpassword;
    this.ivShowconfirmpassword = ivShowconfirmpassword;
    this.ivShowpassword = ivShowpassword;
    this.rlConfirmpassword = rlConfirmpassword;
    this.rlPassword = rlPassword;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not resolved against a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does so on request, which needs a non-null parent or
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setnewpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetnewpasswordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Ids are checked in field order, so absent et_password and tv_phone report et_password, the
    // earlier of the two.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_confirmpassword;
      EditText etConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmpassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_clearconfirmpassword;
      ImageView ivClearconfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearconfirmpassword == null) {
        break missingId;
      }

      id = R.id.iv_clearpassword;
      ImageView ivClearpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearpassword == null) {
        break missingId;
      }

      id = R.id.iv_showconfirmpassword;
      ImageView ivShowconfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowconfirmpassword == null) {
        break missingId;
      }

      id = R.id.iv_showpassword;
      ImageView ivShowpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowpassword == null) {
        break missingId;
      }

      id = R.id.rl_confirmpassword;
      RelativeLayout rlConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmpassword == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as plain View because the include's root class is left to the nested binding; only
      // the presence of the id is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_phone is looked up, so anything it throws leaves this
      // method before tvPhone is checked.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the holder receives
      // the nested binding, not the raw toolbar view.
      return new ActivitySetnewpasswordBinding((LinearLayout) rootView, btnConfirm,
          etConfirmpassword, etPassword, ivClearconfirmpassword, ivClearpassword,
          ivShowconfirmpassword, ivShowpassword, rlConfirmpassword, rlPassword, binding_toolbar,
          tvPhone);
    }
    // Names only ids looked up in this method, e.g. "com.galdelin.hzb.driver:id/tv_phone". A view
    // missing inside the toolbar never reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
