package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of createWallet: the driver opens a wallet in his own name (userType "T4" as in getWalletInfo).
 */
public class WalletAccountInfoBean {
    private final int userId;
    private final String userType = "T4";
    private final String name;
    private final String idCardNo;
    private final String mobile;

    public WalletAccountInfoBean(int userId, String name, String idCardNo, String mobile) {
        this.userId = userId;
        this.name = name;
        this.idCardNo = idCardNo;
        this.mobile = mobile;
    }
}
