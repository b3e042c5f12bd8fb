/*
 * Immutable request naming a card number and a wallet number; both are strings, so keep accNo
 * first when calling the constructor.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

public class UnbindBankcardParams {
    private final String accNo;
    private final String mbrNo;

    public UnbindBankcardParams(String accNo, String mbrNo) {
        this.accNo = accNo;
        this.mbrNo = mbrNo;
    }
}
