/*
 * Reply carrying the driver's profile in a nested DataBean of read-only fields.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 司机信息
 */
public class DriverInfoPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has no setters or constructor, so its fields are only filled by reflection-based parsing of
     * the reply.
     */
    public static class DataBean {
        private int id;//司机ID
        private int userId;//用户ID
        private String name;
        private String mobile;
        private String headerPortrait;//头像
        private int verifyStatus;//0未认证 1认证中 2、4认证失败 3、5已认证

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHeaderPortrait() {
            return headerPortrait;
        }

        /**
         * Two codes mean verified (3, 5) and two mean failed (2, 4), so a check against one value
         * misses the other of each pair.
         */
        public int getVerifyStatus() {
            return verifyStatus;
        }
    }
}
