/*
 * Holds one vehicle length entry as a LitePal row: the label text plus a selection flag that list
 * screens toggle through setSelect.
 */
package com.galdelin.hzb.driver.module.config;

import org.litepal.crud.LitePalSupport;

/**
 * 车长字典项（label 为长度，单位米）；isSelect 为筛选列表中的选中状态
 */
public class VehicleLengthBean extends LitePalSupport {
    private String label;
    private boolean isSelect;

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
