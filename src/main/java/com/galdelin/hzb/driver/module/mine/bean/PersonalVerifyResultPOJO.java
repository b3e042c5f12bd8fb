/*
 * Reply for personal verification: DataBean holds a pass/fail flag and its remark.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class PersonalVerifyResultPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean verifyStatus;
        private String verifyRemark;

        /**
         * Boolean getter named get rather than is; it also yields false when the field is never
         * filled.
         */
        public boolean getVerifyStatus() {
            return verifyStatus;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }
    }
}
