/*
 * Adds a nullable Boolean data value to the response fields inherited from BasePOJO.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class BoolResultPOJO extends BasePOJO {
    private Boolean data;

    public Boolean getData() {
        return this.data;
    }
}
