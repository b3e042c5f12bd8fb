/*
 * Binds OrderBiddingActivity's nine view fields from a view tree and wires three callbacks: taps
 * on the done and close views go to done() and close(), and the price box's afterTextChanged goes
 * to onOfferChange. unbind clears the fields and removes every listener it added, using the
 * references it kept for that purpose. The one-argument constructor binds against the window's
 * decor view.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class OrderBiddingActivity_ViewBinding implements Unbinder {
    private OrderBiddingActivity target;

    /**
     * Views that carry listeners are kept here so unbind can detach them even after the activity's
     * own fields are set to null.
     */
    private View doneView;
    private View offerNumView;
    /**
     * The watcher instance is stored because removeTextChangedListener only removes the exact
     * object that was added.
     */
    private TextWatcher offerNumTextWatcher;
    private View closeView;

    public OrderBiddingActivity_ViewBinding(OrderBiddingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderBiddingActivity_ViewBinding(final OrderBiddingActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method. castView then checks that the
        // view really is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
        target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
        doneView = view;
        // Debounced, so a rapid double tap on done sends one offer request rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        target.tv_bidding_time = Utils.findRequiredViewAsType(source, R.id.tv_bidding_time, "field 'tv_bidding_time'", TextView.class);
        target.tv_goodsname_message = Utils.findRequiredViewAsType(source, R.id.tv_goodsname_message, "field 'tv_goodsname_message'", TextView.class);
        target.tv_goodsweight_message = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight_message, "field 'tv_goodsweight_message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.offer_num, "field 'offer_num' and method 'onOfferChange'");
        target.offer_num = Utils.castView(view, R.id.offer_num, "field 'offer_num'", EditText.class);
        offerNumView = view;
        // Only afterTextChanged forwards a call, which matches the AFTER_TEXT_CHANGED callback
        // declared on onOfferChange. The other two methods do nothing.
        offerNumTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam hands the Editable over as the CharSequence parameter that
                // onOfferChange declares.
                target.onOfferChange(Utils.castParam(p0, "afterTextChanged", 0, "onOfferChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(offerNumTextWatcher);
        target.tv_total_fee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tv_total_fee'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'mRecyclerView'", RecyclerView.class);
        target.bidding_ll = Utils.findRequiredViewAsType(source, R.id.bidding_ll, "field 'bidding_ll'", LinearLayout.class);
        target.mPriceUnitText = Utils.findRequiredViewAsType(source, R.id.price_unit_text, "field 'mPriceUnitText'", TextView.class);
        // The close icon is looked up only for its click; no activity field holds it.
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        OrderBiddingActivity target = this.target;
        // Unbinding is one-shot: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDoneTv = null;
        target.tv_bidding_time = null;
        target.tv_goodsname_message = null;
        target.tv_goodsweight_message = null;
        target.offer_num = null;
        target.tv_total_fee = null;
        target.mRecyclerView = null;
        target.bidding_ll = null;
        target.mPriceUnitText = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding it or calling into it.
        doneView.setOnClickListener(null);
        doneView = null;
        ((TextView) offerNumView).removeTextChangedListener(offerNumTextWatcher);
        offerNumTextWatcher = null;
        offerNumView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
