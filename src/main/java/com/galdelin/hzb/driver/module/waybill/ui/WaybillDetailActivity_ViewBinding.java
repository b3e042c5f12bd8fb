/*
 * Binds the views of a WaybillDetailActivity layout on top of the bindings made by its base
 * toolbar binding. The superclass constructor runs first, then this class looks up its own views:
 * most become plain TextView or LinearLayout fields. Four of them also send clicks to handlers:
 * three action buttons and a change view that calls showBoundWeightDialog. Each of those four
 * clickable views is kept in a private field so unbind can remove its listener. unbind clears this
 * class's fields and listeners before handing off to the base unbind.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class WaybillDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Held as the concrete activity type so the subclass fields can be set. It is cleared on unbind,
   * and that null is what detects a repeated call.
   */
  private WaybillDetailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The same holds for the three view
   * fields below.
   */
  private View view2131297680;

  private View view2131297672;

  private View view2131297686;

  private View view2131298043;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
    // The base bindings are made first, so any failure in a lookup there happens before this class
    // binds anything.
    super(target, source);

    this.target = target;

    View view;
    // Each of the three buttons is both a field and a click target, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'mBtn1Tv' and method 'action1'");
    target.mBtn1Tv = Utils.castView(view, R.id.btn_1, "field 'mBtn1Tv'", TextView.class);
    view2131297680 = view;
    // The debouncing listener calls action1 only for a click that is not a quick repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'mBtn2Tv' and method 'action2'");
    target.mBtn2Tv = Utils.castView(view, R.id.btn_2, "field 'mBtn2Tv'", TextView.class);
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'mBtn3Tv' and method 'action3'");
    target.mBtn3Tv = Utils.castView(view, R.id.btn_3, "field 'mBtn3Tv'", TextView.class);
    view2131297686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action3();
      }
    });
    // These lookups have no click handler, so they are typed straight into fields and no view
    // reference is kept here.
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipTv'", TextView.class);
    target.wayBillNo = Utils.findRequiredViewAsType(source, R.id.way_bill_no, "field 'wayBillNo'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'goodsType'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsName'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'goodsWeight'", TextView.class);
    target.requireCarType = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'requireCarType'", TextView.class);
    target.requireCarLength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'requireCarLength'", TextView.class);
    target.specialRequirements = Utils.findRequiredViewAsType(source, R.id.special_requirements, "field 'specialRequirements'", TextView.class);
    target.driver_name = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driver_name'", TextView.class);
    target.truckNo = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'truckNo'", TextView.class);
    target.orderReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_receiving_time, "field 'orderReceivingTime'", TextView.class);
    target.transportPay = Utils.findRequiredViewAsType(source, R.id.total_freight, "field 'transportPay'", TextView.class);
    target.wayBillStatus = Utils.findRequiredViewAsType(source, R.id.way_bill_status, "field 'wayBillStatus'", TextView.class);
    // These two are bound as LinearLayout, so the layout must use that type at these ids or the
    // cast fails.
    target.freight_rate_ll = Utils.findRequiredViewAsType(source, R.id.freight_rate_ll, "field 'freight_rate_ll'", LinearLayout.class);
    target.mAddressGroup = Utils.findRequiredViewAsType(source, R.id.address_group, "field 'mAddressGroup'", LinearLayout.class);
    // The change view is both a field and the trigger for the weight dialog, so it gets a kept
    // view reference like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'showBoundWeightDialog'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131298043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBoundWeightDialog();
      }
    });
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_paystatus, "field 'tvPayStatus'", TextView.class);
    target.tvPayDetail = Utils.findRequiredViewAsType(source, R.id.tv_paydetail, "field 'tvPayDetail'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // A repeated unbind fails here before the base unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after the binding is released.
    target.mBtn1Tv = null;
    target.mBtn2Tv = null;
    target.mBtn3Tv = null;
    target.mTipTv = null;
    target.wayBillNo = null;
    target.goodsType = null;
    target.goodsName = null;
    target.goodsWeight = null;
    target.requireCarType = null;
    target.requireCarLength = null;
    target.specialRequirements = null;
    target.driver_name = null;
    target.truckNo = null;
    target.orderReceivingTime = null;
    target.transportPay = null;
    target.wayBillStatus = null;
    target.freight_rate_ll = null;
    target.mAddressGroup = null;
    target.tvChange = null;
    target.tvPayStatus = null;
    target.tvPayDetail = null;
    target.tvPayTime = null;

    // Listeners capture the target, so they are removed before the view references are dropped.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
    view2131297686.setOnClickListener(null);
    view2131297686 = null;
    view2131298043.setOnClickListener(null);
    view2131298043 = null;

    // The base bindings are released last, after this class's own views, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
