/*
 * Immutable request carrying a wallet number, a phone and a double amount, all fixed by the
 * constructor.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class PaymentMsgcodeParams {
    private final String mbrNo;
    private final String mobile;
    private final double amount;

    public PaymentMsgcodeParams(String mbrNo, String mobile, double amount) {
        this.mbrNo = mbrNo;
        this.mobile = mobile;
        this.amount = amount;
    }
}
