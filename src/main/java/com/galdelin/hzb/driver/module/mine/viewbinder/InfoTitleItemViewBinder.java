/*
 * Multitype binder for InfoTitleBean rows, whose whole row view is a single TextView showing the
 * title.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.InfoTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A section heading.
 */
public class InfoTitleItemViewBinder extends ItemViewBinder<InfoTitleBean, InfoTitleItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cast requires item_info_title's root to be a TextView; a wrapped layout would throw
        // ClassCastException here.
        return new ItemViewHolder((TextView) inflater.inflate(R.layout.item_info_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoTitleBean item) {
        holder.tvTitle.setText(item.getTitle());
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        ItemViewHolder(TextView itemView) {
            super(itemView);
            // The row view doubles as the title view, so no lookup by id is needed.
            tvTitle = itemView;
        }
    }
}
