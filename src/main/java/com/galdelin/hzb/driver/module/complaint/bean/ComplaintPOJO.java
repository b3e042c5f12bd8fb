/*
 * Models the paged complaint list response. data wraps a hasNextPage flag and one page of
 * complaints. Each complaint carries a waybill number, type code, content text and creation time,
 * which ComplaintItemViewBinder reads.
 */
package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 司机的投诉（分页）
 */
public class ComplaintPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * MyComplaintActivity passes this to onPage, which marks loading finished when it is
         * false.
         */
        private boolean hasNextPage;
        private ArrayList<ComplaintBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<ComplaintBean> getList() {
            return list;
        }
    }

    public static class ComplaintBean {
        private String waybillNo;
        private int complaintType;//ConfigUtil.getComplaintStatus
        private String complaintContent;
        /**
         * Passed to TimeUtils.formatTime_yyyy_MM_ddHHmmss for display.
         */
        private long createTime;

        public String getWaybillNo() {
            return waybillNo;
        }

        public int getComplaintType() {
            return complaintType;
        }

        public String getComplaintContent() {
            return complaintContent;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
