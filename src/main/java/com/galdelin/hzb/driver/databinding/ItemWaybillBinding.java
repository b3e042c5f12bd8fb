/*
 * Holds one inflated item_waybill layout, whose root must be a RelativeLayout, and keeps 29 of the
 * views under that root as final fields, so callers can fill in and wire up a waybill row without
 * their own lookups. An instance comes from inflate, which builds the layout and then passes its
 * root to bind, or from bind called directly on a view that already holds this layout. bind looks
 * up each required id in a fixed order and throws at the first one it cannot find. A binding
 * object therefore exists only when every field refers to a real view.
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

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * The top of the inflated layout, returned by getRoot; bind obtains it by casting the view it
   * was given, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnNullify;

  @NonNull
  public final View dotLine;

  @NonNull
  public final View dotLine1;

  @NonNull
  public final View dotLine2;

  @NonNull
  public final LinearLayout goodsInfoLl;

  /**
   * Found by searching below the root, so it is a separate descendant view and not the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  /**
   * Declared as a TextView even though the name starts with iv; a cast to another type here would
   * fail at bind time.
   */
  @NonNull
  public final TextView ivLoadicon;

  /**
   * Typed as a Button, like btnAction and btnNullify, so click handling can be set on it as on
   * those two.
   */
  @NonNull
  public final Button ivQr;

  @NonNull
  public final TextView ivUnloadicon;

  @NonNull
  public final TextView ivUnloadicon1;

  @NonNull
  public final TextView ivUnloadicon2;

  @NonNull
  public final RelativeLayout receiverGroup;

  @NonNull
  public final RelativeLayout receiverGroup1;

  @NonNull
  public final RelativeLayout receiverGroup2;

  @NonNull
  public final TextView refuseBill;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlConsignerinfo;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView tvCarinfo;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvLoadgoodsTime;

  @NonNull
  public final TextView tvRealweight;

  @NonNull
  public final TextView tvReceiveorderTime;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvReceiverUnit1;

  @NonNull
  public final TextView tvReceiverUnit2;

  @NonNull
  public final TextView tvStatus;

  private ItemWaybillBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnNullify, @NonNull View dotLine, @NonNull View dotLine1,
      @NonNull View dotLine2, @NonNull LinearLayout goodsInfoLl,
      @NonNull RelativeLayout itemWaybill, @NonNull TextView ivLoadicon, @NonNull Button ivQr,
      @NonNull TextView ivUnloadicon, @NonNull TextView ivUnloadicon1,
      @NonNull TextView ivUnloadicon2, @NonNull RelativeLayout receiverGroup,
      @NonNull RelativeLayout receiverGroup1, @NonNull RelativeLayout receiverGroup2,
      @NonNull TextView refuseBill, @NonNull LinearLayout rlAddress,
      @NonNull RelativeLayout rlConsignerinfo, @NonNull ImageView timeIv,
      @NonNull TextView tvCarinfo, @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsinfo,
      @NonNull TextView tvLoadgoodsTime, @NonNull TextView tvRealweight,
      @NonNull TextView tvReceiveorderTime, @NonNull TextView tvReceiverUnit,
      @NonNull TextView tvReceiverUnit1, @NonNull TextView tvReceiverUnit2,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNullify = btnNullify;
    this.dotLine = dotLine;
    this.dotLine1 = dotLine1;
    this.dotLine2 = dotLine2;
    this.goodsInfoLl = goodsInfoLl;
    this.itemWaybill = itemWaybill;
    this.ivLoadicon = ivLoadicon;
    this.ivQr = ivQr;
    this.ivUnloadicon = ivUnloadicon;
    this.ivUnloadicon1 = ivUnloadicon1;
    this.ivUnloadicon2 = ivUnloadicon2;
    this.receiverGroup = receiverGroup;
    this.receiverGroup1 = receiverGroup1;
    this.receiverGroup2 = receiverGroup2;
    this.refuseBill = refuseBill;
    this.rlAddress = rlAddress;
    this.rlConsignerinfo = rlConsignerinfo;
    this.timeIv = timeIv;
    this.tvCarinfo = tvCarinfo;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvLoadgoodsTime = tvLoadgoodsTime;
    this.tvRealweight = tvRealweight;
    this.tvReceiveorderTime = tvReceiveorderTime;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvReceiverUnit1 = tvReceiverUnit1;
    this.tvReceiverUnit2 = tvReceiverUnit2;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same RelativeLayout that bind received, for adding to a parent or handing to a
   * list adapter as the item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it itself.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent is still supplied so the root's layout
    // params are built for that container type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation only builds the views; bind does the lookups and the checks, so both entry points
    // fail in the same way when an id is absent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example a recycled row, and costs one id
   * search per field on every call.
   */
  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error code below with id still
    // set to the id that failed. Only a full pass reaches the return statement inside the block.
    missingId: {
      // id is assigned before each lookup so that it always names the view currently being sought.
      // The lookups run in field order, so only the first missing view is reported.
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_nullify;
      Button btnNullify = ViewBindings.findChildViewById(rootView, id);
      if (btnNullify == null) {
        break missingId;
      }

      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.dot_line1;
      View dotLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine1 == null) {
        break missingId;
      }

      id = R.id.dot_line2;
      View dotLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dotLine2 == null) {
        break missingId;
      }

      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      Button ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon1;
      TextView ivUnloadicon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon1 == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon2;
      TextView ivUnloadicon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon2 == null) {
        break missingId;
      }

      id = R.id.receiver_group;
      RelativeLayout receiverGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup == null) {
        break missingId;
      }

      id = R.id.receiver_group1;
      RelativeLayout receiverGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup1 == null) {
        break missingId;
      }

      id = R.id.receiver_group2;
      RelativeLayout receiverGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (receiverGroup2 == null) {
        break missingId;
      }

      id = R.id.refuse_bill;
      TextView refuseBill = ViewBindings.findChildViewById(rootView, id);
      if (refuseBill == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      RelativeLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.tv_carinfo;
      TextView tvCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarinfo == null) {
        break missingId;
      }

      id = R.id.tv_consigner_unit;
      TextView tvConsignerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerUnit == null) {
        break missingId;
      }

      id = R.id.tv_goodsinfo;
      TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_loadgoods_time;
      TextView tvLoadgoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_realweight;
      TextView tvRealweight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweight == null) {
        break missingId;
      }

      id = R.id.tv_receiveorder_time;
      TextView tvReceiveorderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveorderTime == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit1;
      TextView tvReceiverUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit2;
      TextView tvReceiverUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast turns a root that is not a RelativeLayout into a ClassCastException, not into the
      // missing-view error below.
      return new ItemWaybillBinding((RelativeLayout) rootView, btnAction, btnNullify, dotLine,
          dotLine1, dotLine2, goodsInfoLl, itemWaybill, ivLoadicon, ivQr, ivUnloadicon,
          ivUnloadicon1, ivUnloadicon2, receiverGroup, receiverGroup1, receiverGroup2, refuseBill,
          rlAddress, rlConsignerinfo, timeIv, tvCarinfo, tvConsignerUnit, tvGoodsinfo,
          tvLoadgoodsTime, tvRealweight, tvReceiveorderTime, tvReceiverUnit, tvReceiverUnit1,
          tvReceiverUnit2, tvStatus);
    }
    // Turns the numeric id back into a readable name. For example, if btn_action is found but
    // btn_nullify is not, id still holds R.id.btn_nullify, so the name has the form
    // package:id/btn_nullify.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any bound id fails here when the row is first bound, not
    // later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
