/*
 * Holds one vehicle's registration, licence, transport, ownership and insurance data as a mutable
 * record with plain getters and setters and no validation or cross-field checks. Because it is
 * Serializable, a screen can put it in an Intent extra, and the receiving screen then works on its
 * own deserialized copy. InsureInfoActivity does this before it fills in the insurance fields and
 * submits the record. Date-like fields are kept as text, and several of them hold epoch
 * milliseconds. Primitive fields read 0 when never set, while ownerType and isDepend are Integer
 * and start out null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import java.io.Serializable;

/**
 * A vehicle as saved by the driver and as the server returns it.
 */
public class SaveCarVerifyInfoParams implements Serializable {
    /**
     * A fresh instance has a null id until setId is called or the field is restored by
     * deserialization.
     */
    private String id;
    /** 车牌号 */
    private String vehicleNo;
    /** 车辆类型 */
    private String vehicleTypeCode;
    /** 所有人 */
    private String vehicleOwner;
    /** 使用性质 */
    private String useType;
    /** 车辆识别代码 */
    private String vehicleVin;
    /** 发证机关 */
    private String issueOrganizations;
    /** 注册日期，毫秒数文字 */
    private String registerTime;
    /** 发证日期，毫秒数文字 */
    private String issueTime;
    /** 核载质量(吨) */
    private double loadWeight;
    /** 整备质量(吨) */
    private double vehicleWeight;
    /** 外廓尺寸(毫米) */
    private int vehicleLength;
    /**
     * Width and height are ints in the same millimetre unit as vehicleLength, so text such as
     * "2500" must be parsed before it is set.
     */
    private int vehicleWidth;
    private int vehicleHeight;
    /** 能源类型 */
    private String energyType;
    /** 车牌颜色 */
    private String vehiclePlateColorCode;
    /** 车长(米) */
    private String vehicleTotalLength;
    /** 挂车牌照号 */
    private String trailerNo;
    /** 1 挂车 */
    private int isTrailer;
    /** 行驶证正页 */
    private String vehicleLicenseMainPic;
    /** 行驶证副页 */
    private String vehicleLicenseSidePic;
    private String vehicleBrand;
    private String engineNo;
    /** 道路运输证 */
    private String roadTransportPic;
    private String roadTransportCopyPic;
    /** 道路运输证号 */
    private String roadTansportCertificate;
    /** 毫秒数 */
    private String roadTransportExpireDate;
    /** 人车合照 */
    private String peopleVehiclePic;
    /** 所有人类型 */
    private Integer ownerType;
    private String ownerPhone;
    /** 车主声明 */
    private String ownerDeclarePic;
    /** 1 挂靠 */
    private Integer isDepend;
    /** 挂靠声明 */
    private String dependDeclarePic;
    /** 1 默认车辆 */
    private int isDefault;
    /** 环保随车清单 */
    private String emissionPic;
    /** 排放标准 */
    private String emission;
    /**
     * InsureInfoActivity requires this picture before it submits; commercialInsurancePic may stay
     * null.
     */
    private String compulsoryInsurancePic;
    private String commercialInsurancePic;
    /**
     * Epoch milliseconds as text: a picked Date whose getTime() is 1700000000000 is stored as
     * "1700000000000".
     */
    private String compulsoryInsuranceExpireDate;
    /**
     * InsureInfoActivity stores the trimmed text from its input here and refuses to submit while
     * that text is empty.
     */
    private String insureCompany;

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

    public String getVehicleOwner() {
        return vehicleOwner;
    }

