/*
 * Carries the values sent when a pound list is saved for a waybill: gross and tare weights, two
 * URL strings, the actual origin coordinates, a receiver id and the waybill and sub-waybill
 * numbers. Every accessor is a plain get or set with no checks, so unset fields read as 0.0 for
 * the doubles and null for the strings.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class SaveWaybillLandedPoundListParams implements Serializable {

    /**
     * Fixed serialization id; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -3347734376239494285L;

    private double grossLoadingWeight;
    private String poundListUrl;
    /**
     * The coordinates are primitive doubles, so an unset position reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double realOriginLat;
    private double realOriginLng;
    private String receiverId;
    private String subWaybillNo;
    private double tareWeight;
    private String upDownLoadListUrl;
    private String waybillNo;

    public double getGrossLoadingWeight() {
        return grossLoadingWeight;
    }

    public void setGrossLoadingWeight(double grossLoadingWeight) {
        this.grossLoadingWeight = grossLoadingWeight;
    }

    public String getPoundListUrl() {
        return poundListUrl;
    }

    public void setPoundListUrl(String poundListUrl) {
        this.poundListUrl = poundListUrl;
    }

    public double getRealOriginLat() {
        return realOriginLat;
    }

    public void setRealOriginLat(double realOriginLat) {
        this.realOriginLat = realOriginLat;
    }

    public double getRealOriginLng() {
        return realOriginLng;
    }

    public void setRealOriginLng(double realOriginLng) {
        this.realOriginLng = realOriginLng;
    }

    public String getSubWaybillNo() {
        return subWaybillNo;
    }

    public void setSubWaybillNo(String subWaybillNo) {
        this.subWaybillNo = subWaybillNo;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getUpDownLoadListUrl() {
        return upDownLoadListUrl;
    }

    public void setUpDownLoadListUrl(String upDownLoadListUrl) {
        this.upDownLoadListUrl = upDownLoadListUrl;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
