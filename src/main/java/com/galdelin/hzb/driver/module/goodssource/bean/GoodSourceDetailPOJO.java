/*
 * Wraps a single goods-source record in the shared response base type, with the record held in
 * data.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 货源详情
 */
public class GoodSourceDetailPOJO extends BasePOJO {
    private GoodsSourceBean data;

    public GoodsSourceBean getData() {
        return data;
    }

    public void setData(GoodsSourceBean data) {
        this.data = data;
    }
}
