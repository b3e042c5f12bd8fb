/*
 * Wraps a DriverStatusBean in data; check data for null before reading it.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DriverStatusPOJO extends BasePOJO {
    private DriverStatusBean data;

    public DriverStatusBean getData() {
        return data;
    }
}
