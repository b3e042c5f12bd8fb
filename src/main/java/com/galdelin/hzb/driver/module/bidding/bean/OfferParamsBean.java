/*
 * Request body for submitting a quote. offer is a boxed Double, so it stays null until it is set.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

/**
 * 报价参数
 */
public class OfferParamsBean {
    private Double offer;
    private String orderNo;

    public void setOffer(Double offer) {
        this.offer = offer;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
