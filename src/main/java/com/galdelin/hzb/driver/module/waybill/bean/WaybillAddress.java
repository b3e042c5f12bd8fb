/*
 * Holds one receiver entry of a waybill: id, receiver, contact name and phone, address text,
 * weight and destination coordinates. Only getters are declared, and nothing in the class assigns
 * the non-final fields.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

public class WaybillAddress implements Serializable {
    /**
     * Final with no setter, so within this class both coordinates read 0.0; Double.valueOf is
     * unboxed on assignment.
     */
    private final double destLng = Double.valueOf(0.0);
    private final double destLat = Double.valueOf(0.0);
    private String receiver;
    private String id;
    private String receiverPhone;
    private String receiverName;
    private String receiverAddress;
    /**
     * Boxed, so getReceiverWeight can return null.
     */
    private Double receiverWeight;


    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getId() {
        return id;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Double getReceiverWeight() {
        return receiverWeight;
    }

    public double getDestLat() {
        return destLat;
    }

    public double getDestLng() {
        return destLng;
    }
}
