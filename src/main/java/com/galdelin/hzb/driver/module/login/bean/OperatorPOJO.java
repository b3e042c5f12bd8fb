/*
 * Response body wrapper whose data holds one record of five fields read through getters only. The
 * bean has no setters, so it is filled by deserialization rather than by code here.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class OperatorPOJO extends BasePOJO {

    private OperatorBean data;

    public OperatorBean getData() {
        return data;
    }

    public static class OperatorBean {

        private String name;
        private String mobile;
        private long createTime;
        private String url;
        /**
         * Held as a String, unlike the int state fields in GuidePOJO.
         */
        private String contractStatus;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getUrl() {
            return url;
        }

        public String getContractStatus() {
            return contractStatus;
        }
    }
}
