/*
 * Renders one complaint row from the shared item_report layout. Each bind writes the waybill
 * number, the type text looked up by ConfigUtil.getComplaintStatus, the complaint content and the
 * formatted creation time into four text views.
 */
package com.galdelin.hzb.driver.module.complaint.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.config.ConfigUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一条投诉：运单号、投诉类型、内容、提交时间
 */
public class ComplaintItemViewBinder extends ItemViewBinder<ComplaintPOJO.ComplaintBean, ComplaintItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The exception and bill binders use this same row layout, but this holder never looks up
        // tv_status, so that view keeps whatever the inflated layout gives it.
        return new ItemViewHolder(inflater.inflate(R.layout.item_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ComplaintPOJO.ComplaintBean item) {
        // String concatenation turns a null waybill number into the text "null" after the prefix.
        holder.tvWaybillNo.setText("运单号：" + item.getWaybillNo());
        holder.tvType.setText(ConfigUtil.getComplaintStatus(item.getComplaintType()));
        // Unlike the waybill line, the content is set without any prefix.
        holder.tvContent.setText(item.getComplaintContent());
        holder.tvTime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvWaybillNo, tvType, tvContent, tvTime;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvWaybillNo = itemView.findViewById(R.id.tv_waybillno);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
