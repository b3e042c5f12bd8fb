/*
 * Shows city entries (ChooseCityBean) as fixed-width grid cells, with a location icon on entries
 * flagged as a location. Adapter position 0 is special: whatever bean sits there, it is shown as
 * 不限 ("no limit") with the icon hidden. Each ItemViewHolder stores the Context in the shared
 * mContext, sets its cell width and forwards clicks as (view, position) to the listener. The
 * listener decides what choosing a city does.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

public class HistoryItemViewBinder extends ItemViewBinder<ChooseCityBean, HistoryItemViewBinder.ItemViewHolder> {
    /**
     * Overwritten by every new holder; it is held only for sizing.
     */
    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public HistoryItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ChooseCityBean item) {
        // The branch depends on the holder's position, not on the bean, so the no-limit entry must
        // stay first in the list.
        if (holder.getAdapterPosition() == 0) {
            holder.iv_location.setVisibility(View.GONE);
            holder.tv_cityname.setText("不限");
        } else {
            // Icon visibility is set in both branches because a recycled cell may still show the
            // icon from an earlier item.
            holder.iv_location.setVisibility(item.isLocation() ? View.VISIBLE : View.GONE);
            holder.tv_cityname.setText(item.getName());
        }
    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_history)
        LinearLayout item_history;
        @BindView(R.id.iv_location)
        ImageView iv_location;
        @BindView(R.id.tv_cityname)
        TextView tv_cityname;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取上下文
            mContext = itemView.getContext();
            //绑定点击事件
            item_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // -1 means the item no longer has an adapter position, so the click is
                    // skipped.
                    if (adapterPosition == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_history, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams params = item_history.getLayoutParams();
            Point size = Utils.getScreenSize(itemView.getContext());
            // Only 80dp is reserved here, against 100dp in the vehicle filters, so cells are
            // slightly wider. For example, a 1080px screen at 3x density leaves 840px, which is
            // divided by SPANCOUNT with integer division.
            params.width = (size.x - Utils.dip2px(mContext, 80)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_history.setLayoutParams(params);
        }

    }


}
