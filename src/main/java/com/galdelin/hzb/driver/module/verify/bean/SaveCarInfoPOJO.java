/*
 * Returns a SaveCarVerifyInfoParams in data, the same record type that CarDetailPOJO wraps.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class SaveCarInfoPOJO extends BasePOJO {
    private SaveCarVerifyInfoParams data;

    public SaveCarVerifyInfoParams getData() {
        return data;
    }
}
