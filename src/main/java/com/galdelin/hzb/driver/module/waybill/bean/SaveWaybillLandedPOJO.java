/*
 * Response wrapper whose data carries a single dispatch type.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class SaveWaybillLandedPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 操作类型 */
        private Integer dispatchType;

        /**
         * Boxed, so it is null when absent; unboxing it without a check throws
         * NullPointerException.
         */
        public Integer getDispatchType() {
            return dispatchType;
        }
    }
}
