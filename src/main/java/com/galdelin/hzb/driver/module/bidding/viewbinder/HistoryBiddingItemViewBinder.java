package com.galdelin.hzb.driver.module.bidding.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds each HistoryBean of a bidding history list to a row with the bid's creation time and its
 * offer written as a unit price. The unit label comes from the GoodsSourceBean passed to the
 * constructor, and falls back to "吨" when that bean is null. onBindViewHolder only sets text and
 * attaches no click handlers.
 */
public class HistoryBiddingItemViewBinder extends ItemViewBinder<HistoryBean, HistoryBiddingItemViewBinder.ItemViewHolder> {

    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemClickListener mOnItemBtClickListener;
    /**
     * One bean shared by every row, so all rows in the list show the same price unit. It may be
     * null.
     */
    private final GoodsSourceBean mGoodsSourceBean;

    public HistoryBiddingItemViewBinder(OnItemClickListener onItemClickListener, GoodsSourceBean goodsSourceBean) {
        mOnItemClickListener = onItemClickListener;
        mGoodsSourceBean = goodsSourceBean;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_history_bidding, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.bidding_time)
        TextView bidding_time;
        @BindView(R.id.unit_price)
        TextView unit_price;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // mContext belongs to the binder, not the holder, so each new holder overwrites it
            // with its own view's context.
            mContext = itemView.getContext();
        }

    }

    @Override
    protected void onBindViewHolder(final ItemViewHolder holder, final HistoryBean item) {
        holder.bidding_time.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
        if (mGoodsSourceBean != null) {
            // The text is the offer, then " 元/", then the unit string the shared bean provides.
            holder.unit_price.setText(item.getOffer() + " 元/" + mGoodsSourceBean.getValuationUnitStr());
        } else {
            holder.unit_price.setText(item.getOffer() + " 元/吨");
        }

    }

    /**
     * Overwrites any listener stored earlier, and always replaces the current value.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemBtClickListener) {
        mOnItemBtClickListener = onItemBtClickListener;
    }

}
