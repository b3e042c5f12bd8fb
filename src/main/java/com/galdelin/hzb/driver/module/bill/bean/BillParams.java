/*
 * Request body for the bill list. BillListFragment fills all four fields for every page it
 * requests, and waybillNo stays null until a search sets it.
 */
package com.galdelin.hzb.driver.module.bill.bean;

/**
 * 账单列表查询参数：状态（1待确认 2已确认）、运单号关键字、分页
 */
public class BillParams {
    private int pageNum;
    private int pageSize;
    private int status;
    private String waybillNo;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }
}
