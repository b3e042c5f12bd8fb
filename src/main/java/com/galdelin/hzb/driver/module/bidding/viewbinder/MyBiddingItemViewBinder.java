/*
 * Renders each GoodsSourceBean as a row in a list of the driver's bids, showing route, cargo,
 * price and a countdown to the bidding deadline. onCreateViewHolder inflates the row and builds an
 * ItemViewHolder. The holder's constructor also stores the Context that binding later uses for
 * string resources. onBindViewHolder fills in the text, sets the button and panel state from the
 * fixed bidding status, and starts a CountDownTimer kept on the holder; the next bind or a recycle
 * cancels that timer. Clicks on the row and on the bid button both go to one listener, which can
 * be replaced after construction.
 */
package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class MyBiddingItemViewBinder extends ItemViewBinder<GoodsSourceBean, MyBiddingItemViewBinder.ItemViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;
    private Context mContext;
    /**
     * This value is fixed for the binder's life, so every row takes the same branch in
     * onBindViewHolder. Only 5 and 0 are handled there; any other value leaves the button text and
     * both panels as the layout inflated them.
     */
    private final int mBiddingStatus;

    public MyBiddingItemViewBinder(OnRecyclerViewItemClickListener itemBtClickListener, int biddingStatus) {

        mOnItemBtClickListener = itemBtClickListener;
        mBiddingStatus = biddingStatus;
    }

    @Override
    protected MyBiddingItemViewBinder.ItemViewHolder onCreateViewHolder(
            LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_bidding, parent, false);
        return new MyBiddingItemViewBinder.ItemViewHolder(view);
    }

    /**
     * Reused holders arrive with the previous row's text and visibility, and a holder bound again
     * without a recycle keeps its running timer. So every field is rewritten here, and the old
     * timer is cancelled before a new one starts.
     */
    @Override
    protected void onBindViewHolder(MyBiddingItemViewBinder.ItemViewHolder holder, final GoodsSourceBean goodsSourceBean) {

        holder.tv_consigner_address.setText(goodsSourceBean.getConsignerProvinceName() + " " + goodsSourceBean.getConsignerCountyName());
        holder.tv_consigner_unit.setText(goodsSourceBean.getConsigner());
        holder.tv_receiver_address.setText(goodsSourceBean.getReceiverProvinceName() + " " + goodsSourceBean.getReceiverCountyName());
        holder.tv_receiver_unit.setText(goodsSourceBean.getReceiver());
        holder.tv_carinfo.setText(goodsSourceBean.getRequireCarLength() + "米  " + ConfigUtil.getVehicleType(goodsSourceBean.getRequireCarType() + ""));
        holder.tv_total_num.setText(goodsSourceBean.getGoodsWeightAndUnit());
        // mContext was set when a holder was built, which always happens before that holder is
        // bound. The remaining weight is formatted through the ton string resource.
        holder.tv_remain_num.setText("剩" + String.format(mContext.getString(R.string.ton), new Object[]{Float.valueOf(goodsSourceBean.getCanAllocationGoodsWeight())}));
        holder.tv_offer_price.setText(goodsSourceBean.getOffer() + "");
        holder.tv_goodsinfo.setText(goodsSourceBean.getGoodsName() + "  " + ConfigUtil.getPackageType(goodsSourceBean.getPackageType()) + "  ");
        holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(goodsSourceBean.getRequireLastEntruckingTime())) + "装货");
        holder.tv_handlingtype.setText(goodsSourceBean.getHandlingType());
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(goodsSourceBean.getOrderTime())) + " 创建");

        if (mBiddingStatus ==5){

            holder.tv_bid.setVisibility(View.GONE);
            holder.time_ll.setVisibility(View.GONE);
            holder.price_ll.setVisibility(View.VISIBLE);
        } else if (mBiddingStatus ==0){

            holder.tv_bid.setText("重新报价");
            holder.tv_bid.setBackgroundResource(R.drawable.dial);
            holder.tv_bid.setTextColor(Color.parseColor("#999999"));
            holder.time_ll.setVisibility(View.VISIBLE);
            holder.price_ll.setVisibility(View.GONE);

        }

        //释放上一次的CountDownTimer，防止复用导致的CountDownTimer异常
        if (holder.countDownTimer != null){
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }

        // Milliseconds left until the deadline. The result is only meaningful if
        // getBiddingDeadline returns epoch milliseconds, as currentTimeMillis does. A deadline
        // that has already passed gives zero or less; getCountDownTime then writes 00 and returns
        // null.
        long diff = goodsSourceBean.getBiddingDeadline() - System.currentTimeMillis();
        // The timer receives only the three text views. So the bid button is carried on the hour
        // view's tag, where onFinish can find it and hide it.
        holder.hour.setTag(holder.tv_bid);
        holder.countDownTimer = getCountDownTime(diff, holder.hour, holder.minute, holder.second);

        // Both click lambdas read mOnItemBtClickListener at click time, not at bind time. So a
        // listener set later through setOnItemClickListener also reaches rows already on screen. A
        // row click reports onItemViewClick, and a bid button click reports onClick.
        holder.itemView.setOnClickListener(v -> {

            if (mOnItemBtClickListener!=null){
                mOnItemBtClickListener.onItemViewClick(v,goodsSourceBean);

            }
        });
        // This check runs after the status branch, so an expired deadline overrides it: the button
        // becomes INVISIBLE even where status 5 had made it GONE. For example, a deadline 3 s in
        // the past gives diff = -3000, and the button is hidden. A future deadline with status 0
        // shows the button and attaches its click handler.
        if (diff <=0){
            holder.tv_bid.setVisibility(View.INVISIBLE);
        }else if (mBiddingStatus !=5) {
            holder.tv_bid.setVisibility(View.VISIBLE);
            holder.tv_bid.setOnClickListener(v -> {
                if (mOnItemBtClickListener!=null){
                    mOnItemBtClickListener.onClick(v,goodsSourceBean);
                }
            });
        }


    }

    /**
     * A row going back to the pool, as when the list is torn down, stops its timer.
     */
    @Override
    protected void onViewRecycled(MyBiddingItemViewBinder.ItemViewHolder holder) {
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.item_goodssource)
        RelativeLayout item_goodssource;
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
        @BindView(R.id.tv_offer_price)
        TextView tv_offer_price;
        @BindView(R.id.tv_bid)
        TextView tv_bid;
        @BindView(R.id.price_ll)
        LinearLayout price_ll;
        @BindView(R.id.time_ll)
        LinearLayout time_ll;
        @BindView(R.id.hour)
        TextView hour;
        @BindView(R.id.minute)
        TextView minute;
        @BindView(R.id.second)
        TextView second;


        /**
         * Kept on the holder so the next bind or a recycle can cancel it. Null when the deadline
         * had already passed.
         */
        public CountDownTimer countDownTimer;

        public ItemViewHolder(View view) {
            super(view);
            // mContext is a single field for the whole binder, and each new holder overwrites it
            // with its own view's Context.
            mContext = view.getContext();
        }
    }

    /**
     * The parameter names do not match the views passed in: onBindViewHolder passes the hour,
     * minute and second views, in that order. When no time is left, the method writes 00 to all
     * three views and returns null, so the holder keeps no timer.
     */
    private CountDownTimer getCountDownTime(long millisInFuture, TextView timeDay, TextView timeHour, TextView timeMinute) {
        if (millisInFuture <= 0) {
            timeDay.setText("00");
            timeHour.setText("00");
            timeMinute.setText("00");
            return null;
        } else {
            // The timer fires once a second and is started before it is returned. The three views
            // show the remaining time only from its ticks onward.
            CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
                public void onTick(long millisUntilFinished) {
                    //大于0时计时
                    long day = millisUntilFinished / 86400000L;
                    long hour = (millisUntilFinished - day * 24L * 60L * 60L * 1000L) / 3600000L;
                    long minute = (millisUntilFinished - day * 24L * 60L * 60L * 1000L - hour * 60L * 60L * 1000L) / 60000L;
                    long second = (millisUntilFinished - day * 24L * 60L * 60L * 1000L - hour * 60L * 60L * 1000L - minute * 60L * 1000L) / 1000L;

                    //不显示天
                    timeDay.setText(String.valueOf(hour<10?"0"+hour:hour));
                    timeHour.setText(String.valueOf(minute<10?"0"+minute:minute));
                    timeMinute.setText(String.valueOf(second<10?"0"+second:second));
                }

                // Shows "00" in all three views and hides the bid button stored as the first view's tag.
                public void onFinish() {
                    timeDay.setText("00");
                    timeHour.setText("00");
                    timeMinute.setText("00");
                    Object bid = timeDay.getTag();
                    // Under status 5 the button stays as the bind left it. The instanceof check
                    // also skips a tag that is missing or not a View.
                    if (mBiddingStatus != 5 && bid instanceof View) {
                        ((View) bid).setVisibility(View.INVISIBLE);
                    }
                }
            }.start();

            return countDownTimer;
        }
    }


    /**
     * Replaces the listener passed to the constructor. Rows that are already bound use the new
     * listener on their next click.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemBtClickListener = listener;
    }

}
