package com.galdelin.hzb.driver.module.waybill.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 异常类型, stored by LitePal from the config dictionary.
 */
public class ExceptionTypeBean extends LitePalSupport {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
