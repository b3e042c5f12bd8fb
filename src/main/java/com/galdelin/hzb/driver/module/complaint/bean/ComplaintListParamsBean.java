/*
 * Carries the page number and page size for the complaint list request; MyComplaintActivity sets
 * both before sending.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

/**
 * 投诉列表查询参数
 */
public class ComplaintListParamsBean {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
