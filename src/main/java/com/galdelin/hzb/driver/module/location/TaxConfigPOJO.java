/*
 * Reply whose data is a list of TaxConfigBean rows, returned by getData as stored.
 */
package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

/**
 * 税源配置列表
 */
public class TaxConfigPOJO extends BasePOJO {
    private List<TaxConfigBean> data;

    public List<TaxConfigBean> getData() {
        return data;
    }

}
