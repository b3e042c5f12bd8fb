/*
 * Multitype binder for InfoDividerBean rows: it inflates the divider layout and binds nothing,
 * since the bean carries no data.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.bean.InfoDividerBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A grey band between groups of rows.
 */
public class InfoDividerItemViewBinder extends ItemViewBinder<InfoDividerBean, InfoDividerItemViewBinder.ItemViewHolder> {

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so RecyclerView adds the view itself; parent only supplies layout
        // params.
        return new ItemViewHolder(inflater.inflate(R.layout.item_info_divider, parent, false));
    }

    /**
     * Empty because every divider row looks the same, so recycled holders need no update.
     */
    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoDividerBean item) {
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
