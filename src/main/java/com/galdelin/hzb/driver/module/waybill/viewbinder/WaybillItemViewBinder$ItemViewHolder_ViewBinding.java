/*
 * Fills in the view fields of a waybill row holder from an inflated row, and later empties them.
 * The constructor looks up each id under the source view and assigns the result straight to the
 * holder's package-visible fields, and unbind nulls the same fields. unbind works once per
 * instance: the constructor must have run first, and a second call throws.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class WaybillItemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are set. It is kept so unbind can reach it, and it is null once unbind
     * has run, which is how a repeat call is detected.
     */
    private WaybillItemViewBinder.ItemViewHolder target;

    public WaybillItemViewBinder$ItemViewHolder_ViewBinding(WaybillItemViewBinder.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent under source or the view is not of the
        // given class, and the error message names the field from the description string. A layout
        // change therefore surfaces here rather than as a null later.
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_waybill, "field 'rl_item'", RelativeLayout.class);
        target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'", TextView.class);
        target.tv_loadgoodstime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time, "field 'tv_loadgoodstime'", TextView.class);
        target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tv_carinfo'", TextView.class);
        target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
        target.tv_receiveorder_time = Utils.findRequiredViewAsType(source, R.id.tv_receiveorder_time, "field 'tv_receiveorder_time'", TextView.class);
        // iv_qr is cast to Button, so the view with this id must be a Button or a subclass for
        // binding to succeed.
        target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", Button.class);
        target.btn_action = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btn_action'", Button.class);
        target.btn_nullify = Utils.findRequiredViewAsType(source, R.id.btn_nullify, "field 'btn_nullify'", Button.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_realweight = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'tv_realweight'", TextView.class);
        target.refuse_bill = Utils.findRequiredViewAsType(source, R.id.refuse_bill, "field 'refuse_bill'", TextView.class);
        target.receiver_group = Utils.findRequiredViewAsType(source, R.id.receiver_group, "field 'receiver_group'", ViewGroup.class);
        target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'", TextView.class);
        // The dotted-line fields are plain View, so they are looked up without a type check.
        target.dot_line = Utils.findRequiredView(source, R.id.dot_line, "field 'dot_line'");
        target.receiver_group1 = Utils.findRequiredViewAsType(source, R.id.receiver_group1, "field 'receiver_group1'", ViewGroup.class);
        target.dot_line1 = Utils.findRequiredView(source, R.id.dot_line1, "field 'dot_line1'");
        target.tv_receiver_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit1, "field 'tv_receiver_unit1'", TextView.class);
        target.receiver_group2 = Utils.findRequiredViewAsType(source, R.id.receiver_group2, "field 'receiver_group2'", ViewGroup.class);
        target.dot_line2 = Utils.findRequiredView(source, R.id.dot_line2, "field 'dot_line2'");
        target.tv_receiver_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit2, "field 'tv_receiver_unit2'", TextView.class);
    }

    @Override
    public void unbind() {
        WaybillItemViewBinder.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so any later unbind hits the
        // guard above instead of writing to the holder again.
        this.target = null;

        // Nulling every field means the holder no longer references the row's views.
        target.rl_item = null;
        target.tv_consigner_unit = null;
        target.tv_loadgoodstime = null;
        target.tv_carinfo = null;
        target.tv_goodsinfo = null;
        target.tv_receiveorder_time = null;
        target.iv_qr = null;
        target.btn_action = null;
        target.btn_nullify = null;
        target.tv_status = null;
        target.tv_realweight = null;
        target.refuse_bill = null;
        target.receiver_group = null;
        target.tv_receiver_unit = null;
        target.dot_line = null;
        target.receiver_group1 = null;
        target.dot_line1 = null;
        target.tv_receiver_unit1 = null;
        target.receiver_group2 = null;
        target.dot_line2 = null;
        target.tv_receiver_unit2 = null;
    }
}
