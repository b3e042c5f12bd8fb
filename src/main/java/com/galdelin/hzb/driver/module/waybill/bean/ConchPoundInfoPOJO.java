/*
 * Response wrapper for one pound reading: BasePOJO plus a data object carrying three weights.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class ConchPoundInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The weights are primitive doubles, so a weight that is never assigned reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    public static class DataBean {
        /** 皮重 */
        private double tareWeight;
        /** 毛重 */
        private double grossLoadingWeight;
        /** 实重 */
        private double shippingWeight;

        public double getTareWeight() {
            return tareWeight;
        }

        public double getGrossLoadingWeight() {
            return grossLoadingWeight;
        }

        public double getShippingWeight() {
            return shippingWeight;
        }
    }
}
