/*
 * Immutable request body carrying only a wallet number, fixed at construction.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardListParams {
    private final String mbrNo;

    public BankcardListParams(String mbrNo) {
        this.mbrNo = mbrNo;
    }
}
