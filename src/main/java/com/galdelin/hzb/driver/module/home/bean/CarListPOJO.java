/*
 * Reply holding the driver's car list in data; getData returns the field unchanged.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 司机的车辆列表
 */
public class CarListPOJO extends BasePOJO {
    private ArrayList<CarItemBean> data;

    public ArrayList<CarItemBean> getData() {
        return data;
    }

}
