/*
 * Models the paged freight query response. data holds a hasNextPage flag and one page of CostBean
 * rows. Each row carries a waybill's route, parties, truck, settled weight, unit price, and its
 * total, paid and remaining amounts. CostListFragment reads the flag and the list, and
 * CostItemViewBinder displays each row's fields.
 */
package com.galdelin.hzb.driver.module.cost.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 运费分页查询
 */
public class CostPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * When false, CostListFragment sets isLoadFinish, so the next pull-up shows the
         * no-more-data footer instead of sending a request.
         */
        private boolean hasNextPage;
        private ArrayList<CostBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<CostBean> getList() {
            return list;
        }
    }

    /**
     * 一条运单的运费
     */
    public static class CostBean {
        private String waybillNo;
        private long createTime;
        /**
         * Shown together with receiverAddress as one route line joined by " - ".
         */
        private String consignerAddress;
        private String receiverAddress;
        private String shipperName;//货主
        private String driverName;
        private String truckNo;
        private double weight;//结算重量（吨）
        private double price;//单价（元/吨）
        /**
         * All three amounts are shown as received through Utils.formatAmount; none is derived from
         * weight and price on the client.
         */
        private double totalAmount;
        private double paidAmount;
        private double remainAmount;

        public String getWaybillNo() {
            return waybillNo;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public double getWeight() {
            return weight;
        }

        public double getPrice() {
            return price;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public double getRemainAmount() {
            return remainAmount;
        }
    }
}
