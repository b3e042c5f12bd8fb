/*
 * Wraps available and frozen balances as doubles in data; both read 0.0 when absent, and data
 * itself is null until set.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class BalancePOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 可用余额 */
        private double avaBal;
        /** 冻结余额 */
        private double frzBal;

        public double getAvaBal() {
            return avaBal;
        }

        public double getFrzBal() {
            return frzBal;
        }
    }
}
