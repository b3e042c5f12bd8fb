/*
 * Multitype binder for InfoBean rows: the holder finds the label and value views once when the row
 * is created, and each bind copies the bean's two strings into them.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.InfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A label and its value on one row.
 */
public class InfoItemViewBinder extends ItemViewBinder<InfoBean, InfoItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_info, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // label or value.
        holder.tvLabel.setText(item.getLabel());
        holder.tvValue.setText(item.getValue());
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLabel;
        final TextView tvValue;

        ItemViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if item_info lacks these ids, and that only fails at the
            // first bind.
            tvLabel = itemView.findViewById(R.id.tv_label);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
