/*
 * Reply whose nested DataBean carries only a verification remark, read through getVerifyRemark.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class VerifyPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyRemark;

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
