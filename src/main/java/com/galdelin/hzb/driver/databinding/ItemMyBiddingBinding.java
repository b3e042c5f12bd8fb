/*
 * Binds the item_my_bidding layout, whose root is a RelativeLayout, to typed references for
 * twenty-four child views. inflate creates the tree with attachToRoot off, optionally adds it to a
 * given parent itself, and then calls bind. bind performs one lookup per id in a fixed order and
 * breaks out at the first null. It builds the binding only when every view was found, so all
 * public fields are non-null after construction. On a missing view it throws a
 * NullPointerException carrying the resource name of that id instead of returning a partial
 * binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Immutable after construction. Each field refers to a view inside the tree rooted at rootView, so
 * a binding is valid only for the tree it was built from.
 */
public final class ItemMyBiddingBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout. It is the view given to bind, not a looked-up
     * child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout goodsInfoLl;

    /**
     * hour, minute and second are three separate TextViews, each required. Dropping any one from
     * the layout makes bind throw for the whole item.
     */
    @NonNull
    public final TextView hour;

    @NonNull
    public final RelativeLayout itemGoodssource;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView minute;

    @NonNull
    public final TextView offerPriceText;

    @NonNull
    public final LinearLayout priceLl;

    /**
     * Held as a RelativeLayout here, whereas the goods-source binding stores the same rl_address
     * id as a ConstraintLayout. The field type follows this layout's declaration.
     */
    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final TextView second;

    @NonNull
    public final ImageView timeIv;

    @NonNull
    public final LinearLayout timeLl;

    @NonNull
    public final TextView tvBid;

    @NonNull
    public final TextView tvCarinfo;

    @NonNull
    public final TextView tvConsignerAddress;

    @NonNull
    public final TextView tvConsignerUnit;

    @NonNull
    public final TextView tvGoodsinfo;

    @NonNull
    public final TextView tvHandlingtype;

    @NonNull
    public final TextView tvOfferPrice;

    @NonNull
    public final TextView tvOrdertime;

    @NonNull
    public final TextView tvReceiverAddress;

    @NonNull
    public final TextView tvReceiverUnit;

    @NonNull
    public final TextView tvRemainNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * Private constructor for bind only. The twenty-five parameters are positional and mostly
     * TextView, so the order in bind's return must stay identical to this list or views get bound
     * to the wrong fields without a compile error.
     */
    private ItemMyBiddingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout goodsInfoLl,
            @NonNull TextView hour, @NonNull RelativeLayout itemGoodssource, @NonNull ImageView ivArrow,
            @NonNull TextView minute, @NonNull TextView offerPriceText, @NonNull LinearLayout priceLl,
            @NonNull RelativeLayout rlAddress, @NonNull TextView second, @NonNull ImageView timeIv,
            @NonNull LinearLayout timeLl, @NonNull TextView tvBid, @NonNull TextView tvCarinfo,
            @NonNull TextView tvConsignerAddress, @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsinfo,
            @NonNull TextView tvHandlingtype, @NonNull TextView tvOfferPrice, @NonNull TextView tvOrdertime,
            @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverUnit, @NonNull TextView tvRemainNum,
            @NonNull TextView tvTime, @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.goodsInfoLl = goodsInfoLl;
        this.hour = hour;
        this.itemGoodssource = itemGoodssource;
        this.ivArrow = ivArrow;
        this.minute = minute;
        this.offerPriceText = offerPriceText;
        this.priceLl = priceLl;
        this.rlAddress = rlAddress;
        this.second = second;
        this.timeIv = timeIv;
        this.timeLl = timeLl;
        this.tvBid = tvBid;
        this.tvCarinfo = tvCarinfo;
        this.tvConsignerAddress = tvConsignerAddress;
        this.tvConsignerUnit = tvConsignerUnit;
        this.tvGoodsinfo = tvGoodsinfo;
        this.tvHandlingtype = tvHandlingtype;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOrdertime = tvOrdertime;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverUnit = tvReceiverUnit;
        this.tvRemainNum = tvRemainNum;
        this.tvTime = tvTime;
        this.tvTotalNum = tvTotalNum;
    }

    /**
     * Overrides the ViewBinding contract with a narrower RelativeLayout return type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root is built without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. That keeps the return value as the layout root
        // bind expects, while still letting a non-null parent supply layout params.
        View root = inflater.inflate(R.layout.item_my_bidding, parent, false);
        // A caller setting attachToParent must also provide a parent, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyBiddingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Storing the id before each lookup means that, after a break, id names the first
            // absent view. For example, with hour found and item_goodssource missing, the message
            // names item_goodssource and no later lookup runs.
            id = R.id.goods_info_ll;
            LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (goodsInfoLl == null) {
                break missingId;
            }

            id = R.id.hour;
            TextView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.item_goodssource;
            RelativeLayout itemGoodssource = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodssource == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.minute;
            TextView minute = ViewBindings.findChildViewById(rootView, id);
            if (minute == null) {
                break missingId;
            }

            id = R.id.offer_price_text;
            TextView offerPriceText = ViewBindings.findChildViewById(rootView, id);
            if (offerPriceText == null) {
                break missingId;
            }

            id = R.id.price_ll;
            LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
            if (priceLl == null) {
                break missingId;
            }

            id = R.id.rl_address;
            // The lookup's generic result is cast on assignment. A non-RelativeLayout under
            // rl_address throws ClassCastException rather than breaking to the missing-id report.
            RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.second;
            TextView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.time_iv;
            ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
            if (timeIv == null) {
                break missingId;
            }

            id = R.id.time_ll;
            LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
            if (timeLl == null) {
                break missingId;
            }

            id = R.id.tv_bid;
            TextView tvBid = ViewBindings.findChildViewById(rootView, id);
            if (tvBid == null) {
                break missingId;
            }

            id = R.id.tv_carinfo;
            TextView tvCarinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCarinfo == null) {
                break missingId;
            }

            id = R.id.tv_consigner_address;
            TextView tvConsignerAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvConsignerAddress == null) {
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

            id = R.id.tv_handlingtype;
            TextView tvHandlingtype = ViewBindings.findChildViewById(rootView, id);
            if (tvHandlingtype == null) {
                break missingId;
            }

            id = R.id.tv_offer_price;
            TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferPrice == null) {
                break missingId;
            }

            id = R.id.tv_ordertime;
            TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrdertime == null) {
                break missingId;
            }

            id = R.id.tv_receiver_address;
            TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverAddress == null) {
                break missingId;
            }

            id = R.id.tv_receiver_unit;
            TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverUnit == null) {
                break missingId;
            }

            id = R.id.tv_remain_num;
            TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalNum == null) {
                break missingId;
            }

            // Only reached when all twenty-four lookups succeeded. The root cast to RelativeLayout
            // happens here, after every child check.
            return new ItemMyBiddingBinding((RelativeLayout) rootView, goodsInfoLl, hour, itemGoodssource, ivArrow,
                    minute, offerPriceText, priceLl, rlAddress, second, timeIv, timeLl, tvBid, tvCarinfo,
                    tvConsignerAddress, tvConsignerUnit, tvGoodsinfo, tvHandlingtype, tvOfferPrice, tvOrdertime,
                    tvReceiverAddress, tvReceiverUnit, tvRemainNum, tvTime, tvTotalNum);
        }
        // Resolves the last stored id to its resource name so the exception identifies which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
