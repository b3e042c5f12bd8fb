/*
 * Carries the page number and page size for the exception list request; MyExceptionActivity sets
 * both.
 */
package com.galdelin.hzb.driver.module.exception.bean;

/**
 * 异常列表查询参数
 */
public class ExceptionListParamsBean {
    private int pageNum;
    private int pageSize;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
