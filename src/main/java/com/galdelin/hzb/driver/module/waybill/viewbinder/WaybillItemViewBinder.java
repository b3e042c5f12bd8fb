/*
 * Renders one waybill in a multi-type list: onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills a recycled holder from a WaybillBean. Binding first resets the
 * status-dependent controls. A switch on the waybill's status code then chooses which of the QR,
 * action, nullify and refuse controls show and what the status label says, and the rest of the row
 * is filled from the bean's fields. The holder's constructor records the shared Context that
 * binding uses, and it routes clicks on the row and its four controls to one listener, passing the
 * clicked view and its adapter position.
 */
package com.galdelin.hzb.driver.module.waybill.viewbinder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 注释：运单
 */
public class WaybillItemViewBinder extends ItemViewBinder<WaybillBean, WaybillItemViewBinder.ItemViewHolder> {

    /**
     * Receives every row and button click. It may be null, in which case clicks do nothing.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * Fixed for this binder. Any value other than 0 hides the status label on every row, after the
     * switch has set it.
     */
    private final int mWaybillStatus;
    /**
     * Not set by this class's constructor. Each holder's constructor writes it, so it is filled
     * before binding, because binding only receives holders made by onCreateViewHolder.
     */
    private Context mContext;

    public WaybillItemViewBinder(OnItemClickListener onItemClickListener, int waybillStatus) {
        this.mOnItemClickListener = onItemClickListener;
        this.mWaybillStatus = waybillStatus;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the list adds the row to parent itself.
        View inflate = inflater.inflate(R.layout.item_waybill, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, WaybillBean item) {
        // Holders are reused for other waybills. The controls the switch may turn on, and the QR
        // text that status 700 replaces, are first set back to their defaults, or a row would keep
        // the previous waybill's buttons or label.
        holder.iv_qr.setVisibility(View.GONE);
        holder.iv_qr.setText(holder.qrDefaultText);
        holder.btn_action.setVisibility(View.GONE);
        holder.refuse_bill.setVisibility(View.GONE);
        holder.btn_nullify.setVisibility(View.GONE);

        // Each case shows only the controls for that code. For 500, 550, 600 and 700, the QR
        // button shows only when the bean's QR code text is non-empty. Any code not listed falls
        // to default with the R.string.yzf label.
        switch (item.getWaybillStatus()) {
            case 500:
                if (!TextUtils.isEmpty(item.getWaybillQrCode())) {
                    holder.iv_qr.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_qr.setVisibility(View.GONE);
                }

                // 调度类型为 0 时可以拒单
                if (item.getDispatchType() != null && item.getDispatchType() == 0) {
                    holder.refuse_bill.setVisibility(View.VISIBLE);
                } else {
                    holder.refuse_bill.setVisibility(View.GONE);
                }

                holder.tv_status.setText(mContext.getString(R.string.djc));
                break;
            // 550 adds the nullify button and sets the action button to R.string.startoff_report.
            case 550:
                if (!TextUtils.isEmpty(item.getWaybillQrCode())) {
                    holder.iv_qr.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_qr.setVisibility(View.GONE);
                }
                holder.btn_nullify.setVisibility(View.VISIBLE);
                holder.btn_action.setVisibility(View.VISIBLE);
                holder.btn_action.setText(mContext.getString(R.string.startoff_report));
                holder.tv_status.setText(mContext.getString(R.string.dcc));
                break;
            case 600://运输中
                if (!TextUtils.isEmpty(item.getWaybillQrCode())) {
                    holder.iv_qr.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_qr.setVisibility(View.GONE);
                }

                // Here the action button shows R.string.arrived_report, and nullify and refuse
                // stay hidden from the reset.
                holder.btn_action.setText(mContext.getString(R.string.arrived_report));
                holder.tv_status.setText(mContext.getString(R.string.ysz));
                holder.btn_action.setVisibility(View.VISIBLE);
                break;
            case 700:
                if (!TextUtils.isEmpty(item.getWaybillQrCode())) {
                    holder.iv_qr.setVisibility(View.VISIBLE);
                    // Only this status changes the QR button text. The reset at the top restores
                    // the text saved in qrDefaultText for the next bind.
                    holder.iv_qr.setText("扫码出场");
                } else {
                    holder.iv_qr.setVisibility(View.GONE);
                }
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.ysd));
                break;
            case 800:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yqs));
                break;
            default:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(mContext.getString(R.string.yzf));
                break;
        }
        // This runs after the switch, so it overrides any label visibility chosen there.
        if (mWaybillStatus != 0) {
            holder.tv_status.setVisibility(View.GONE);
        }
        holder.tv_consigner_unit.setText(item.getConsigner());

        String formatShipTime = TimeUtils.formatOrderTime(item.getShipPlanTime());
        String formatUnloadTime = TimeUtils.formatOrderTime(item.getUnloadingPlanTime());
        String loadTimeFormat = mContext.getString(R.string.loadgoods_time);
        // The load-time format takes two arguments, planned ship time then planned unloading time,
        // both formatted by TimeUtils.formatOrderTime.
        String string = String.format(loadTimeFormat, formatShipTime, formatUnloadTime);
        holder.tv_loadgoodstime.setText(string);

        String carInfoFormat = mContext.getString(R.string.meter);
        // carInfoFormat is reused: after this line it holds the formatted length text rather than
        // the format, and the vehicle type name is appended after " | ".
        carInfoFormat = String.format(carInfoFormat, item.getRequireCarLength());
        // The car type is turned into a string key with + "". For a type of 3 the key is "3".
        String vehicleName = ConfigUtil.getVehicleType(item.getRequireCarType() + "");
        holder.tv_carinfo.setText(carInfoFormat + " | " + vehicleName);

        String goodsPackageName = ConfigUtil.getPackageType(item.getPackageType());
        String goodsWeightAndUnit = item.getGoodsWeightAndUnit();

        // The goods line is the name, the package type name and the weight with its unit, each
        // followed by " | ". Goods A, package B and weight C therefore show as "A | B | C | ".
        holder.tv_goodsinfo.setText(item.getGoodsName() + " | " + goodsPackageName + " | " +
                (goodsWeightAndUnit) + " | ");

        // The order-taken time is the creation time with "接单" appended.
        holder.tv_receiveorder_time.setText(TimeUtils.formatOrderTime(item.getCreateTime()) + "接单");

        //接单：没装车显示  未装载   装了显示  实载+实载数量+单位
        if (item.getRealGoodsWeight() != 0) {
            // Any non-zero real weight counts as loaded, and the text starts with a space before
            // "实载".
            holder.tv_realweight.setText(" 实载" + item.getRealGoodsWeightAndUnit());
        } else {
            holder.tv_realweight.setText("未装载");
        }

        // A null or empty receiver list falls back to the bean's single receiver field, shown in
        // the first group.
        if (item.getReceiveDtoList() != null && !item.getReceiveDtoList().isEmpty()) {
            // Every branch sets all five receiver visibilities, because a recycled holder may
            // still show groups from a waybill with more receivers. dot_line itself is never
            // changed here.
            if (item.getReceiveDtoList().size() == 1) {
                holder.receiver_group.setVisibility(View.VISIBLE);
                holder.receiver_group1.setVisibility(View.GONE);
                holder.receiver_group2.setVisibility(View.GONE);
                holder.dot_line1.setVisibility(View.GONE);
                holder.dot_line2.setVisibility(View.GONE);

                // Elements are cast to WaybillAddress, so a list holding another type throws
                // ClassCastException.
                holder.tv_receiver_unit.setText(((WaybillAddress) item.getReceiveDtoList().get(0)).getReceiver());
            } else if (item.getReceiveDtoList().size() == 2) {
                holder.receiver_group.setVisibility(View.VISIBLE);
                holder.receiver_group1.setVisibility(View.VISIBLE);
                holder.receiver_group2.setVisibility(View.GONE);
                holder.dot_line1.setVisibility(View.VISIBLE);
                holder.dot_line2.setVisibility(View.GONE);

                holder.tv_receiver_unit.setText(((WaybillAddress) item.getReceiveDtoList().get(0)).getReceiver());
                holder.tv_receiver_unit1.setText(((WaybillAddress) item.getReceiveDtoList().get(1)).getReceiver());
            } else {
                // With three or more receivers, only the first three are shown; entries from index
                // 3 on are not displayed.
                holder.receiver_group.setVisibility(View.VISIBLE);
                holder.receiver_group1.setVisibility(View.VISIBLE);
                holder.receiver_group2.setVisibility(View.VISIBLE);
                holder.dot_line1.setVisibility(View.VISIBLE);
                holder.dot_line2.setVisibility(View.VISIBLE);

                holder.tv_receiver_unit.setText(((WaybillAddress) item.getReceiveDtoList().get(0)).getReceiver());
                holder.tv_receiver_unit1.setText(((WaybillAddress) item.getReceiveDtoList().get(1)).getReceiver());
                holder.tv_receiver_unit2.setText(((WaybillAddress) item.getReceiveDtoList().get(2)).getReceiver());
            }
        } else {
            holder.tv_receiver_unit.setText(item.getReceiver());

            holder.receiver_group.setVisibility(View.VISIBLE);
            holder.receiver_group1.setVisibility(View.GONE);
            holder.receiver_group2.setVisibility(View.GONE);
            holder.dot_line1.setVisibility(View.GONE);
            holder.dot_line2.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, not static, so it can write the binder's mContext and read its click listener.
     */
    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_waybill)
        RelativeLayout rl_item;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.tv_loadgoods_time)
        TextView tv_loadgoodstime;
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_receiveorder_time)
        TextView tv_receiveorder_time;
        @BindView(R.id.iv_qr)
        Button iv_qr;
        /**
         * The QR button's text from the layout, saved once per holder so binding can restore it
         * after status 700 changes it.
         */
        CharSequence qrDefaultText;
        @BindView(R.id.btn_action)
        Button btn_action;
        @BindView(R.id.btn_nullify)
        Button btn_nullify;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_realweight)
        TextView tv_realweight;
        @BindView(R.id.refuse_bill)
        TextView refuse_bill;

        //收货地址
        @BindView(R.id.receiver_group)
        ViewGroup receiver_group;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;

        @BindView(R.id.dot_line)
        View dot_line;

        //第二个地址
        @BindView(R.id.receiver_group1)
        ViewGroup receiver_group1;
        @BindView(R.id.dot_line1)
        View dot_line1;
        @BindView(R.id.tv_receiver_unit1)
        TextView tv_receiver_unit1;


        //第三个地址
        @BindView(R.id.receiver_group2)
        ViewGroup receiver_group2;
        @BindView(R.id.dot_line2)
        View dot_line2;
        @BindView(R.id.tv_receiver_unit2)
        TextView tv_receiver_unit2;

        public ItemViewHolder(View itemv) {
            super(itemv);
            // Every holder overwrites the shared context, so the binder uses the context of the
            // most recently created holder.
            mContext = itemv.getContext();
            // iv_qr is read right after super, so the fields must already be bound when the base
            // constructor returns.
            qrDefaultText = iv_qr.getText();
            // Each of the five listeners passes its own view, so the listener tells row, action,
            // QR, refuse and nullify clicks apart by the view it gets, along with the current
            // adapter position.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, returned when the holder no longer maps to
                    // an adapter item, for example while it is being removed. The click is then
                    // dropped.
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_item, getAdapterPosition());
                    }
                }
            });
            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(btn_action, getAdapterPosition());
                    }
                }
            });
            iv_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(iv_qr, getAdapterPosition());
                    }
                }
            });
            // refuse_bill is visible only for status 500 with dispatch type 0, so only those rows
            // can send this click.
            refuse_bill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(refuse_bill, getAdapterPosition());
                    }
                }
            });
            // Nullify clicks follow the same pattern, and this button is visible only for status
            // 550.
            btn_nullify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(btn_nullify, getAdapterPosition());
                    }
                }
            });
        }
    }
}
