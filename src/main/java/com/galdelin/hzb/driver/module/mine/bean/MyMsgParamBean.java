/*
 * Write-only paging request for messages: page number, page size and a type name.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class MyMsgParamBean {
    /**
     * Both ints stay 0 when their setters are not called.
     */
    private int pageNum;
    private int pageSize;
    private String typeName;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
