/*
 * Reply whose data is a plain list of strings; getData returns the list field itself.
 */
package com.galdelin.hzb.driver.module.home.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * data 为字符串列表的返回结果（如挂车车牌号列表）
 */
public class StringListPOJO extends BasePOJO {
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

}
