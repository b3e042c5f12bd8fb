/*
 * Models the paged exception list response. data wraps a hasNextPage flag and one page of entries.
 * Each entry has a waybill number, exception type code, description, status code and creation
 * time, which ExceptionItemViewBinder displays.
 */
package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import java.util.ArrayList;

/**
 * 司机上报的异常（分页）
 */
public class ExceptionPOJO extends BasePOJO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * When false, onPage in MyExceptionActivity marks loading finished.
         */
        private boolean hasNextPage;
        private ArrayList<ExceptionBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public ArrayList<ExceptionBean> getList() {
            return list;
        }
    }

    public static class ExceptionBean {
        /**
         * Displayed after a waybill number prefix.
         */
        private String waybillNo;
        private int exceptionType;//ConfigUtil.getExceptionType
        private String exceptionDesc;
        private int status;//ConfigUtil.getExceptionStatus
        /**
         * Formatted with TimeUtils.formatTime_yyyy_MM_ddHHmmss for the row.
         */
        private long createTime;

        public String getWaybillNo() {
            return waybillNo;
        }

        public int getExceptionType() {
            return exceptionType;
        }

        public String getExceptionDesc() {
            return exceptionDesc;
        }

        public int getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
