/*
 * Renders one exception row from the shared item_report layout. Each bind writes the waybill
 * number, the status text from ConfigUtil.getExceptionStatus, the type text from
 * ConfigUtil.getExceptionType, the description and the formatted creation time into five text
 * views.
 */
package com.galdelin.hzb.driver.module.exception.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 一条异常：运单号、处理状态、异常类型、描述、上报时间
 */
public class ExceptionItemViewBinder extends ItemViewBinder<ExceptionPOJO.ExceptionBean, ExceptionItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The complaint and bill rows use this same layout, and each maps these ids to its own
        // fields.
        return new ItemViewHolder(inflater.inflate(R.layout.item_report, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull ExceptionPOJO.ExceptionBean item) {
        holder.tvWaybillNo.setText("运单号：" + item.getWaybillNo());
        // Status and type are separate numeric codes, each turned into text by its own ConfigUtil
        // lookup.
        holder.tvStatus.setText(ConfigUtil.getExceptionStatus(item.getStatus()));
        holder.tvType.setText(ConfigUtil.getExceptionType(item.getExceptionType()));
        holder.tvContent.setText(item.getExceptionDesc());
        holder.tvTime.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(item.getCreateTime()));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvWaybillNo, tvStatus, tvType, tvContent, tvTime;

        ItemViewHolder(View itemView) {
            super(itemView);
            // This binder uses all five ids, unlike the complaint binder, which leaves tv_status
            // untouched.
            tvWaybillNo = itemView.findViewById(R.id.tv_waybillno);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
