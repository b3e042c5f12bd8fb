/*
 * Request body for a bid-history query. It has setters only, and any page field left unset stays
 * 0.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

/**
 * 竞价历史查询参数
 */
public class HistoryParamsBean {
    private String orderNo;
    private String createUserName;
    private int pageSize;
    private int pageNum;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

}
