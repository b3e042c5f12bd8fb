/*
 * Binds the item_goodssource layout, whose root is a RelativeLayout, to typed fields for
 * twenty-three child views. The two inflate overloads create the tree, optionally add it to a
 * parent, and hand the root to bind. bind resolves each id below the root in a fixed order. It
 * constructs the binding only when every view is present, so all public fields are non-null once
 * an instance exists. A missing id aborts the whole bind with a NullPointerException carrying that
 * id's resource name. Callers such as list adapters can inflate once and reuse the fields instead
 * of repeated lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * so rebinding a different view tree needs a new instance from bind.
 */
public final class ItemGoodssourceBinding implements ViewBinding {
    /**
     * The root is not looked up by id. It is the view passed to bind, cast to RelativeLayout, and
     * returned typed by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout goodsInfoLl;

    /**
     * Found by id lookup below the root rather than taken from rootView, so the layout must
     * contain a descendant with this id. Its presence alone decides whether bind succeeds.
     */
    @NonNull
    public final RelativeLayout itemGoodssource;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Both this field and ivUnloadicon are TextViews, because bind stores them as TextView. Code
     * that treats them as images would fail to compile against these fields.
     */
    @NonNull
    public final TextView ivLoadicon;

    @NonNull
    public final TextView ivUnloadicon;

    @NonNull
    public final ImageView orderTimeIv;

    /**
     * Typed as ConstraintLayout here, while other bindings in this package store the same
     * rl_address id as a RelativeLayout. The type follows the layout this class inflates.
     */
    @NonNull
    public final ConstraintLayout rlAddress;

    @NonNull
    public final ImageView timeIv;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvCarinfo;

    @NonNull
    public final TextView tvConsignerAddress;

    @NonNull
    public final TextView tvConsignerUnit;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceUnit;

    @NonNull
    public final TextView tvGoodsinfo;

    @NonNull
    public final TextView tvOrdertime;

    @NonNull
    public final TextView tvReceiverAddress;

    @NonNull
    public final TextView tvReceiverCount;

    @NonNull
    public final TextView tvReceiverUnit;

    @NonNull
    public final TextView tvRemainNum;

    @NonNull
    public final TextView tvRoborder;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalNum;

    /**
     * Private constructor taking the root and all twenty-three children. Its positional order must
     * match the return in bind exactly, because most parameters are TextView and a misordered
     * argument would compile and silently bind the wrong view.
     */
    private ItemGoodssourceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout goodsInfoLl,
            @NonNull RelativeLayout itemGoodssource, @NonNull ImageView ivArrow, @NonNull TextView ivLoadicon,
            @NonNull TextView ivUnloadicon, @NonNull ImageView orderTimeIv, @NonNull ConstraintLayout rlAddress,
            @NonNull ImageView timeIv, @NonNull TextView tvCarType, @NonNull TextView tvCarinfo,
            @NonNull TextView tvConsignerAddress, @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsPriceUnit, @NonNull TextView tvGoodsinfo, @NonNull TextView tvOrdertime,
            @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverCount,
            @NonNull TextView tvReceiverUnit, @NonNull TextView tvRemainNum, @NonNull TextView tvRoborder,
            @NonNull TextView tvTime, @NonNull TextView tvTotalNum) {
        this.rootView = rootView;
        this.goodsInfoLl = goodsInfoLl;
        this.itemGoodssource = itemGoodssource;
        this.ivArrow = ivArrow;
        this.ivLoadicon = ivLoadicon;
        this.ivUnloadicon = ivUnloadicon;
        this.orderTimeIv = orderTimeIv;
        this.rlAddress = rlAddress;
        this.timeIv = timeIv;
        this.tvCarType = tvCarType;
        this.tvCarinfo = tvCarinfo;
        this.tvConsignerAddress = tvConsignerAddress;
        this.tvConsignerUnit = tvConsignerUnit;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceUnit = tvGoodsPriceUnit;
        this.tvGoodsinfo = tvGoodsinfo;
        this.tvOrdertime = tvOrdertime;
        this.tvReceiverAddress = tvReceiverAddress;
        this.tvReceiverCount = tvReceiverCount;
        this.tvReceiverUnit = tvReceiverUnit;
        this.tvRemainNum = tvRemainNum;
        this.tvRoborder = tvRoborder;
        this.tvTime = tvTime;
        this.tvTotalNum = tvTotalNum;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return, so callers need no cast to use
     * RelativeLayout methods on the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodssourceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater cannot create layout params for the root, and the view is
        // returned unattached for the caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodssourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout root itself. Passing
        // true would return the parent instead, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.item_goodssource, parent, false);
        // Adding the view after inflation gives the same attached result as the inflater's own
        // attach. It requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates all lookup and validation to bind, so a layout missing any id fails here as
        // well as on a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ItemGoodssourceBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // Each step records the id before the lookup, so the break leaves the failing id in id
            // for the message below. Lookups follow id order, so when several views are missing
            // the first one in that order is reported.
            id = R.id.goods_info_ll;
            LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (goodsInfoLl == null) {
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

            id = R.id.iv_loadicon;
            TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadicon == null) {
                break missingId;
            }

            id = R.id.iv_unloadicon;
            TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
            if (ivUnloadicon == null) {
                break missingId;
            }

            id = R.id.order_time_iv;
            ImageView orderTimeIv = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeIv == null) {
                break missingId;
            }

            id = R.id.rl_address;
            // findChildViewById is generic, so this assignment casts. If the layout held a
            // different class under rl_address, a ClassCastException would surface here instead of
            // the missing-view path.
            ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.time_iv;
            ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
            if (timeIv == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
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

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_unit;
            TextView tvGoodsPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceUnit == null) {
                break missingId;
            }

            id = R.id.tv_goodsinfo;
            TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsinfo == null) {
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

            id = R.id.tv_receiver_count;
            TextView tvReceiverCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverCount == null) {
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

            id = R.id.tv_roborder;
            TextView tvRoborder = ViewBindings.findChildViewById(rootView, id);
            if (tvRoborder == null) {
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

            // Reached only when all twenty-three lookups returned non-null. Casting the root
            // happens last, so a wrong root class is reported as ClassCastException only after
            // every child was found.
            return new ItemGoodssourceBinding((RelativeLayout) rootView, goodsInfoLl, itemGoodssource, ivArrow,
                    ivLoadicon, ivUnloadicon, orderTimeIv, rlAddress, timeIv, tvCarType, tvCarinfo,
                    tvConsignerAddress, tvConsignerUnit, tvGoodsPrice, tvGoodsPriceUnit, tvGoodsinfo, tvOrdertime,
                    tvReceiverAddress, tvReceiverCount, tvReceiverUnit, tvRemainNum, tvRoborder, tvTime, tvTotalNum);
        }
        // getResourceName converts the stored integer id into its package-qualified resource name,
        // so the exception text points to the layout entry to fix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
