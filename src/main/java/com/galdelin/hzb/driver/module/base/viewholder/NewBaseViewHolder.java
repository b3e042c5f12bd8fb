/*
 * Row holder built from a ViewBinding, whose root becomes itemView.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;

/**
 * ViewBinding row holder; clicks on the given views report the row's adapter position.
 */
public class NewBaseViewHolder extends RecyclerView.ViewHolder {

    public NewBaseViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void onClickListener(View view, OnItemClickListener listener) {
        // The position is read when the click happens, not when the listener is set, so it follows
        // rows that have moved. It can be RecyclerView.NO_POSITION while the row has no adapter
        // position.
        view.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
    }
}
