/*
 * Gives typed, non-null access to twenty-seven child views of the activity_login_eh layout, whose
 * root is a RelativeLayout. The views are four EditTexts, six ImageViews, two LinearLayouts, six
 * RelativeLayouts, seven TextViews, one Button and one plain View. The inflate methods inflate the
 * layout and hand its root to bind. bind checks each id in the order written and throws on the
 * first missing one, so a binding is only created once all twenty-seven views exist under the
 * root.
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

public final class ActivityLoginEhBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etImagecaptcha;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final ImageView ivImagecaptcha;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoneRemove;

  @NonNull
  public final ImageView ivShowpassword;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final LinearLayout llLogininfo;

  /**
   * Typed only as View, so bind accepts any kind of view under password_line, and callers must
   * cast before using widget-specific methods.
   */
  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView passwordTips;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rlImagecaptcha;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhoneno;

  @NonNull
  public final RelativeLayout rlRememberpassword;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlVerifycode;

  @NonNull
  public final TextView tvChangeTab;

  @NonNull
  public final TextView tvForgetpassword;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvRememberpassword;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so instances come only from bind. The argument order must match the order bind passes
   * them. Because several parameters share a type, such as six ImageViews or seven TextViews, a
   * swapped pair would still compile and assign the wrong views to fields.
   */
  private ActivityLoginEhBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etImagecaptcha, @NonNull EditText etPassword, @NonNull EditText etPhonenno,
      @NonNull EditText etVerifycode, @NonNull ImageView ivDeletePassword,
      @NonNull ImageView ivImagecaptcha, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhoneRemove, @NonNull ImageView ivShowpassword,
      @NonNull ImageView ivUserAgreement, @NonNull LinearLayout llLogininfo,
      @NonNull View passwordLine, @NonNull TextView passwordTips,
      @NonNull LinearLayout privacyPolicy, @NonNull RelativeLayout rlImagecaptcha,
      @NonNull RelativeLayout rlPassword, @NonNull RelativeLayout rlPhoneno,
      @NonNull RelativeLayout rlRememberpassword, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlVerifycode, @NonNull TextView tvChangeTab,
      @NonNull TextView tvForgetpassword, @NonNull TextView tvGetverifycode,
      @NonNull TextView tvRememberpassword, @NonNull TextView tvTabName,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etImagecaptcha = etImagecaptcha;
    this.etPassword = etPassword;
    this.etPhonenno = etPhonenno;
    this.etVerifycode = etVerifycode;
    this.ivDeletePassword = ivDeletePassword;
    this.ivImagecaptcha = ivImagecaptcha;
    this.ivLogo = ivLogo;
    this.ivPhoneRemove = ivPhoneRemove;
    this.ivShowpassword = ivShowpassword;
    this.ivUserAgreement = ivUserAgreement;
    this.llLogininfo = llLogininfo;
    this.passwordLine = passwordLine;
    this.passwordTips = passwordTips;
    this.privacyPolicy = privacyPolicy;
    this.rlImagecaptcha = rlImagecaptcha;
    this.rlPassword = rlPassword;
    this.rlPhoneno = rlPhoneno;
    this.rlRememberpassword = rlRememberpassword;
    this.rlTab = rlTab;
    this.rlVerifycode = rlVerifycode;
    this.tvChangeTab = tvChangeTab;
    this.tvForgetpassword = tvForgetpassword;
    this.tvGetverifycode = tvGetverifycode;
    this.tvRememberpassword = tvRememberpassword;
    this.tvTabName = tvTabName;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Returns the root typed as a RelativeLayout instead of the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityLoginEhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so that LayoutInflater returns the layout's own root rather than parent. That
    // root is what bind searches and casts. A non-null parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_login_eh, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written. For example, if both et_password and tv_user_agreement
   * are missing, the message names only et_password, because its lookup comes first.
   */
  @NonNull
  public static ActivityLoginEhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below, with id still naming the
    // view that was not found. Only when all twenty-seven lookups succeed does control reach the
    // return.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no view below rootView has this id. rootView itself is
      // not searched. A found view of a type other than Button makes this assignment throw
      // ClassCastException.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_imagecaptcha;
      EditText etImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etImagecaptcha == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phonenno;
      EditText etPhonenno = ViewBindings.findChildViewById(rootView, id);
      if (etPhonenno == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText etVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_delete_password;
      ImageView ivDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePassword == null) {
        break missingId;
      }

      id = R.id.iv_imagecaptcha;
      ImageView ivImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivImagecaptcha == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_phone_remove;
      ImageView ivPhoneRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneRemove == null) {
        break missingId;
      }

      id = R.id.iv_showpassword;
      ImageView ivShowpassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowpassword == null) {
        break missingId;
      }

      id = R.id.iv_user_agreement;
      ImageView ivUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreement == null) {
        break missingId;
      }

      id = R.id.ll_logininfo;
      LinearLayout llLogininfo = ViewBindings.findChildViewById(rootView, id);
      if (llLogininfo == null) {
        break missingId;
      }

      id = R.id.password_line;
      // Because the local is a plain View, any view under password_line passes here. This is the
      // only lookup in bind with no narrower type requirement.
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.password_tips;
      TextView passwordTips = ViewBindings.findChildViewById(rootView, id);
      if (passwordTips == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_imagecaptcha;
      RelativeLayout rlImagecaptcha = ViewBindings.findChildViewById(rootView, id);
      if (rlImagecaptcha == null) {
        break missingId;
      }

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_phoneno;
      RelativeLayout rlPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneno == null) {
        break missingId;
      }

      id = R.id.rl_rememberpassword;
      RelativeLayout rlRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (rlRememberpassword == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_verifycode;
      RelativeLayout rlVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifycode == null) {
        break missingId;
      }

      id = R.id.tv_change_tab;
      TextView tvChangeTab = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTab == null) {
        break missingId;
      }

      id = R.id.tv_forgetpassword;
      TextView tvForgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpassword == null) {
        break missingId;
      }

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_rememberpassword;
      TextView tvRememberpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberpassword == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException here, after
      // all children were found.
      return new ActivityLoginEhBinding((RelativeLayout) rootView, btnLogin, etImagecaptcha,
          etPassword, etPhonenno, etVerifycode, ivDeletePassword, ivImagecaptcha, ivLogo,
          ivPhoneRemove, ivShowpassword, ivUserAgreement, llLogininfo, passwordLine, passwordTips,
          privacyPolicy, rlImagecaptcha, rlPassword, rlPhoneno, rlRememberpassword, rlTab,
          rlVerifycode, tvChangeTab, tvForgetpassword, tvGetverifycode, tvRememberpassword,
          tvTabName, tvUserAgreement);
    }
    // Resolves the failed numeric id to its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding is what keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
