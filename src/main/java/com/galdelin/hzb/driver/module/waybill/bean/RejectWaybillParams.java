/*
 * Request body naming the order and the waybill to reject; both values are fixed at construction.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class RejectWaybillParams {
    private final String orderNo;
    private final String waybillNo;

    public RejectWaybillParams(String orderNo, String waybillNo) {
        this.orderNo = orderNo;
        this.waybillNo = waybillNo;
    }
}
