/*
 * Extends BasePOJO with one OssData payload, read and written through getData and setData, and
 * null until set.
 */
package com.galdelin.hzb.driver.module.upload.oss.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class OssInfo extends BasePOJO {

    private OssData data;

    public OssData getData() {
        return data;
    }

    public void setData(OssData data) {
        this.data = data;
    }
}
