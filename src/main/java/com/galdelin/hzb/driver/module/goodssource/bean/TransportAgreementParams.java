/*
 * Serializable so it can be handed to TransportAgreementActivity as an Intent extra. That activity
 * passes all three values unchanged to the agreement request. Price and weight are doubles, and no
 * rounding happens here.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import java.io.Serializable;

/**
 * 查看运输协议所需参数：订单号、单价与重量
 */
public class TransportAgreementParams implements Serializable {
    private String orderNo;
    private double unitPrice;
    private double weight;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
