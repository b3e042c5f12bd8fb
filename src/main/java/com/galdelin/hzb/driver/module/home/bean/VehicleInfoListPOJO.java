/*
 * Response wrapper that adds a list of vehicle entries to BasePOJO. The list starts empty, so
 * getData() returns a non-null list unless setData is given null.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;

import java.util.ArrayList;

public class VehicleInfoListPOJO extends BasePOJO {


    private ArrayList<SaveCarVerifyInfoParams> data = new ArrayList<>();

    public ArrayList<SaveCarVerifyInfoParams> getData() {
        return data;
    }

    public void setData(ArrayList<SaveCarVerifyInfoParams> data) {
        this.data = data;
    }

}
