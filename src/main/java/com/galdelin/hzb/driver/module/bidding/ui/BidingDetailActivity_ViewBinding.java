/*
 * Connects the activity's annotated fields and click methods to views in its layout. Each view is
 * looked up by id under the source view, and a missing view or a wrong type makes the lookup throw
 * with the field or method description in the message. The four clickable views are kept in fields
 * so their listeners can be removed later. unbind releases every field and listener once, and a
 * second call throws IllegalStateException.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class BidingDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private BidingDetailActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners.
     */
    private View view7f090552;
    private View view7f090634;
    private View view7f090c6c;
    private View view7f091067;

    /**
     * Uses the window's decor view as the root, so any view in the activity's window can be found.
     */
    public BidingDetailActivity_ViewBinding(BidingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BidingDetailActivity_ViewBinding(final BidingDetailActivity target, View source) {
        // The base class binds its own views before this class binds its own.
        super(target, source);

        this.target = target;

        View view;
        target.tv_consigneraddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneraddress, "field 'tv_consigneraddress'", TextView.class);
        target.tv_consigner_name = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tv_consigner_name'", TextView.class);
        target.tv_receiveraddress = Utils.findRequiredViewAsType(source, R.id.tv_receiveraddress, "field 'tv_receiveraddress'", TextView.class);
        target.tv_receiver_name = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tv_receiver_name'", TextView.class);
        target.receiver_phone = Utils.findRequiredViewAsType(source, R.id.receiver_phone, "field 'receiver_phone'", TextView.class);
        target.tv_requirecartype = Utils.findRequiredViewAsType(source, R.id.tv_requirecartype, "field 'tv_requirecartype'", TextView.class);
        target.tv_requirecarlength = Utils.findRequiredViewAsType(source, R.id.tv_requirecarlength, "field 'tv_requirecarlength'", TextView.class);
        target.tv_requirelastentruckingtime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastentruckingtime, "field 'tv_requirelastentruckingtime'", TextView.class);
        target.tv_requirelastarrivaltime = Utils.findRequiredViewAsType(source, R.id.tv_requirelastarrivaltime, "field 'tv_requirelastarrivaltime'", TextView.class);
        target.mGoodsNoText = Utils.findRequiredViewAsType(source, R.id.tv_goods_no, "field 'mGoodsNoText'", TextView.class);
        target.tv_goodstype = Utils.findRequiredViewAsType(source, R.id.tv_goodstype, "field 'tv_goodstype'", TextView.class);
        target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
        target.tv_goodsweight = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'tv_goodsweight'", TextView.class);
        // A view that has both a field and a click method is found once, cast for the field,
        // stored, and then given its listener. The description names both, so a lookup failure
        // says which binding needed the view.
        view = Utils.findRequiredView(source, R.id.btn_graborder, "field 'btn_graborder' and method 'grabOrder'");
        target.btn_graborder = Utils.castView(view, R.id.btn_graborder, "field 'btn_graborder'", Button.class);
        view7f090552 = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, so a fast double tap calls grabOrder only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.grabOrder();
            }
        });
        target.consigner_tv = Utils.findRequiredViewAsType(source, R.id.consigner_tv, "field 'consigner_tv'", TextView.class);
        target.tv_consigner_phone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tv_consigner_phone'", TextView.class);
        target.receiver_tv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiver_tv'", TextView.class);
        // Same pattern as the bid button: the consigner dial view becomes a field and calls
        // consignerCallPhone on click.
        view = Utils.findRequiredView(source, R.id.consigner_dial, "field 'consigner_dial' and method 'consignerCallPhone'");
        target.consigner_dial = Utils.castView(view, R.id.consigner_dial, "field 'consigner_dial'", TextView.class);
        view7f090634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.consignerCallPhone();
            }
        });
        // The receiver dial view follows the same pattern and calls receiverCallPhone on click.
        view = Utils.findRequiredView(source, R.id.receiver_dial, "field 'receiver_dial' and method 'receiverCallPhone'");
        target.receiver_dial = Utils.castView(view, R.id.receiver_dial, "field 'receiver_dial'", TextView.class);
        view7f090c6c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.receiverCallPhone();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.bidding_ll = Utils.findRequiredViewAsType(source, R.id.bidding_ll, "field 'bidding_ll'", LinearLayout.class);
        target.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", ViewGroup.class);
        // tv_showmap has a click method but no field. It is found with findRequiredView and kept
        // only so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_showmap, "method 'showMap'");
        view7f091067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMap();
            }
        });
    }

    @Override
    public void unbind() {
        BidingDetailActivity target = this.target;
        // The target reference being null means unbind has already run, so a second call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that no later call can reuse this binding.
        this.target = null;

        // Nulling each bound field drops the activity's references to its views.
        target.tv_consigneraddress = null;
        target.tv_consigner_name = null;
        target.tv_receiveraddress = null;
        target.tv_receiver_name = null;
        target.receiver_phone = null;
        target.tv_requirecartype = null;
        target.tv_requirecarlength = null;
        target.tv_requirelastentruckingtime = null;
        target.tv_requirelastarrivaltime = null;
        target.mGoodsNoText = null;
        target.tv_goodstype = null;
        target.tv_goodsname = null;
        target.tv_goodsweight = null;
        target.btn_graborder = null;
        target.consigner_tv = null;
        target.tv_consigner_phone = null;
        target.receiver_tv = null;
        target.consigner_dial = null;
        target.receiver_dial = null;
        target.mRecyclerView = null;
        target.bidding_ll = null;
        target.mLLBottom = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping it reachable.
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f090634.setOnClickListener(null);
        view7f090634 = null;
        view7f090c6c.setOnClickListener(null);
        view7f090c6c = null;
        view7f091067.setOnClickListener(null);
        view7f091067 = null;

        // The base bindings are released last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
