/*
 * Request body for a waybill exception report: waybill number, the chosen type's code rather than
 * its label, and the trimmed description.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * Body of saveWaybillException, filled by ExceptionReportActivity.
 */
public class ExceptionParamsBean {
    /**
     * Taken from the report screen's "waybillNo" intent extra.
     */
    private String waybillNo;
    /** ExceptionTypeBean value */
    private String exceptionType;
    private String exceptionDesc;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }
}
