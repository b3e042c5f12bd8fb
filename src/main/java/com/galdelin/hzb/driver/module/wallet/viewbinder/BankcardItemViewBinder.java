/*
 * Shows a bound bank card in a MultiType list and forwards taps on its unbind button to the
 * listener given at construction. Each holder wires that button once, when it is created, and the
 * binder fills only the two texts on every bind, so recycling a holder never stacks listeners.
 */
package com.galdelin.hzb.driver.module.wallet.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One bound card: bank, masked number and 解绑, which is reported to the listener.
 */
public class BankcardItemViewBinder extends ItemViewBinder<BankcardInfoBean, BankcardItemViewBinder.ItemViewHolder> {
    /**
     * Shared by every holder this binder creates; a tap reports the tapped view and the adapter
     * position.
     */
    private final OnItemClickListener mOnItemClickListener;

    public BankcardItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; passing true would
        // attach it to parent and return the parent instead of the row.
        return new ItemViewHolder(inflater.inflate(R.layout.item_bankcard, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull BankcardInfoBean item) {
        holder.tvBankname.setText(item.getBankName());
        // Only the masked form from Utils.hideCardNo reaches the screen; the full account number
        // stays in the bean.
        holder.tvCardno.setText(Utils.hideCardNo(item.getAccNo()));
    }

    /**
     * Not static, so the click lambda can reach the binder's listener field.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvBankname;
        final TextView tvCardno;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvBankname = itemView.findViewById(R.id.tv_bankname);
            tvCardno = itemView.findViewById(R.id.tv_cardno);
            // The position is read when the tap happens, not when the holder is bound, so it
            // follows inserts and removals; it is RecyclerView.NO_POSITION (-1) if the holder has
            // no adapter position at that moment.
            itemView.findViewById(R.id.tv_unbind).setOnClickListener(v -> mOnItemClickListener.onItemClick(v, getAdapterPosition()));
        }
    }
}
