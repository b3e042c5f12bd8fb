/*
 * A card entry with an account number and a bank name, both read-only text that stays null until
 * filled.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardInfoBean {
    /** 银行卡号 */
    private String accNo;
    /** 开户银行 */
    private String bankName;

    public String getAccNo() {
        return accNo;
    }

    public String getBankName() {
        return bankName;
    }
}
