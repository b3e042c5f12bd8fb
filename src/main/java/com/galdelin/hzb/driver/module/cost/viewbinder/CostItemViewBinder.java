/*
 * Fills one freight row through the ItemCostBinding view binding. The holder keeps the binding.
 * Each bind writes the waybill number, creation time, route, shipper, driver, truck number,
 * weight, unit price and the total, paid and remaining amounts into the row's text views.
 */
package com.galdelin.hzb.driver.module.cost.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemCostBinding;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 费用列表的一行：运单、时间、路线、货主、司机车辆、重量单价与应付/已付/未付金额
 */
public class CostItemViewBinder extends ItemViewBinder<CostPOJO.CostBean, CostItemViewBinder.ItemViewHolder> {

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new ItemViewHolder(ItemCostBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CostPOJO.CostBean item) {
        ItemCostBinding binding = holder.viewBinding;
        binding.tvOrderno.setText(item.getWaybillNo());
        binding.tvTime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
        // Example: a consigner address "A" and a receiver address "B" show as "A - B"; a null
        // address appears as the text "null".
        binding.tvAddress.setText(item.getConsignerAddress() + " - " + item.getReceiverAddress());
        binding.tvOwner.setText(item.getShipperName());
        binding.tvDrivername.setText(item.getDriverName());
        binding.tvTruckno.setText(item.getTruckNo());
        // Weight goes through Utils.formatNumber, while every money value uses Utils.formatAmount;
        // each is followed by its unit.
        binding.tvWeight.setText(Utils.formatNumber(item.getWeight()) + "吨");
        binding.tvPrice.setText(Utils.formatAmount(item.getPrice()) + "元/吨");
        binding.tvTotalamount.setText(Utils.formatAmount(item.getTotalAmount()) + "元");
        binding.tvPaidamount.setText(Utils.formatAmount(item.getPaidAmount()) + "元");
        binding.tvRemainamount.setText(Utils.formatAmount(item.getRemainAmount()) + "元");
    }

    static class ItemViewHolder extends NewBaseViewHolder {
        /**
         * Kept so that each bind reaches the row's views through binding fields instead of
         * repeated lookups.
         */
        final ItemCostBinding viewBinding;

        ItemViewHolder(ItemCostBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
        }
    }
}
