/*
 * Binds each MyMessageBean to a row showing its title and creation time, passed to the text views
 * without formatting. Taps anywhere on the message layout go to the item-click listener given to
 * the constructor.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.databinding.ItemMymsgBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.mine.bean.MyMessageBean;

import me.drakeet.multitype.ItemViewBinder;

public class MyMsgItemViewBinder extends ItemViewBinder<MyMessageBean, MyMsgItemViewBinder.ItemViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public MyMsgItemViewBinder(OnItemClickListener onItemClick) {
        mOnItemClickListener = onItemClick;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemMymsgBinding viewBinding = ItemMymsgBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull MyMessageBean item) {
        holder.viewBinding.tvMsgTitle.setText(item.getTitle());
        holder.viewBinding.tvMsgTime.setText(item.getCreateTime());
    }

    class ItemViewHolder extends NewBaseViewHolder {
        ItemMymsgBinding viewBinding;

        /**
         * The listener is attached once, when the holder is built. Binding only updates the two
         * text views, so later binds leave it in place.
         */
        public ItemViewHolder(@NonNull ItemMymsgBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            onClickListener(viewBinding.llMymsg, mOnItemClickListener);
        }
    }
}
