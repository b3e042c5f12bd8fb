package com.galdelin.hzb.driver.module.wallet.bean;

public class BankcardInfoBean {
    /** 银行卡号 */
    private String accNo;

    public String getAccNo() {
        return accNo;
    }
}
