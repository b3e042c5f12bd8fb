/*
 * Node of the region tree, holding a code, a name and the regions one level down, nested from
 * province to city to county. Because it is Serializable and its children sit in an ArrayList, a
 * whole tree can travel as one Intent extra.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 行政区划（省、市、区县逐级嵌套），随 Intent 传给地区选择页
 */
public class CityBean implements Serializable {
    private int code;
    private String name;
    /**
     * May be null or empty at the lowest level; ProvinceActivity checks for both.
     */
    private ArrayList<CityBean> children;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getChildren() {
        return children;
    }
}
