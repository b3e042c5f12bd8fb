/*
 * Response body whose data holds the top-level regions, each carrying its nested children.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 全部行政区划
 */
public class CityPOJO extends BasePOJO {
    private ArrayList<CityBean> data;

    public ArrayList<CityBean> getData() {
        return data;
    }

}
