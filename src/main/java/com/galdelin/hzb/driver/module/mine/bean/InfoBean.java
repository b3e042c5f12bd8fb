/*
 * Immutable label/value pair fixed at construction; neither string is checked, and
 * InfoItemViewBinder passes both straight to setText.
 */
package com.galdelin.hzb.driver.module.mine.bean;

/**
 * A label/value row of the detail lists.
 */
public class InfoBean {
    private final String label;
    private final String value;

    public InfoBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
