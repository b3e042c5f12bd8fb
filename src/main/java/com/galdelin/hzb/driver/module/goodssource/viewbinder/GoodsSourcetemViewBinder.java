/*
 * Renders one goods-source listing per row: consigner and receiver address and name, required
 * vehicle, cargo, total and remaining weight, price, loading deadline, publish time and number of
 * unloading places. onCreateViewHolder inflates item_goodssource. Its ItemViewHolder stores the
 * Context in the binder-wide mContext and forwards taps on the whole row as (view, position) to
 * the listener. onBindViewHolder copies the GoodsSourceBean's values into the holder's TextViews.
 * It looks up vehicle-type and package names through ConfigUtil and formats timestamps with
 * TimeUtils. Whether the price is shown depends on a flag read from MMKV storage on every bind.
 */
package com.galdelin.hzb.driver.module.goodssource.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.BaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsSourcetemViewBinder extends ItemViewBinder<GoodsSourceBean, GoodsSourcetemViewBinder.ItemViewHolder> {
    private Context mContext;
    /**
     * May be null, in which case row taps do nothing.
     */
    private final OnItemClickListener mOnItemClickListener;

    public GoodsSourcetemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goodssource, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull GoodsSourceBean item) {
        // Each address line is the province name and the county name joined by a single space.
        holder.tv_consigner_address.setText(item.getConsignerProvinceName() + " " + item.getConsignerCountyName());
        holder.tv_consigner_unit.setText(item.getConsigner());

        holder.tv_receiver_address.setText(item.getReceiverProvinceName() + " " + item.getReceiverCountyName());
        holder.tv_receiver_unit.setText(item.getReceiver());

        // The vehicle-type code is turned into a string with "" + before the ConfigUtil lookup.
        // The length gets the 米 suffix and two spaces before the type name.
        holder.tv_carinfo.setText(item.getRequireCarLength() + "米  " + ConfigUtil.getVehicleType("" + item.getRequireCarType()));
        holder.tv_total_num.setText(item.getGoodsWeightAndUnit());

        // The remaining weight is prefixed with 剩 ("left"), next to the total weight.
        holder.tv_remain_num.setText("剩" + item.getCanAllocationGoodsWeightAndUnit());

        // When the stored connect_operator flag is true, the price and its unit are hidden. If the
        // key was never stored, the default false applies and the price is shown. Both branches
        // set visibility, so a recycled row does not keep the previous row's state.
        if (MMKVManager.get().decodeBool("connect_operator", false)) {
            holder.tv_goods_price.setVisibility(View.GONE);
            holder.tv_goods_price_unit.setVisibility(View.GONE);
        } else {
            holder.tv_goods_price.setVisibility(View.VISIBLE);
            holder.tv_goods_price_unit.setVisibility(View.VISIBLE);
            holder.tv_goods_price.setText(item.getPriceTaxUnitDownAndUnit2());
        }
        holder.tv_goodsinfo.setText(item.getGoodsName() + "  " + ConfigUtil.getPackageType(item.getPackageType()) + "  ");
        // Both timestamps pass through Long.valueOf before formatting. The deadline is shown as a
        // date followed by 装货 ("loading"), and the order time is followed by 发布 ("published").
        holder.tv_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(item.getRequireLastEntruckingTime())) + "装货");
        holder.tv_ordertime.setText(TimeUtils.formatCurrentTimeStamp(Long.valueOf(item.getOrderTime())) + " 发布");
        // For example, a count of 3 yields "共3个卸货地", meaning three unloading places in total.
        holder.tv_receiver_count.setText("共" + item.getReceiveDtoCount() + "个卸货地");

    }

    /**
     * Unlike the filter-cell holders, this holder sets no width and keeps the size from the
     * layout.
     */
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
        @BindView(R.id.tv_roborder)
        TextView tv_roborder;
        @BindView(R.id.tv_ordertime)
        TextView tv_ordertime;

        @BindView(R.id.tv_total_num)
        TextView tv_total_num;
        @BindView(R.id.tv_remain_num)
        TextView tv_remain_num;
        @BindView(R.id.tv_goods_price)
        TextView tv_goods_price;

        @BindView(R.id.tv_goods_price_unit)
        TextView tv_goods_price_unit;

        @BindView(R.id.tv_receiver_count)
        TextView tv_receiver_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取上下文
            mContext = itemView.getContext();
            //绑定点击事件
            item_goodssource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // -1 means the row has no adapter position, for example during removal, so the
                    // tap is not forwarded.
                    if (adapterPosition == -1) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item_goodssource, getAdapterPosition());
                    }
                }
            });
        }
    }
}
