/*
 * Supplies rows for a dropdown list of WaybillAddress entries, with each row showing the entry's
 * receiver address. The adapter keeps a reference to the caller's list rather than a copy, so it
 * reads whatever that list holds when it is asked. Rows are inflated once and then reused whenever
 * the list passes a recycled view back in.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillAddress;

import java.util.List;

/**
 * <p/>
 * Description: 运单收货人地址适配器
 */

public class WaybillAddressAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list, assigned without copying. It may be null, in which case the
     * adapter reports no rows.
     */
    private final List<WaybillAddress> beanList;

    public WaybillAddressAdapter(Context context, List<WaybillAddress> beanList) {
        mLayoutInflater = LayoutInflater.from(context);
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        // A null list or an empty list both count as zero rows.
        if (beanList == null || beanList.size() == 0) {
            return 0;
        }
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or for a position past the end, and getView then leaves the
        // row's text unset.
        if (beanList != null && position < beanList.size()) {
            return beanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only its text is replaced below.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv_address = (TextView) convertView.findViewById(android.R.id.text1);
        WaybillAddress bean = (WaybillAddress) getItem(position);
        if (bean != null) {
            tv_address.setText(bean.getReceiverAddress());
        }
        return convertView;
    }

}
