/*
 * Binds the activity_startoffreport2 layout. An inflate overload creates the view tree, bind
 * resolves twenty-three child views by id, and the private constructor stores them with the root
 * LinearLayout. Callers then reach the weight input, the photo image views, the message text views
 * and the scroll container through public final fields instead of repeated lookups. Construction
 * is all-or-nothing: one absent id makes bind throw a NullPointerException naming that id, and no
 * partial binding is returned.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Each public field mirrors one id in the layout with the widget type bind assigns it to; if the
 * view found under an id has another type, that assignment in bind fails with a
 * ClassCastException.
 */
public final class ActivityStartoffreport2Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable widget in this binding, so input is read from this field rather than by
   * looking up et_weight again.
   */
  @NonNull
  public final EditText etWeight;

  @NonNull
  public final RelativeLayout goodsInfoRl;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView goodsUnitText;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final ImageView ivPoundphoto;

  @NonNull
  public final ImageView ivSignforphoto;

  /**
   * Declared as a LinearLayout despite its iv prefix, matching the type bind looks it up as, so
   * ImageView methods are not available on it.
   */
  @NonNull
  public final LinearLayout ivUploadSignforphoto;

  @NonNull
  public final TextView labelWeight;

  /**
   * Typed as the androidx NestedScrollView, so its scrolling methods can be called on this field
   * without a cast.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout poundPhoneLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout signPhotoGroup;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnameMessage;

  @NonNull
  public final TextView tvGoodsweight;

  @NonNull
  public final TextView tvGoodsweightMessage;

  @NonNull
  public final TextView tvPoundinfoMessage;

  @NonNull
  public final TextView tvSignforPhotoMessage;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView tvWaybillnoMessage;

  @NonNull
  public final LinearLayout uploadPhoneLl;

  /**
   * Parameter order must match the argument order of the single call in bind; many neighbours
   * share the TextView type, so a swapped pair would still compile and silently cross two fields.
   */
  private ActivityStartoffreport2Binding(@NonNull LinearLayout rootView, @NonNull EditText etWeight,
      @NonNull RelativeLayout goodsInfoRl, @NonNull TextView goodsInfoTv,
      @NonNull TextView goodsUnitText, @NonNull ImageView ivCloseinfo,
      @NonNull ImageView ivPoundphoto, @NonNull ImageView ivSignforphoto,
      @NonNull LinearLayout ivUploadSignforphoto, @NonNull TextView labelWeight,
      @NonNull NestedScrollView nestedscrollview, @NonNull LinearLayout poundPhoneLl,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout signPhotoGroup,
      @NonNull TextView tvDone, @NonNull TextView tvGoodsname, @NonNull TextView tvGoodsnameMessage,
      @NonNull TextView tvGoodsweight, @NonNull TextView tvGoodsweightMessage,
      @NonNull TextView tvPoundinfoMessage, @NonNull TextView tvSignforPhotoMessage,
      @NonNull TextView tvWaybillno, @NonNull TextView tvWaybillnoMessage,
      @NonNull LinearLayout uploadPhoneLl) {
    this.rootView = rootView;
    this.etWeight = etWeight;
    this.goodsInfoRl = goodsInfoRl;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsUnitText = goodsUnitText;
    this.ivCloseinfo = ivCloseinfo;
    this.ivPoundphoto = ivPoundphoto;
    this.ivSignforphoto = ivSignforphoto;
    this.ivUploadSignforphoto = ivUploadSignforphoto;
    this.labelWeight = labelWeight;
    this.nestedscrollview = nestedscrollview;
    this.poundPhoneLl = poundPhoneLl;
    this.rlHeader = rlHeader;
    this.signPhotoGroup = signPhotoGroup;
    this.tvDone = tvDone;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvSignforPhotoMessage = tvSignforPhotoMessage;
    this.tvWaybillno = tvWaybillno;
    this.tvWaybillnoMessage = tvWaybillnoMessage;
    this.uploadPhoneLl = uploadPhoneLl;
  }

  /**
   * Returns the same root that bind received, so a caller can hand it to setContentView or add it
   * to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: no parent is passed, so the root is not added anywhere and gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityStartoffreport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartoffreport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that LayoutInflater returns the inflated root and not
    // the parent; bind depends on receiving the root itself.
    View root = inflater.inflate(R.layout.activity_startoffreport2, parent, false);
    // The attach step happens only after inflation succeeded; a true flag with a null parent
    // reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, including one inflated elsewhere; it
   * searches rootView's descendants and creates no views.
   */
  @NonNull
  public static ActivityStartoffreport2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All twenty-three lookups share this block; the first null breaks out with id holding that
    // lookup's id, and every later lookup is skipped.
    missingId: {
      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.goods_info_rl;
      RelativeLayout goodsInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoRl == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_unit_text;
      TextView goodsUnitText = ViewBindings.findChildViewById(rootView, id);
      if (goodsUnitText == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.iv_poundphoto;
      ImageView ivPoundphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPoundphoto == null) {
        break missingId;
      }

      id = R.id.iv_signforphoto;
      ImageView ivSignforphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSignforphoto == null) {
        break missingId;
      }

      // Looked up with a LinearLayout target type; if the layout gives this id another widget
      // type, the field, constructor parameter and this variable all have to change together.
      id = R.id.iv_upload_signforphoto;
      LinearLayout ivUploadSignforphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSignforphoto == null) {
        break missingId;
      }

      id = R.id.label_weight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pound_phone_ll;
      LinearLayout poundPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (poundPhoneLl == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sign_photo_group;
      LinearLayout signPhotoGroup = ViewBindings.findChildViewById(rootView, id);
      if (signPhotoGroup == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_message;
      TextView tvGoodsnameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight;
      TextView tvGoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_message;
      TextView tvGoodsweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_poundinfo_message;
      TextView tvPoundinfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_signfor_photo_message;
      TextView tvSignforPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignforPhotoMessage == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      id = R.id.tv_waybillno_message;
      TextView tvWaybillnoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillnoMessage == null) {
        break missingId;
      }

      id = R.id.upload_phone_ll;
      LinearLayout uploadPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoneLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no argument here is null; the cast is
      // the last check that can fail.
      return new ActivityStartoffreport2Binding((LinearLayout) rootView, etWeight, goodsInfoRl,
          goodsInfoTv, goodsUnitText, ivCloseinfo, ivPoundphoto, ivSignforphoto, ivUploadSignforphoto,
          labelWeight, nestedscrollview, poundPhoneLl, rlHeader, signPhotoGroup, tvDone, tvGoodsname,
          tvGoodsnameMessage, tvGoodsweight, tvGoodsweightMessage, tvPoundinfoMessage,
          tvSignforPhotoMessage, tvWaybillno, tvWaybillnoMessage, uploadPhoneLl);
    }
    // For example, if tv_done is missing, the thirteen earlier lookups succeed, id is R.id.tv_done
    // at the break, and getResourceName turns it into its package:id/tv_done form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
