/*
 * Draws the marker rows of a multitype list. One layout holds both a spinner and an empty icon,
 * and each bind shows exactly one of them.
 */
package com.galdelin.hzb.driver.module.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.IncludeCommonLoadingBinding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Row for the list marker strings: "item_loading" shows the spinner, "item_nodata" the empty icon.
 */
public class RecyclerViewCommonBinder extends ItemViewBinder<String, RecyclerViewCommonBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(IncludeCommonLoadingBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
        // This binder handles String items, so any string other than "item_loading" shows the
        // empty icon.
        boolean loading = "item_loading".equals(item);
        // Both visibilities are set on every bind because a recycled holder may have shown the
        // other marker before.
        holder.binding.commonLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        holder.binding.commonNodataIcon.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    static class ViewHolder extends NewBaseViewHolder {
        final IncludeCommonLoadingBinding binding;

        ViewHolder(IncludeCommonLoadingBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
