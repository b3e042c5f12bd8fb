/*
 * Bid record with only getters and no constructor, so these two fields are only read in this code.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

/**
 * 一条竞价记录：报价时间与报价
 */
public class HistoryBean {
    private long createTime;//报价时间（毫秒）
    private double offer;//报价

    public long getCreateTime() {
        return createTime;
    }

    public double getOffer() {
        return offer;
    }

}
