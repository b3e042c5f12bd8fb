/*
 * Immutable withdrawal request: wallet, card, amount, SMS code and the order number that code
 * belongs to. Every value is final, and the trailing msgCode and orderNo are both strings, so
 * their order in the constructor call must be kept.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class WithdrawParams {
    private final String mbrNo;
    private final String accNo;
    private final double amount;
    /** 短信验证码 and the order number it was sent for */
    private final String msgCode;
    private final String orderNo;

    public WithdrawParams(String mbrNo, String accNo, double amount, String msgCode, String orderNo) {
        this.mbrNo = mbrNo;
        this.accNo = accNo;
        this.amount = amount;
        this.msgCode = msgCode;
        this.orderNo = orderNo;
    }
}
