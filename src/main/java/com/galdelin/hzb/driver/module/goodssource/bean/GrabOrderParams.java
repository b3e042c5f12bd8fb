/*
 * Request data for grabbing an order. Callers fill it only through the setters; the class has no
 * getters.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

/**
 * 抢单参数
 */
public class GrabOrderParams {
    private String orderNo;
    private String grabGoodsWeight;//抢单重量
    private int dataSource;//货源来源

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGrabGoodsWeight(String grabGoodsWeight) {
        this.grabGoodsWeight = grabGoodsWeight;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

}
