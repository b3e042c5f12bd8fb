package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * A titled row of the waybill detail; for a photo row the value holds the picture URLs.
 */
public class WaybillDetailItem {
    private final String title;
    private final String value;
    private final boolean isPhoto;

    public WaybillDetailItem(String title, String value) {
        this(title, value, false);
    }

    public WaybillDetailItem(String title, String urls, boolean isPhoto) {
        this.title = title;
        this.value = urls;
        this.isPhoto = isPhoto;
    }

    public String getTitle() {
        return title;
    }
}