    public void setVehicleOwner(String vehicleOwner) {
        this.vehicleOwner = vehicleOwner;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getVehicleVin() {
        return vehicleVin;
    }

    public void setVehicleVin(String vehicleVin) {
        this.vehicleVin = vehicleVin;
    }

    public String getIssueOrganizations() {
        return issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public double getLoadWeight() {
        return loadWeight;
    }

    /**
     * Takes a primitive, so passing a null Double unboxes and throws NullPointerException; a
     * weight that was never set reads back as 0.0.
     */
    public void setLoadWeight(double loadWeight) {
        this.loadWeight = loadWeight;
    }

    public double getVehicleWeight() {
        return vehicleWeight;
    }

    public void setVehicleWeight(double vehicleWeight) {
        this.vehicleWeight = vehicleWeight;
    }

    public int getVehicleLength() {
        return vehicleLength;
    }

    /**
     * Millimetres as an int, while vehicleTotalLength holds metres as text; 4200 here matches
     * "4.2" there only if a caller converts it.
     */
    public void setVehicleLength(int vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public int getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(int vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public int getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(int vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public String getVehiclePlateColorCode() {
        return vehiclePlateColorCode;
    }

    public void setVehiclePlateColorCode(String vehiclePlateColorCode) {
        this.vehiclePlateColorCode = vehiclePlateColorCode;
    }

    public String getVehicleTotalLength() {
        return vehicleTotalLength;
    }

    public void setVehicleTotalLength(String vehicleTotalLength) {
        this.vehicleTotalLength = vehicleTotalLength;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public int getIsTrailer() {
        return isTrailer;
    }

    /**
     * A value of 1 marks a trailer; an instance that was never set reads 0.
     */
    public void setIsTrailer(int isTrailer) {
        this.isTrailer = isTrailer;
    }

    public String getVehicleLicenseMainPic() {
        return vehicleLicenseMainPic;
    }

    public void setVehicleLicenseMainPic(String vehicleLicenseMainPic) {
        this.vehicleLicenseMainPic = vehicleLicenseMainPic;
    }

    public String getVehicleLicenseSidePic() {
        return vehicleLicenseSidePic;
    }

    public void setVehicleLicenseSidePic(String vehicleLicenseSidePic) {
        this.vehicleLicenseSidePic = vehicleLicenseSidePic;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getRoadTransportPic() {
        return roadTransportPic;
    }

    public void setRoadTransportPic(String roadTransportPic) {
        this.roadTransportPic = roadTransportPic;
    }

    public String getRoadTransportCopyPic() {
        return roadTransportCopyPic;
    }

    public void setRoadTransportCopyPic(String roadTransportCopyPic) {
        this.roadTransportCopyPic = roadTransportCopyPic;
    }

    /**
     * Read-only here, like getRoadTransportExpireDate: neither field has a setter in this class,
     * so code holding the object cannot change them.
     */
    public String getRoadTansportCertificate() {
        return roadTansportCertificate;
    }

    public String getRoadTransportExpireDate() {
        return roadTransportExpireDate;
    }

    public String getPeopleVehiclePic() {
        return peopleVehiclePic;
    }

    public void setPeopleVehiclePic(String peopleVehiclePic) {
        this.peopleVehiclePic = peopleVehiclePic;
    }

    /**
     * Returns null until setOwnerType runs or deserialization fills the field; unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getOwnerType() {
        return ownerType;
    }

    /**
     * Takes an int, so once it has been called the field cannot return to null through this class.
     */
    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerDeclarePic() {
        return ownerDeclarePic;
    }

    public void setOwnerDeclarePic(String ownerDeclarePic) {
        this.ownerDeclarePic = ownerDeclarePic;
    }

    /**
     * Follows the same null rule as getOwnerType, so check for null before unboxing.
     */
    public Integer getIsDepend() {
        return isDepend;
    }

    public void setIsDepend(int isDepend) {
        this.isDepend = isDepend;
    }

    public String getDependDeclarePic() {
        return dependDeclarePic;
    }

    public void setDependDeclarePic(String dependDeclarePic) {
        this.dependDeclarePic = dependDeclarePic;
    }

    /**
     * Write-only here, since isDefault has no getter; an instance never given a value keeps 0.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getEmissionPic() {
        return emissionPic;
    }

    public void setEmissionPic(String emissionPic) {
        this.emissionPic = emissionPic;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getCompulsoryInsurancePic() {
        return compulsoryInsurancePic;
    }

    public String getCommercialInsurancePic() {
        return commercialInsurancePic;
    }

    public String getCompulsoryInsuranceExpireDate() {
        return compulsoryInsuranceExpireDate;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public void setCompulsoryInsurancePic(String compulsoryInsurancePic) {
        this.compulsoryInsurancePic = compulsoryInsurancePic;
    }

    public void setCommercialInsurancePic(String commercialInsurancePic) {
        this.commercialInsurancePic = commercialInsurancePic;
    }

    public void setCompulsoryInsuranceExpireDate(String compulsoryInsuranceExpireDate) {
        this.compulsoryInsuranceExpireDate = compulsoryInsuranceExpireDate;
    }

    public void setInsureCompany(String insureCompany) {
        this.insureCompany = insureCompany;
    }
}
