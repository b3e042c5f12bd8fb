/*
 * Response wrapper holding a waybill's pound records in data.list.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

public class WaybillPoundInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArrayList<WaybillPoundInfoBean> list;

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes this
         * response; it is null if never set.
         */
        public ArrayList<WaybillPoundInfoBean> getList() {
            return list;
        }
    }
}
