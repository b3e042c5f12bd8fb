/*
 * Models a single dictionary lookup result whose data carries only the matched entry's id.
 */
package com.galdelin.hzb.driver.module.config;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 按类型与标签查询的字典项，无匹配时 data 为空
 */
public class DictPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only field read from a match, kept as a string.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
