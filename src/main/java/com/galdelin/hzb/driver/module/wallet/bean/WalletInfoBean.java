/*
 * Wallet state held in WalletInfoPOJO: wallet number, manager mobile, one-letter status and
 * failure text. status is a String, so compare it with equals and expect null when it is absent.
 * Being Serializable lets it travel in an Intent or Bundle.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import java.io.Serializable;

public class WalletInfoBean implements Serializable {
    /** 钱包号 */
    private String mbrNo;
    private String mgrMobile;
    /** S 已开通, N 未开通, F 开通失败, I 银行审核中 */
    private String status;
    /** 失败原因 */
    private String result;

    public String getMbrNo() {
        return mbrNo;
    }

    public String getMgrMobile() {
        return mgrMobile;
    }

    public String getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
