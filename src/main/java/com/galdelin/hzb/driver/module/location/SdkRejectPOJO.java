/*
 * Reply whose nested DataBean carries one integer, rejectType.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 运单的 SDK 上报拒绝状态，rejectType 为 0 表示未拒绝
 */
public class SdkRejectPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Defaults to 0, the not-rejected value, when the reply never sets it.
         */
        private int rejectType;

        public int getRejectType() {
            return rejectType;
        }
    }
}
