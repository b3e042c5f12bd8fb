/*
 * One page of records sits in data.list, and hasNextPage reads false when absent. A missing list
 * is null, not empty, so check it before iterating. Each TransactionBean gives a label, a signed
 * amount and a long transTime.
 */
package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.List;

/**
 * One page of wallet transactions, newest first.
 */
public class TransactionListPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TransactionBean> list;
        private boolean hasNextPage;

        public List<TransactionBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }

    public static class TransactionBean {
        /** 交易类型, e.g. 运费收入, 提现 */
        private String remark;
        /** 金额, negative for money going out */
        private double amount;
        private long transTime;

        public String getRemark() {
            return remark;
        }

        public double getAmount() {
            return amount;
        }

        public long getTransTime() {
            return transTime;
        }
    }
}
