/*
 * Binds the arrival report layout, a LinearLayout root with twenty-six required children. They
 * include an address spinner, a weight input, image views and upload groups for two photos, header
 * and info rows, a nested scroll view, and many text views. inflate always inflates
 * R.layout.activity_arrivedreport without attaching, optionally adds the result to a parent, then
 * passes it to bind. bind resolves each child by id in a fixed order inside a labelled block. A
 * missing one breaks out and raises a NullPointerException naming its resource. Only when all are
 * found is the binding built, so every public field is non-null.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityArrivedreportBinding implements ViewBinding {
  /**
   * The layout root, private and exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressGroup;

  /**
   * Each field's declared type must match the element in the layout. findChildViewById returns
   * whatever view it finds, and the assignment in bind throws ClassCastException on a mismatch.
   */
  @NonNull
  public final Spinner addressSpinner;

  /**
   * Holds the typed input; reading its text is left to the activity that uses this binding.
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

  @NonNull
  public final ImageView ivTruckGoodsDemo;

  /**
   * Declared as LinearLayout, so the element with id iv_upload_poundphoto must be a LinearLayout
   * or a subclass, whatever its name suggests.
   */
  @NonNull
  public final LinearLayout ivUploadPoundphoto;

  @NonNull
  public final LinearLayout ivUploadSignforphoto;

  @NonNull
  public final TextView labelWeight;

  /**
   * Bound as a required child like the rest, so a layout without this scroll view fails in bind
   * instead of leaving the field null.
   */
  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout poundPhoneLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout truckGoodsDemoGroup;

  @NonNull
  public final TextView tvBiddingTime;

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

  /**
   * Takes the twenty-six views in the same order bind passes them. Many parameters share the
   * TextView type, so swapping two arguments would still compile but bind the wrong views to those
   * fields.
   */
  private ActivityArrivedreportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressGroup, @NonNull Spinner addressSpinner,
      @NonNull EditText etWeight, @NonNull RelativeLayout goodsInfoRl,
      @NonNull TextView goodsInfoTv, @NonNull TextView goodsUnitText,
      @NonNull ImageView ivCloseinfo, @NonNull ImageView ivPoundphoto,
      @NonNull ImageView ivSignforphoto, @NonNull ImageView ivTruckGoodsDemo,
      @NonNull LinearLayout ivUploadPoundphoto, @NonNull LinearLayout ivUploadSignforphoto,
      @NonNull TextView labelWeight, @NonNull NestedScrollView nestedscrollview,
      @NonNull LinearLayout poundPhoneLl, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout truckGoodsDemoGroup, @NonNull TextView tvBiddingTime,
      @NonNull TextView tvDone, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvPoundinfoMessage,
      @NonNull TextView tvSignforPhotoMessage, @NonNull TextView tvWaybillno) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressSpinner = addressSpinner;
    this.etWeight = etWeight;
    this.goodsInfoRl = goodsInfoRl;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsUnitText = goodsUnitText;
    this.ivCloseinfo = ivCloseinfo;
    this.ivPoundphoto = ivPoundphoto;
    this.ivSignforphoto = ivSignforphoto;
    this.ivTruckGoodsDemo = ivTruckGoodsDemo;
    this.ivUploadPoundphoto = ivUploadPoundphoto;
    this.ivUploadSignforphoto = ivUploadSignforphoto;
    this.labelWeight = labelWeight;
    this.nestedscrollview = nestedscrollview;
    this.poundPhoneLl = poundPhoneLl;
    this.rlHeader = rlHeader;
    this.truckGoodsDemoGroup = truckGoodsDemoGroup;
    this.tvBiddingTime = tvBiddingTime;
    this.tvDone = tvDone;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvSignforPhotoMessage = tvSignforPhotoMessage;
    this.tvWaybillno = tvWaybillno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, the common case for setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A true attachToParent then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_arrivedreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrivedreportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can report exactly which
    // view was absent.
    int id;
    missingId: {
      // Lookups go in declaration order, from address_group through tv_waybillno, and the first
      // failure ends the search.
      id = R.id.address_group;
      RelativeLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.address_spinner;
      Spinner addressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressSpinner == null) {
        break missingId;
      }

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

      id = R.id.iv_truck_goods_demo;
      ImageView ivTruckGoodsDemo = ViewBindings.findChildViewById(rootView, id);
      if (ivTruckGoodsDemo == null) {
        break missingId;
      }

      id = R.id.iv_upload_poundphoto;
      // Same pattern as every step: look up, and break to the error on null.
      LinearLayout ivUploadPoundphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPoundphoto == null) {
        break missingId;
      }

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
      // ViewBindings.findChildViewById searches the root's descendants, so this view may sit at
      // any depth below the root.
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

      id = R.id.truck_goods_demo_group;
      LinearLayout truckGoodsDemoGroup = ViewBindings.findChildViewById(rootView, id);
      if (truckGoodsDemoGroup == null) {
        break missingId;
      }

      id = R.id.tv_bidding_time;
      TextView tvBiddingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTime == null) {
        break missingId;
      }

      id = R.id.tv_done;
      // For example, if only tv_done is missing, the nineteen earlier lookups succeed and are
      // discarded, and the exception names tv_done.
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
      // The last required view; if it is found, control reaches the return below.
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      // Built only after all twenty-six lookups succeed; the cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityArrivedreportBinding((LinearLayout) rootView, addressGroup, addressSpinner,
          etWeight, goodsInfoRl, goodsInfoTv, goodsUnitText, ivCloseinfo, ivPoundphoto,
          ivSignforphoto, ivTruckGoodsDemo, ivUploadPoundphoto, ivUploadSignforphoto, labelWeight,
          nestedscrollview, poundPhoneLl, rlHeader, truckGoodsDemoGroup, tvBiddingTime, tvDone,
          tvGoodsname, tvGoodsnameMessage, tvGoodsweight, tvGoodsweightMessage, tvPoundinfoMessage,
          tvSignforPhotoMessage, tvWaybillno);
    }
    // id still holds the failed lookup's value, and getResourceName renders it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
