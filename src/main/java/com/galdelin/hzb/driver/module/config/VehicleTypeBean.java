/*
 * Holds one vehicle type entry as a LitePal row: a value, a display label and a selection flag
 * toggled for filter lists. value can only be read, never set, through this class.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * 车辆类型字典项；isSelect 为筛选列表中的选中状态
 */
public class VehicleTypeBean extends LitePalSupport {
    private String value;
    private String label;
    private boolean isSelect;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
