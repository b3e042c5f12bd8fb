/*
 * Wraps one boolean result in data, which reads false when never set.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class QueryFaceVerifyPOJO extends BasePOJO {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
