package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 车牌颜色, stored by LitePal from the config dictionary.
 */
public class VehiclePlateColorBean extends LitePalSupport {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
