/*
 * Shows a titled block of up to two photos for each InfoImageBean. onBindViewHolder picks a layout
 * from the size of the photo list and loads images with Glide. It uses one centred image for a
 * single photo, left and right images for two or more, and no images when Utils.isEmpty reports
 * the list empty. The holder sends taps on any of the three image views to one shared item-click
 * listener.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemInfoImageBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.InfoImageBean;

import me.drakeet.multitype.ItemViewBinder;

public class InfoImageViewBinder extends ItemViewBinder<InfoImageBean, InfoImageViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public InfoImageViewBinder(OnItemClickListener onItemClick) {
        mOnItemClickListener = onItemClick;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemInfoImageBinding viewBinding = ItemInfoImageBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull InfoImageBean item) {
        holder.viewBinding.tvTitle.setText(item.getTitle());
        // Each bind sets the visibility of all three image views, so a recycled row never keeps a
        // layout from an earlier item.
        if (!Utils.isEmpty(item.getPhotoList())) {
            if (item.getPhotoList().size() == 1) {
                holder.viewBinding.ivLeft.setVisibility(View.GONE);
                holder.viewBinding.ivRight.setVisibility(View.GONE);
                holder.viewBinding.ivMiddle.setVisibility(View.VISIBLE);
                Glide.with(holder.getContext()).load(item.getPhotoList().get(0)).into(holder.viewBinding.ivMiddle);
            } else {
                holder.viewBinding.ivLeft.setVisibility(View.VISIBLE);
                holder.viewBinding.ivRight.setVisibility(View.VISIBLE);
                holder.viewBinding.ivMiddle.setVisibility(View.GONE);
                Glide.with(holder.getContext()).load(item.getPhotoList().get(0)).into(holder.viewBinding.ivLeft);
                Glide.with(holder.getContext()).load(item.getPhotoList().get(1)).into(holder.viewBinding.ivRight);
            }
        } else {
            // With no photos only the title stays visible.
            holder.viewBinding.ivLeft.setVisibility(View.GONE);
            holder.viewBinding.ivRight.setVisibility(View.GONE);
            holder.viewBinding.ivMiddle.setVisibility(View.GONE);
        }
    }

    class ItemViewHolder extends NewBaseViewHolder {
        ItemInfoImageBinding viewBinding;

        public ItemViewHolder(@NonNull ItemInfoImageBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // Hidden image views keep their listeners but cannot be tapped while GONE.
            onClickListener(viewBinding.ivLeft, mOnItemClickListener);
            onClickListener(viewBinding.ivRight, mOnItemClickListener);
            onClickListener(viewBinding.ivMiddle, mOnItemClickListener);
        }
    }
}
