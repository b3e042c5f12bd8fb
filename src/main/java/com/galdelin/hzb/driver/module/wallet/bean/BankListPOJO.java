/*
 * Each BankBean pairs a bank code with its display name, and BindBankcardParams takes bankCode and
 * bankName together, so keep both. data is null until set.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * Banks a card can be bound from (银联字典).
 */
public class BankListPOJO extends BasePOJO {
    private ArrayList<BankBean> data;

    public ArrayList<BankBean> getData() {
        return data;
    }

    public static class BankBean {
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
