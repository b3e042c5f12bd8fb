/*
 * Holds one vehicle's fields as a plain bean of getters and setters, plus two derived flags.
 * isTrailer() turns the integer trailer flag into a boolean. isEditDefault() falls back to the
 * stored default flag until an explicit editing choice is set.
 */
package com.galdelin.hzb.driver.module.home.bean;

public class CarItemBean {

    /**
     * Default flag kept as an integer; isEditDefault() treats only the value 1 as true.
     */
    private int isDefault = 0;
    private String id;
    private String vehicleNo = "";
    private String vehicleTypeCode;
    private double vehicleTotalLength;
    private double loadWeight;
    private int isTrailer = 0;

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    /**
     * Starts as an empty string rather than null, so a read before any set returns "".
     */
    private String failInfo = "";

    public int getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * Starts at 4 until setReviewStatus overrides it.
     */
    private int reviewStatus = 4;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private boolean isEdit = false;

    public int getIsTrailer() {
        return isTrailer;
    }

    /**
     * Only the value 1 counts as a trailer; 0, 2 or any other integer gives false.
     */
    public boolean isTrailer(){
      return  (isTrailer == 1) ;
    }

    public void setIsTrailer(int isTrailer) {
        this.isTrailer = isTrailer;
    }

    /**
     * Null means no editing choice has been made, so the result mirrors isDefault (1 gives true,
     * anything else false). Once setEditDefault stores TRUE or FALSE, that value wins; passing
     * null restores the fallback.
     */
    public boolean isEditDefault() {
        if(isEditDefault == null){
            return isDefault == 1;
        }
        return isEditDefault;
    }

    public void setEditDefault(Boolean editDefault) {
        isEditDefault = editDefault;
    }

    /**
     * Boxed so that null can mean "not set"; see isEditDefault().
     */
    private Boolean isEditDefault;


    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public double getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(double vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public double getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    //承运方名称
    private String carrierName = "";

}
