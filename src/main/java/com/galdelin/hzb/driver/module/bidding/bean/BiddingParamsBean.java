/*
 * Holds the filter and paging values for a bidding list query, with one getter and setter per
 * field and no other logic.
 */
package com.galdelin.hzb.driver.module.bidding.bean;

public class BiddingParamsBean {

    /**
     * biddingStatus : 10
     * consignerAddress : 北京市
     * grabResult : 0
     * orderNo : g3u33333333333
     * orgcode : string
     * pageNum : 0
     * pageSize : 0
     * projectName : string
     * receiverAddress : 广州市
     */

    private int biddingStatus;
    /**
     * The two address fields are plain text, as the sample values in the comment above show, not
     * region codes.
     */
    private String consignerAddress;
    /**
     * Boxed so it can stay null when no grab-result filter is set, unlike the int fields, which
     * default to 0.
     */
    private Integer grabResult;
    private String orderNo;
    private String orgcode;
    /**
     * pageNum and pageSize stay 0 until a caller sets them.
     */
    private int pageNum;
    private int pageSize;
    private String projectName;
    private String receiverAddress;

    public int getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(int biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public String getConsignerAddress() {
        return consignerAddress;
    }

    public void setConsignerAddress(String consignerAddress) {
        this.consignerAddress = consignerAddress;
    }

    public Integer getGrabResult() {
        return grabResult;
    }

    public void setGrabResult(Integer grabResult) {
        this.grabResult = grabResult;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public void setOrgcode(String orgcode) {
        this.orgcode = orgcode;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }
}
