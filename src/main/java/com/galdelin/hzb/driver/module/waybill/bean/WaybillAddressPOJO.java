/*
 * Wraps a list of WaybillAddress entries under data and flattens it into the plain address
 * strings.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;
import java.util.List;

public class WaybillAddressPOJO extends BasePOJO {

    private List<WaybillAddress> data;

    public List<WaybillAddress> getData() {
        return data;
    }

    public void setData(List<WaybillAddress> data) {
        this.data = data;
    }

    /**
     * Builds a new list on each call, in data order; null or empty data yields an empty list, and
     * an entry with no address adds null.
     */
    public List<String> getAddressList() {
        final List<String> addressList = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            for (WaybillAddress address : data) {
                addressList.add(address.getReceiverAddress());
            }
        }
        return addressList;
    }
}
