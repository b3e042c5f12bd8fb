/*
 * Binds vehicle-type options (VehicleTypeBean) into fixed-width grid cells used to filter by
 * vehicle type. onCreateViewHolder inflates item_cartype, and the ItemViewHolder constructor
 * stores the Context in the shared mContext, sets the cell width and forwards clicks as (view,
 * position) to the listener. onBindViewHolder reads mContext and so depends on a holder having
 * been built first. It only styles the cell by the bean's selected flag and shows its label;
 * selection itself is changed by the listener's owner.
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
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 车型筛选用到
 */
public class CarTypeItemViewBinder extends ItemViewBinder<VehicleTypeBean, CarTypeItemViewBinder.ItemViewHolder> {
    /**
     * Overwritten by each new holder and null before the first one exists; onBindViewHolder needs
     * it to resolve drawables and colors.
     */
    private Context mContext;
    private final OnItemClickListener mOnItemClickListener;

    public CarTypeItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_cartype, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull VehicleTypeBean item) {
        // Selected cells get the highlighted background and the primary text color. Unselected
        // cells are reset to grey explicitly, so recycled views do not keep a stale highlight.
        if (item.isSelect()) {
            holder.item_cartype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ededff_5668e9));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.item_cartype.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f4f4f4));
            holder.tv_cartype.setTextColor(ContextCompat.getColor(mContext, R.color.black_39394d));
        }

        // The label is shown unchanged, with no unit suffix, unlike the length cells.
        holder.tv_cartype.setText(item.getLabel());

    }

    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_cartype)
        LinearLayout item_cartype;
        @BindView(R.id.tv_cartype)
        TextView tv_cartype;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            //获取上下文
            mContext = itemView.getContext();
            //绑定点击事件
            item_cartype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // -1 means the holder is detached from an adapter position, so there is no
                    // valid index to report.
                    if (adapterPosition == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_cartype, getAdapterPosition());
                    }
                }
            });
            initSize();
        }

        private void initSize() {
            ViewGroup.LayoutParams params = item_cartype.getLayoutParams();
            Point size = Utils.getScreenSize(itemView.getContext());
            // The cell takes an equal share of the screen width after 100dp is reserved, using
            // integer division. For example, 780px left over across 4 columns gives 195px.
            params.width = (size.x - Utils.dip2px(mContext, 100)) / GoodsSourceFilterActivity.SPANCOUNT;
            item_cartype.setLayoutParams(params);
        }

    }


}
