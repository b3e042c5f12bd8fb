/*
 * Renders one wallet transaction row in a MultiType list: remark, formatted time and amount. The
 * binder keeps no state and handles no clicks, so every value shown comes from the bean on each
 * bind.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO.TransactionBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One wallet transaction: kind, time and signed amount.
 */
public class TransactionItemViewBinder extends ItemViewBinder<TransactionBean, TransactionItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_transaction, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull TransactionBean item) {
        holder.tvRemark.setText(item.getRemark());
        // transTime is passed to TimeUtils as it comes; the date pattern is fixed by that helper.
        holder.tvTime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getTransTime()));
        // Only a positive amount gets an explicit plus: 12.5 shows "+" followed by
        // formatAmount(12.5), while 0 and negative amounts show exactly what formatAmount returns.
        holder.tvAmount.setText((item.getAmount() > 0 ? "+" : "") + Utils.formatAmount(item.getAmount()));
    }

    /**
     * Static because it only holds view references and needs nothing from the binder.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvRemark;
        final TextView tvTime;
        final TextView tvAmount;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
        }
    }
}
