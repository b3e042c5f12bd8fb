/*
 * Holds direct references to the views of the update-password layout so callers reach them without
 * repeated id lookups. inflate adds the layout's views into a required parent and then calls bind
 * on that parent, so the parent itself becomes the root that getRoot returns. bind looks up each
 * required child id in a fixed order. It either builds the binding with every view found or throws
 * a NullPointerException naming the first id it could not find. Each field is set once in the
 * private constructor, which only bind calls, and none changes afterwards.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUpdatepasswordBinding implements ViewBinding {
  /**
   * Typed as plain View, not a layout class, because it is whatever parent inflate received or
   * whatever view was passed to bind; no cast is made on it anywhere.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhonenno;

  @NonNull
  public final EditText etVerifycode;

  @NonNull
  public final ImageView ivClearconfirmpassword;

  @NonNull
  public final ImageView ivClearpassword;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword1;

  @NonNull
  public final ImageView ivPassword2;

  @NonNull
  public final ImageView ivPhoneno;

  @NonNull
  public final ImageView ivShowconfirmpassword;

  @NonNull
  public final ImageView ivShowpassword;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivVerifycode;

  @NonNull
  public final RelativeLayout rlConfirmpassword;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlPhoneno;

  @NonNull
  public final RelativeLayout rlVerifycode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAppversion;

  @NonNull
  public final TextView tvGetverifycode;

  @NonNull
  public final TextView tvGotologin;

  /**
   * Does no checks of its own, so the non-null contract on every field rests on bind having
   * stopped at any null lookup before getting here.
   */
  private ActivityUpdatepasswordBinding(@NonNull View rootView, @NonNull Button btnConfirm,
      @NonNull EditText etConfirmpassword, @NonNull EditText etPassword,
      @NonNull EditText etPhonenno, @NonNull EditText etVerifycode,
      @NonNull ImageView ivClearconfirmpassword, @NonNull ImageView ivClearpassword,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLogo, @NonNull ImageView ivPassword1,
      @NonNull ImageView ivPassword2, @NonNull ImageView ivPhoneno,
      @NonNull ImageView ivShowconfirmpassword, @NonNull ImageView ivShowpassword,
      @NonNull ImageView ivTitle, @NonNull ImageView ivVerifycode,
      @NonNull RelativeLayout rlConfirmpassword, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlPhoneno, @NonNull RelativeLayout rlVerifycode,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAppversion,
      @NonNull TextView tvGetverifycode, @NonNull TextView tvGotologin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmpassword = etConfirmpassword;
    this.etPassword = etPassword;
    this.etPhonenno = etPhonenno;
    this.etVerifycode = etVerifycode;
    this.ivClearconfirmpassword = ivClearconfirmpassword;
    this.ivClearpassword = ivClearpassword;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivPassword1 = ivPassword1;
    this.ivPassword2 = ivPassword2;
    this.ivPhoneno = ivPhoneno;
    this.ivShowconfirmpassword = ivShowconfirmpassword;
    this.ivShowpassword = ivShowpassword;
    this.ivTitle = ivTitle;
    this.ivVerifycode = ivVerifycode;
    this.rlConfirmpassword = rlConfirmpassword;
    this.rlPassword = rlPassword;
    this.rlPhoneno = rlPhoneno;
    this.rlVerifycode = rlVerifycode;
    this.scrollView = scrollView;
    this.tvAppversion = tvAppversion;
    this.tvGetverifycode = tvGetverifycode;
    this.tvGotologin = tvGotologin;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this is the caller's parent rather than a view created from
    // the layout.
    return rootView;
  }

  @NonNull
  public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are attached straight into it and later
    // searched from it; a null parent fails at once with a NullPointerException whose message is
    // just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the layout's views to parent; its
    // return value is not needed, since parent is used from here on.
    inflater.inflate(R.layout.activity_updatepassword, parent);
    // Binding from parent means the id lookups search all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  /**
   * Accepts any view whose children hold every required id. Checks run in field order and stop at
   * the first miss, so a layout lacking both btn_confirm and tv_gotologin reports only
   * btn_confirm.
   */
  @NonNull
  public static ActivityUpdatepasswordBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with its id, which is reported below.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; a run where
    // every lookup succeeds returns from inside it.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById takes its result type from the assignment, so a view with this id but
      // another class fails with ClassCastException here rather than with the missing-id error.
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

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password1;
      ImageView ivPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword1 == null) {
        break missingId;
      }

      id = R.id.iv_password2;
      ImageView ivPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword2 == null) {
        break missingId;
      }

      id = R.id.iv_phoneno;
      ImageView ivPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneno == null) {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_verifycode;
      ImageView ivVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifycode == null) {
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

      id = R.id.rl_phoneno;
      RelativeLayout rlPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneno == null) {
        break missingId;
      }

      id = R.id.rl_verifycode;
      RelativeLayout rlVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifycode == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll container is also found by id among the root's children, so the root itself is
      // not this view.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_appversion;
      TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversion == null) {
        break missingId;
      }

      id = R.id.tv_getverifycode;
      TextView tvGetverifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetverifycode == null) {
        break missingId;
      }

      id = R.id.tv_gotologin;
      TextView tvGotologin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotologin == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the root is passed on uncast.
      return new ActivityUpdatepasswordBinding(rootView, btnConfirm, etConfirmpassword, etPassword,
          etPhonenno, etVerifycode, ivClearconfirmpassword, ivClearpassword, ivHeader, ivLogo,
          ivPassword1, ivPassword2, ivPhoneno, ivShowconfirmpassword, ivShowpassword, ivTitle,
          ivVerifycode, rlConfirmpassword, rlPassword, rlPhoneno, rlVerifycode, scrollView,
          tvAppversion, tvGetverifycode, tvGotologin);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
