/*
 * Binds each GoodsSourceBean in the bidding-hall list to a row showing the route, vehicle, goods,
 * loading and order times, a bid button, and a live hour/minute/second countdown to the bidding
 * deadline. onCreateViewHolder inflates the row. onBindViewHolder fills the texts, cancels any
 * timer left from the row's previous item, records the new deadline on the holder and starts a
 * fresh CountDownTimer through getCountDownTime. The holder's attach listener cancels the timer
 * when the row leaves the window and rebuilds it from the stored deadline when the row returns, so
 * the ticking follows the item most recently bound. Row clicks and bid clicks both reach one
 * OnRecyclerViewItemClickListener, through onItemViewClick and onClick respectively.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 竞价大厅 adapter holder
 */
public class BiddingItemViewBinder extends ItemViewBinder<GoodsSourceBean, BiddingItemViewBinder.ItemViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives both row and bid-button clicks. It may be null; the click lambdas check it when a
     * click happens, not when the row is bound.
     */
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;

    public BiddingItemViewBinder(OnRecyclerViewItemClickListener onItemBtClickListener) {
        mOnItemBtClickListener = onItemBtClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_bidding, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_consigner_address)
        TextView tv_consigner_address;
        @BindView(R.id.tv_consigner_unit)
        TextView tv_consigner_unit;
        @BindView(R.id.tv_receiver_address)
        TextView tv_receiver_address;
        @BindView(R.id.tv_receiver_unit)
        TextView tv_receiver_unit;
        @BindView(R.id.tv_carinfo)
        TextView tv_carinfo;
        @BindView(R.id.tv_goodsinfo)
        TextView tv_goodsinfo;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_handlingtype)
        TextView tv_handlingtype;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;
        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;
        @BindView(R.id.hour)
        TextView hour;
        @BindView(R.id.minute)
        TextView minute;
        @BindView(R.id.second)
        TextView second;
        @BindView(R.id.tv_bid)
        TextView tv_bid;
        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;

        /**
         * Timer for this row only. It is null when the bidding deadline had already passed at bind
         * time, or while the row view is detached from the window.
         */
        CountDownTimer countDownTimer;
        /**
         * Deadline in epoch milliseconds, on the same time base as System.currentTimeMillis, which
         * it is subtracted from. It is kept so the attach listener can rebuild the timer without
         * the bean.
         */
        long biddingDeadline;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Registered once per holder. The callbacks read the holder's fields at event time, so
            // they always act on the deadline of the item most recently bound.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Skips creation when onBindViewHolder already started a timer before the
                    // attach. If the deadline has passed, getCountDownTime shows 00 and returns
                    // null, so the field stays null.
                    if (countDownTimer == null) {
                        countDownTimer = getCountDownTime(biddingDeadline - System.currentTimeMillis(), hour, minute, second);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops ticks from writing into a row that is off-screen. Resetting the field
                    // to null lets the next attach start a timer for the remaining time.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            });
        }

    }


    @Override
    protected void onBindViewHolder(final ItemViewHolder holder, final GoodsSourceBean item) {
        //始发地区和详细地址
        holder.tv_consigner_address.setText(item.getConsignerProvinceName() + " " + item.getConsignerCountyName());
        holder.tv_consigner_unit.setText(item.getConsigner());
        //目的地区和详细地址
        holder.tv_receiver_address.setText(item.getReceiverProvinceName() + " " + item.getReceiverCountyName());
        holder.tv_receiver_unit.setText(item.getReceiver());
        //车辆信息
        holder.tv_carinfo.setText(item.getRequireCarLength() + "米  " + ConfigUtil.getVehicleType(item.getRequireCarType() + ""));
        // 订单数量
        String content = item.getGoodsWeightAndUnit();
        holder.tv_total_num.setText(content);
        holder.tv_remain_num.setText("剩" + item.getCanAllocationGoodsWeightAndUnit());
        //货物信息
        holder.tv_goodsinfo.setText(item.getGoodsName() + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  ");
        //装货时间
        holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(item.getRequireLastEntruckingTime())) + "装货");
        //装卸类型
        holder.tv_handlingtype.setText(item.getHandlingType());
        //下单时间
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(item.getOrderTime())) + " 创建");

        // An offer of zero or below shows "竞价" with white text; any positive offer shows "重新报价"
        // with grey text on a different background.
        double offer = item.getOffer();//offer从列表的数据取
        Log.d("TAGG", "offer " + offer);
        if (offer <= 0) {
            holder.tv_bid.setText("竞价");
            holder.tv_bid.setBackgroundResource(R.drawable.shape_494999_1);
            holder.tv_bid.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.tv_bid.setText("重新报价");
            holder.tv_bid.setBackgroundResource(R.drawable.dial);
            holder.tv_bid.setTextColor(Color.parseColor("#999999"));
        }

        // 初始化倒计时
        // 因为滑动会onBind 所以每次新加载的时候要重新把定时器取消
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        // Stored before the new timer starts, so a later detach and reattach counts down to this
        // item's deadline, not the previous one's.
        holder.biddingDeadline = item.getBiddingDeadline();
        // Example: with a deadline 90,500 ms ahead, the timer runs for 90,500 ms and its first
        // tick shows 00 01 30.
        long countDownTime = item.getBiddingDeadline() - System.currentTimeMillis();
        holder.countDownTimer = getCountDownTime(countDownTime, holder.hour, holder.minute, holder.second);


        // The lambda captures this bind's item. Rebinding replaces the listener, so a click always
        // reports the item currently shown.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemBtClickListener != null)
                mOnItemBtClickListener.onItemViewClick(view, item);
        });

        // 竞价结束后隐藏竞价按钮
        if (countDownTime <= 0) {
            // INVISIBLE keeps the button's layout space, so the row does not shift between items
            // that are still open and items that have ended.
            holder.tv_bid.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_bid.setVisibility(View.VISIBLE);
            holder.tv_bid.setOnClickListener(view -> {
                if (mOnItemBtClickListener != null)
                    mOnItemBtClickListener.onClick(view, item);
            });
        }
    }

    /**
     * 获取倒计时
     */
    private CountDownTimer getCountDownTime(long totalTime, TextView hourTV, TextView minuteTV, TextView secondTV) {

        // A zero or negative duration writes 00 to all three fields and returns null. Callers
        // store that null and treat it as "no timer running".
        if (totalTime <= 0) {
            hourTV.setText("00");
            minuteTV.setText("00");
            secondTV.setText("00");
            return null;
        }
        // 格式化倒计时
        CountDownTimer timer = new CountDownTimer(totalTime, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole days are subtracted and never shown. Example: 93,900,000 ms (26 h 5 min)
                // gives day 1 with 7,500,000 ms left, then hour 2, minute 5 and second 0,
                // displayed as 02 05 00.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished = millisUntilFinished - day * (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished) / (60 * 60 * 1000);
                millisUntilFinished = millisUntilFinished - hour * (60 * 60 * 1000);
                long minute = ((millisUntilFinished) / (60 * 1000));
                millisUntilFinished = millisUntilFinished - minute * (60 * 1000);
                long second = (millisUntilFinished) / 1000;
                // Values below 10 get a leading "0", so 7 shows as "07". String.valueOf accepts
                // either branch, the padded String or the plain long.
                hourTV.setText(String.valueOf(hour < 10 ? "0" + hour : hour));
                minuteTV.setText(String.valueOf(minute < 10 ? "0" + minute : minute));
                secondTV.setText(String.valueOf(second < 10 ? "0" + second : second));
            }

            // Nothing happens at the end. The fields keep the last tick's text, and the bid
            // button's visibility is decided only in onBindViewHolder.
            public void onFinish() {
            }
        };
        timer.start();
        return timer;
    }


    /**
     * Replaces the constructor's listener for both row and bid clicks. Rows already bound pick up
     * the change on their next click, because the lambdas read the field at that moment.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemBtClickListener) {
        mOnItemBtClickListener = onItemBtClickListener;
    }

}
