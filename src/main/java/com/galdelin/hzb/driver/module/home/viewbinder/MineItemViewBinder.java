/*
 * A MultiType binder that renders the personal-center rows from MineItemBean. Each holder inflates
 * ItemMineBinding and registers the shared click listener on its root row once, when the holder is
 * created. onBindViewHolder maps the item's numeric type to a fixed title and icon, and shows or
 * hides the message text.
 */
package com.galdelin.hzb.driver.module.home.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.databinding.ItemMineBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 个人中心模块 item样式
 *
 */
public class MineItemViewBinder extends ItemViewBinder<MineItemBean, MineItemViewBinder.ItemViewHolder> {
    /**
     * One listener is shared by every holder and attached in the ItemViewHolder constructor.
     */
    private final OnItemClickListener mOnItemClickListener;

    public MineItemViewBinder(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemMineBinding binding = ItemMineBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull MineItemBean item) {
        // Types 1 to 9 and 11 each select a fixed title and icon. Any other type, 10 included,
        // falls to default and leaves both unchanged, so a recycled holder keeps the title and
        // icon of the item it showed before.
        switch (item.getType()) {
            case 1:
                holder.viewBinding.tvContent.setText("个人信息");
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_realpersonal);
                break;

            case 2:
                holder.viewBinding.tvContent.setText(R.string.my_wallet);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_wallet);
                break;
            case 3:
                holder.viewBinding.tvContent.setText(R.string.carinfo);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_carinfo);
                break;
            case 4:
                holder.viewBinding.tvContent.setText(R.string.order_contract);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.contract);
                break;
            case 5:
                holder.viewBinding.tvContent.setText(R.string.all_order);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_allorder);
                break;
            case 6:
                holder.viewBinding.tvContent.setText(R.string.cost);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_cost);
                break;
            case 7:
                holder.viewBinding.tvContent.setText(R.string.bill_manager);
                holder.viewBinding.ivIcon.setImageResource(R.drawable.ic_billmanager);
                break;
            case 8:
                holder.viewBinding.tvContent.setText(R.string.abnormal);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.exception);
                break;
            case 9:
                holder.viewBinding.tvContent.setText(R.string.my_complaint);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.complaint);
                break;
            case 11:
                holder.viewBinding.tvContent.setText(R.string.operator_info);
                holder.viewBinding.ivIcon.setImageResource(R.mipmap.ic_operator);
                break;

            default:
                break;
        }

        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // message. An empty message uses GONE, so it takes no space.
        if (Utils.isEmpty(item.getMessage())) {
            holder.viewBinding.tvMessage.setVisibility(View.GONE);
        } else {
            holder.viewBinding.tvMessage.setVisibility(View.VISIBLE);
            holder.viewBinding.tvMessage.setText(item.getMessage());
        }
    }

    /**
     * An inner, non-static class so its constructor can read the enclosing binder's
     * mOnItemClickListener.
     */
    class ItemViewHolder extends NewBaseViewHolder {
        ItemMineBinding viewBinding;

        public ItemViewHolder(@NonNull ItemMineBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            // The listener is registered once per holder, not on every bind; what it reports on a
            // click is decided by NewBaseViewHolder.onClickListener.
            onClickListener(viewBinding.itemMine, mOnItemClickListener);
        }
    }
}
