/*
 * Immutable request body naming the wallet, card number, bank code and bank name, and reserved
 * phone. All are final strings fixed by the constructor, so a swapped argument still compiles.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BindBankcardParams {
    private final String mbrNo;
    private final String accNo;
    private final String bankCode;
    private final String bankName;
    /** 银行预留手机号 */
    private final String mobile;

    public BindBankcardParams(String mbrNo, String accNo, String bankCode, String bankName, String mobile) {
        this.mbrNo = mbrNo;
        this.accNo = accNo;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.mobile = mobile;
    }
}
