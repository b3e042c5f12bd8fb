/*
 * Fills one list row per bound vehicle for a multitype list adapter. onCreateViewHolder inflates
 * the row, and the holder wires the row, set-default area and edit button to the shared item-click
 * listener once. onBindViewHolder then sets text and visibility from the CarItemBean, the stored
 * "driver_type" value and the row's edit flags. Every bind also attaches an unbind handler that
 * passes the current item to the unbind consumer.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Consumer;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.databinding.ItemCarBinding;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.viewholder.NewBaseViewHolder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.home.bean.CarItemBean;
import com.galdelin.hzb.driver.module.login.bean.DriverInfoBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 已绑定车辆
 *
 */
public class CarItemViewBinder extends ItemViewBinder<CarItemBean, CarItemViewBinder.ItemViewHolder> {
    /**
     * Receives clicks from the whole row, the set-default area and the edit button, all registered
     * in ItemViewHolder.
     */
    private final OnItemClickListener mOnItemClickListener;
    /**
     * May be null, in which case unbind taps do nothing.
     */
    private final Consumer<CarItemBean> mOnUnBindClick;

    public CarItemViewBinder(OnItemClickListener onItemClick, Consumer<CarItemBean> unBindClick) {
        mOnItemClickListener = onItemClick;
        mOnUnBindClick = unBindClick;
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCarBinding viewBinding = ItemCarBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull CarItemBean car) {
        holder.viewBinding.tvCarno.setText(car.getVehicleNo());
        // Driver type is read from MMKV on each bind. Only DRIVERTYPE_2 drivers get the carrier
        // name made visible and filled.
        if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_2) {
            holder.viewBinding.tvCarriername.setVisibility(View.VISIBLE);
            holder.viewBinding.tvCarriername.setText(car.getCarrierName());
        }
        // Joins type name, length and load, e.g. a length of 17.5 and a load of 30 give "<type> |
        // 17.5米 | 核载30吨".
        holder.viewBinding.tvCarInfo.setText(ConfigUtil.getVehicleType(car.getVehicleTypeCode())
                + " | " + car.getVehicleTotalLength() + "米" + " | 核载" + car.getLoadWeight() + "吨");
        holder.viewBinding.tvVerifyStatus.setText(ConfigUtil.getVerifyStatus(car.getReviewStatus()));
        // Review status 2 or 4 shows the failure reason, prefixed with "原因: ". The edit button
        // appears only for DRIVERTYPE_1. Any other status hides both views.
        if (car.getReviewStatus() == 2 || car.getReviewStatus() == 4) {
            if (MMKVManager.get().decodeInt("driver_type") == DriverInfoBean.DRIVERTYPE_1) {
                holder.viewBinding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                holder.viewBinding.tvEdit.setVisibility(View.GONE);
            }

            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.VISIBLE);
            holder.viewBinding.tvVerifyFailedReason.setText("原因: " + car.getFailInfo());
        } else {
            holder.viewBinding.tvEdit.setVisibility(View.GONE);
            holder.viewBinding.tvVerifyFailedReason.setVisibility(View.GONE);
        }
        // Only an isDefault value of 1 shows the default badge.
        if (car.getIsDefault() == 1) {
            holder.viewBinding.tvDefault.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvDefault.setVisibility(View.GONE);
        }

        //是否挂车
        if (car.isTrailer()) {
            holder.viewBinding.tvTrailer.setVisibility(View.VISIBLE);
        } else {
            holder.viewBinding.tvTrailer.setVisibility(View.GONE);
        }

        //是否编辑模式
        if (car.isEdit()) {
            // In edit mode the set-default row appears, with a selected or unselected icon drawn
            // at the left of its text.
            holder.viewBinding.llSetDefault.setVisibility(View.VISIBLE);
            //是否默认车
            if (car.isEditDefault()) {
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.getContext(), R.mipmap.selected), null, null, null);
            } else {
                holder.viewBinding.tvSetDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.getContext(), R.mipmap.unselected), null, null, null);
            }
            //挂车不可设为默认车辆
            if (car.isTrailer()) {
                // A trailer keeps the row visible but hides the set-default text.
                holder.viewBinding.tvSetDefault.setVisibility(View.GONE);
            } else {
                holder.viewBinding.tvSetDefault.setVisibility(View.VISIBLE);
            }
        } else {
            holder.viewBinding.llSetDefault.setVisibility(View.GONE);
        }

        //解绑车辆
        holder.viewBinding.unbindCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is rebuilt on each bind, so a recycled holder reports the car it
                // currently shows, not an earlier one.
                if (mOnUnBindClick != null) {
                    mOnUnBindClick.accept(car);
                }
            }
        });

    }

    /**
     * Inner, not static, so it can read the enclosing binder's item-click listener. The listeners
     * are attached once per holder, not on each bind.
     */
    class ItemViewHolder extends NewBaseViewHolder {
        ItemCarBinding viewBinding;

        public ItemViewHolder(@NonNull ItemCarBinding viewBinding) {
            super(viewBinding);
            this.viewBinding = viewBinding;
            onClickListener(viewBinding.itemCar, mOnItemClickListener);
            onClickListener(viewBinding.llSetDefault, mOnItemClickListener);
            onClickListener(viewBinding.tvEdit, mOnItemClickListener);
        }
    }
}
