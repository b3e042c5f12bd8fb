package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A dictionary entry stored by LitePal; type names its dictionary (e.g. "emissionType").
 */
public class CommonKVBean extends LitePalSupport {
    private String type;
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
