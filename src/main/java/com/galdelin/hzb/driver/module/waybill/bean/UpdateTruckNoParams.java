/*
 * Request body pairing a waybill number with a new truck number, filled through the two setters.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class UpdateTruckNoParams {
    private String truckNo;
    private String waybillNo;

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
