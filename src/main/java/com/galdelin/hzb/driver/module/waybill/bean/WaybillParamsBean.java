/*
 * Paging request for waybills: page number, page size and several status codes to filter by.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

public class WaybillParamsBean {
    private int pageNum;
    private int pageSize;
    private int[] waybillStatus;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's array rather than a copy, so later changes to that array change this
     * body.
     */
    public void setWaybillStatus(int[] waybillStatus) {
        this.waybillStatus = waybillStatus;
    }
}
