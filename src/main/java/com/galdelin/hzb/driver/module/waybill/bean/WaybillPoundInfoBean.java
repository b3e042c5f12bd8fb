/*
 * Holds one weighing's three weights and its picture addresses as read-only values.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * One pound record of a waybill: type 1 loading, 2 unloading, 6 sign-for.
 */
public class WaybillPoundInfoBean {
    /**
     * A plain int, so codes other than the listed ones pass through unchanged and callers must
     * handle them.
     */
    private int type;
    /**
     * Primitive, so an unset weight reads as 0.0.
     */
    private double tareWeight;
    private double grossLoadingWeight;
    private double shippingWeight;
    /** 图片地址 */
    private String urls;

    public int getType() {
        return type;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public double getShippingWeight() {
        return shippingWeight;
    }

    /**
     * All picture addresses come back as one String; this class does not split them.
     */
    public String getUrls() {
        return urls;
    }
}
