/*
 * Paged bill-list response: data carries one page of BillBean rows and whether another page
 * exists.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 账单列表（分页）
 */
public class BillPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean hasNextPage;
        private ArrayList<BillBean> list;

        /**
         * BillListFragment sets isLoadFinish to the opposite of this flag, so false stops further
         * load-more requests until a refresh.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /**
         * May be null or empty. BillListFragment treats either case as the end of the data, and on
         * page 1 as having no bills.
         */
        public ArrayList<BillBean> getList() {
            return list;
        }
    }

    /**
     * 一张账单：所含运单数与金额，开票状态见 ConfigUtil.getInvoiceStatus
     */
    public static class BillBean {
        private String billNo;
        private int waybillCount;
        private double totalAmount;
        private int invoiceStatus;
        private long createTime;

        public String getBillNo() {
            return billNo;
        }

        public int getWaybillCount() {
            return waybillCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
