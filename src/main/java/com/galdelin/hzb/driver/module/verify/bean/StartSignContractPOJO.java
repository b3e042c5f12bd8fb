/*
 * Wraps a single string in data, which stays null when never set.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class StartSignContractPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
