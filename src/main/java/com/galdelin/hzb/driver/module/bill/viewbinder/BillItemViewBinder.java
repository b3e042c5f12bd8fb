/*
 * Renders one bill row in a multitype RecyclerView list. The view holder is built from the shared
 * item_report layout. Each bind writes the bill number, invoice status text, waybill count,
 * formatted amount and creation time into five text views.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一张账单：账单号、开票状态、运单数、金额、生成时间
 */
public class BillItemViewBinder extends ItemViewBinder<BillPOJO.BillBean, BillItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the row to the RecyclerView while still using the
        // parent's layout parameters.
        return new ItemViewHolder(inflater.inflate(R.layout.item_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BillPOJO.BillBean item) {
        // Each bind overwrites every text view, so a recycled holder never keeps a previous bill's
        // values.
        holder.tvBillNo.setText("账单号：" + item.getBillNo());
        holder.tvInvoiceStatus.setText(ConfigUtil.getInvoiceStatus(item.getInvoiceStatus()));
        holder.tvCount.setText("共" + item.getWaybillCount() + "单");
        // Utils.formatAmount formats the total before the yuan suffix is appended.
        holder.tvAmount.setText("金额：" + Utils.formatAmount(item.getTotalAmount()) + "元");
        holder.tvTime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvBillNo, tvInvoiceStatus, tvCount, tvAmount, tvTime;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The layout's ids are reused for bill fields: tv_waybillno carries the bill number,
            // tv_type the waybill count and tv_content the amount.
            tvBillNo = itemView.findViewById(R.id.tv_waybillno);
            tvInvoiceStatus = itemView.findViewById(R.id.tv_status);
            tvCount = itemView.findViewById(R.id.tv_type);
            tvAmount = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
