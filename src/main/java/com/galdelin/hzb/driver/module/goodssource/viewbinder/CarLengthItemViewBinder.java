/*
 * Binds vehicle-length options (VehicleLengthBean) into fixed-width grid cells used to filter by
 * vehicle length. onCreateViewHolder inflates item_carlength and builds an ItemViewHolder. The
 * holder's constructor stores the cell's Context in the binder-wide mContext, wires the click and
 * sets the cell width. onBindViewHolder reads mContext, so it relies on at least one holder having
 * been created first. Clicks are not handled here: they go to the listener as (view, position),
 * and the caller changes the selection.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 车长筛选用到
 */
public class CarLengthItemViewBinder extends ItemViewBinder<VehicleLengthBean, CarLengthItemViewBinder.ItemViewHolder> {
    /**
     * Shared by every holder of this binder and overwritten by each new holder. It stays null
     * until the first onCreateViewHolder call.
     */
    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public CarLengthItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_carlength, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull VehicleLengthBean item) {
        // Both branches set the background and the text color, because a recycled cell still
        // carries the style of the item it showed before.
        if (item.isSelect()) {
            holder.item_carlength.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ededff_5668e9));
            holder.tv_length.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.item_carlength.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4));
            holder.tv_length.setTextColor(ContextCompat.getColor(mContext, R.color.black_39394d));
        }
        // The "no limit" option is shown as-is, and every other label gets the 米 (meter) suffix,
        // so "4.2" becomes "4.2米".
        if (item.getLabel().equals(mContext.getString(R.string.nolimit))) {
            holder.tv_length.setText(item.getLabel());
        } else {
            holder.tv_length.setText(item.getLabel() + "米");
        }

    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_carlength)
        LinearLayout item_carlength;
        @BindView(R.id.tv_length)
        TextView tv_length;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取上下文
            mContext = itemView.getContext();
            //绑定点击事件
            item_carlength.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // -1 means the holder currently has no adapter position, for example while its
                    // item is being removed, so the click is dropped rather than reported with an
                    // invalid index.
                    if (adapterPosition == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_carlength, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams params = item_carlength.getLayoutParams();
            Point size = Utils.getScreenSize(itemView.getContext());
            // The width is the screen width minus 100dp, split over SPANCOUNT columns with integer
            // division. For example, a 1080px screen at 3x density leaves 1080 - 300 = 780px, and
            // with 4 columns each cell is 195px wide.
            params.width = (size.x - Utils.dip2px(mContext, 100)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_carlength.setLayoutParams(params);
        }

    }


}
