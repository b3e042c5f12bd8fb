/*
 * Holds typed references to the views of the activity_waybilldetail layout so callers can reach
 * them without their own id lookups. The usual path is inflate, which builds the view tree from
 * the layout resource and passes its root to bind; bind can also be called on a tree created
 * elsewhere. bind looks up every required id in a fixed order and calls the private constructor
 * only after all of them resolve, so an instance never holds a null view. If any lookup fails, no
 * instance is made and a NullPointerException names the first id that was not found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Final and with only a private constructor, so every instance comes from bind and no subclass can
 * add fields.
 */
public final class ActivityWaybilldetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, narrowed to RelativeLayout by the cast in bind; a layout whose top
   * element is of another type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor; the non-null guarantee comes
   * from the null checks in bind, not from the annotation, which is not enforced at runtime.
   */
  @NonNull
  public final LinearLayout addressGroup;

  /**
   * The declared type of each field must match the element type in the layout: the value from
   * findChildViewById is cast on assignment, so a mismatch throws ClassCastException in bind
   * rather than being reported as a missing view.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final LinearLayout freightRateLl;

  @NonNull
  public final TextView licensePlate;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout containers around it; changing its element
   * type in the layout means changing this field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsinfo;

  @NonNull
  public final LinearLayout llOrderinfo;

  @NonNull
  public final LinearLayout llPayinfo;

  @NonNull
  public final LinearLayout llRouteinfo;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final TextView orderReceivingTime;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView specialRequirements;

  /**
   * Holds a nested binding rather than a view; the toolbar view found in bind is not kept as a
   * field of its own.
   */
  @NonNull
  public final IncludeToolbarWhiteBgBinding toolbar;

  @NonNull
  public final TextView totalFreight;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvGoodsnameTitle;

  @NonNull
  public final TextView tvGoodstypeTitle;

  @NonNull
  public final TextView tvGoodsweightTitle;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderReceivingTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPaydetail;

  @NonNull
  public final TextView tvPaydetailname;

  @NonNull
  public final TextView tvPaystatus;

  @NonNull
  public final TextView tvPaystatusname;

  @NonNull
  public final TextView tvRequirecarlength;

  @NonNull
  public final TextView tvRequirecarlengthTitle;

  @NonNull
  public final TextView tvRequirecartype;

  @NonNull
  public final TextView tvRequirecartypeTitle;

  @NonNull
  public final TextView tvSpecialRequirements;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView wayBillNo;

  @NonNull
  public final TextView wayBillStatus;

  /**
   * Only stores references. Most parameters share the type TextView, so the argument order at the
   * end of bind must match this list exactly; a swap would still compile and silently point a
   * field at the wrong view.
   */
  private ActivityWaybilldetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressGroup, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull TextView btn3, @NonNull TextView driverName, @NonNull LinearLayout freightRateLl,
      @NonNull TextView licensePlate, @NonNull RelativeLayout llBottom,
      @NonNull LinearLayout llGoodsinfo, @NonNull LinearLayout llOrderinfo,
      @NonNull LinearLayout llPayinfo, @NonNull LinearLayout llRouteinfo,
      @NonNull LinearLayout llTransportinfo, @NonNull TextView orderReceivingTime,
      @NonNull TextView payTime, @NonNull TextView specialRequirements,
      @NonNull IncludeToolbarWhiteBgBinding toolbar, @NonNull TextView totalFreight,
      @NonNull TextView tvChange, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType,
      @NonNull TextView tvGoodsWeight, @NonNull TextView tvGoodsnameTitle,
      @NonNull TextView tvGoodstypeTitle, @NonNull TextView tvGoodsweightTitle,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvName,
      @NonNull TextView tvOrderReceivingTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPaydetail, @NonNull TextView tvPaydetailname,
      @NonNull TextView tvPaystatus, @NonNull TextView tvPaystatusname,
      @NonNull TextView tvRequirecarlength, @NonNull TextView tvRequirecarlengthTitle,
      @NonNull TextView tvRequirecartype, @NonNull TextView tvRequirecartypeTitle,
      @NonNull TextView tvSpecialRequirements, @NonNull TextView tvTip,
      @NonNull TextView wayBillNo, @NonNull TextView wayBillStatus) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.driverName = driverName;
    this.freightRateLl = freightRateLl;
    this.licensePlate = licensePlate;
    this.llBottom = llBottom;
    this.llGoodsinfo = llGoodsinfo;
    this.llOrderinfo = llOrderinfo;
    this.llPayinfo = llPayinfo;
    this.llRouteinfo = llRouteinfo;
    this.llTransportinfo = llTransportinfo;
    this.orderReceivingTime = orderReceivingTime;
    this.payTime = payTime;
    this.specialRequirements = specialRequirements;
    // toolbar receives the nested binding built in bind, not the raw view found under
    // R.id.toolbar.
    this.toolbar = toolbar;
    this.totalFreight = totalFreight;
    this.tvChange = tvChange;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvGoodsnameTitle = tvGoodsnameTitle;
    this.tvGoodstypeTitle = tvGoodstypeTitle;
    this.tvGoodsweightTitle = tvGoodsweightTitle;
    this.tvLicensePlate = tvLicensePlate;
    this.tvName = tvName;
    this.tvOrderReceivingTime = tvOrderReceivingTime;
    this.tvPayTime = tvPayTime;
    this.tvPaydetail = tvPaydetail;
    this.tvPaydetailname = tvPaydetailname;
    this.tvPaystatus = tvPaystatus;
    this.tvPaystatusname = tvPaystatusname;
    this.tvRequirecarlength = tvRequirecarlength;
    this.tvRequirecarlengthTitle = tvRequirecarlengthTitle;
    this.tvRequirecartype = tvRequirecartype;
    this.tvRequirecartypeTitle = tvRequirecartypeTitle;
    this.tvSpecialRequirements = tvSpecialRequirements;
    this.tvTip = tvTip;
    this.wayBillNo = wayBillNo;
    this.wayBillStatus = wayBillStatus;
  }

  /**
   * Returns the same view object that bind received, typed as RelativeLayout; every public field
   * refers to a view inside this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout_ attributes get no
   * LayoutParams and the caller must add the returned root to a window or container itself.
   */
  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; a null parent then throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityWaybilldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_waybilldetail, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps root as the view handed to bind; otherwise
      // the inflater would return parent, and bind would receive parent and cast it, not the
      // layout root, to RelativeLayout.
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true, so the
    // failed tree stays attached.
    return bind(root);
  }

  /**
   * Checks each required id under rootView and builds the binding only when all resolve. Lookups
   * run in the order written below, so when several views are absent the exception names only the
   * first: with both tv_tip and way_bill_no missing, the message names tv_tip.
   */
  @NonNull
  public static ActivityWaybilldetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break leaves this block early, skipping the return and reaching the error path below; the
    // block itself always ends in that return when nothing is missing. id is reassigned before
    // each lookup, so at a break it still holds the id that just failed.
    missingId: {
      id = R.id.address_group;
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id; the null check turns that into a break with id set to R.id.address_group.
      LinearLayout addressGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressGroup == null) {
        break missingId;
      }

      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.freight_rate_ll;
      LinearLayout freightRateLl = ViewBindings.findChildViewById(rootView, id);
      if (freightRateLl == null) {
        break missingId;
      }

      id = R.id.license_plate;
      TextView licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goodsinfo;
      LinearLayout llGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsinfo == null) {
        break missingId;
      }

      id = R.id.ll_orderinfo;
      LinearLayout llOrderinfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderinfo == null) {
        break missingId;
      }

      id = R.id.ll_payinfo;
      LinearLayout llPayinfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayinfo == null) {
        break missingId;
      }

      id = R.id.ll_routeinfo;
      LinearLayout llRouteinfo = ViewBindings.findChildViewById(rootView, id);
      if (llRouteinfo == null) {
        break missingId;
      }

      id = R.id.ll_transportinfo;
      LinearLayout llTransportinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportinfo == null) {
        break missingId;
      }

      id = R.id.order_receiving_time;
      TextView orderReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (orderReceivingTime == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.special_requirements;
      TextView specialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (specialRequirements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding built from it is kept; the null
      // check still applies, so a missing toolbar include ends binding like any other missing
      // view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // IncludeToolbarWhiteBgBinding.bind propagates from here unchanged, and later ids are
      // neither checked nor reported.
      IncludeToolbarWhiteBgBinding binding_toolbar = IncludeToolbarWhiteBgBinding.bind(toolbar);

      id = R.id.total_freight;
      TextView totalFreight = ViewBindings.findChildViewById(rootView, id);
      if (totalFreight == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_title;
      TextView tvGoodsnameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodstype_title;
      TextView tvGoodstypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodstypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_title;
      TextView tvGoodsweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightTitle == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_receiving_time;
      TextView tvOrderReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderReceivingTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_paydetail;
      TextView tvPaydetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPaydetail == null) {
        break missingId;
      }

      id = R.id.tv_paydetailname;
      TextView tvPaydetailname = ViewBindings.findChildViewById(rootView, id);
      if (tvPaydetailname == null) {
        break missingId;
      }

      id = R.id.tv_paystatus;
      TextView tvPaystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatus == null) {
        break missingId;
      }

      id = R.id.tv_paystatusname;
      TextView tvPaystatusname = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystatusname == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength;
      TextView tvRequirecarlength = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlength == null) {
        break missingId;
      }

      id = R.id.tv_requirecarlength_title;
      TextView tvRequirecarlengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecarlengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype;
      TextView tvRequirecartype = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartype == null) {
        break missingId;
      }

      id = R.id.tv_requirecartype_title;
      TextView tvRequirecartypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirecartypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_requirements;
      TextView tvSpecialRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRequirements == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.way_bill_no;
      TextView wayBillNo = ViewBindings.findChildViewById(rootView, id);
      if (wayBillNo == null) {
        break missingId;
      }

      id = R.id.way_bill_status;
      TextView wayBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (wayBillStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast here, not at entry, so
      // a root of the wrong type is detected only after all child lookups succeeded.
      return new ActivityWaybilldetailBinding((RelativeLayout) rootView, addressGroup, btn1, btn2,
          btn3, driverName, freightRateLl, licensePlate, llBottom, llGoodsinfo, llOrderinfo,
          llPayinfo, llRouteinfo, llTransportinfo, orderReceivingTime, payTime, specialRequirements,
          binding_toolbar, totalFreight, tvChange, tvGoodsName, tvGoodsType, tvGoodsWeight,
          tvGoodsnameTitle, tvGoodstypeTitle, tvGoodsweightTitle, tvLicensePlate, tvName,
          tvOrderReceivingTime, tvPayTime, tvPaydetail, tvPaydetailname, tvPaystatus,
          tvPaystatusname, tvRequirecarlength, tvRequirecarlengthTitle, tvRequirecartype,
          tvRequirecartypeTitle, tvSpecialRequirements, tvTip, wayBillNo, wayBillStatus);
    }
    // id still holds the first id whose lookup returned null; getResourceName expands it to its
    // full package:id/name form so the message identifies the view rather than showing a bare
    // integer.
    String missingId2 = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not a dedicated type, so a caller wanting
    // to handle a layout that lacks a view must catch that type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
