/*
 * Request body for a complaint about one waybill: three strings set through setters before the
 * call, with no getters in the class.
 */
package com.galdelin.hzb.driver.module.waybill.bean;

/**
 * Body of saveComplaint, filled by ComplaintReportActivity.
 */
public class ComplaintParamsBean {
    /**
     * The waybill the complaint is about, taken from the report screen's intent extra.
     */
    private String waybillNo;
    /** ComplaintTypeBean value */
    private String complaintType;
    private String complaintContent;

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }
}
