/*
 * Immutable paging request holding the wallet number, a page number and a page size, all set once
 * by the constructor.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class TransactionListParams {
    private final String mbrNo;
    private final int pageNum;
    private final int pageSize;

    public TransactionListParams(String mbrNo, int pageNum, int pageSize) {
        this.mbrNo = mbrNo;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
