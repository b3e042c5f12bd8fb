/*
 * Serializable record of a person's identity verification: ID card number, name, address, front
 * and back card pictures and validity dates. It also holds separate flags and texts for document
 * verification and for face verification. Some fields start with empty strings or false, so an
 * instance that was never filled reads as unverified with blank texts; the other object fields
 * start as null. toString prints a subset of the fields.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

public class PersonalVerificationParams implements Serializable {
    /**
     * Fixed so serialized instances stay readable across compatible changes; altering it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = -5114439137613509130L;
    private String idCardBackPic;
    /**
     * Both ID card dates are Long objects and stay null until set; unboxing them without a check
     * throws NullPointerException.
     */
    private Long idCardExpireDate;
    private Long idCardExpireFrom;
    private String idCardFrontPic;
    private String idCardNo;
    private String name;
    /**
     * vehicleTypeNo, verifyStatusDesc and faceVerifyRemark start as empty strings and the two
     * flags as false, so they read as blank and unverified until set; the string fields can still
     * be set to null.
     */
    private String vehicleTypeNo = "";
    private boolean verifyStatus = false;
    private boolean faceVerifyStatus = false;
    private String verifyStatusDesc = "";
    private String faceVerifyRemark = "";
    /**
     * Int status kept next to the boolean verifyStatus; nothing here relates the two values.
     */
    private int verifyStatusOrig;
    private String address;

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFaceVerifyRemark() {
        return this.faceVerifyRemark;
    }

    public void setFaceVerifyRemark(String faceVerifyRemark) {
        this.faceVerifyRemark = faceVerifyRemark;
    }

    public int getVerifyStatusOrig() {
        return this.verifyStatusOrig;
    }

    public void setVerifyStatusOrig(int verifyStatusOrig) {
        this.verifyStatusOrig = verifyStatusOrig;
    }

    public boolean isFaceVerifyStatus() {
        return this.faceVerifyStatus;
    }

    public void setFaceVerifyStatus(boolean faceVerifyStatus) {
        this.faceVerifyStatus = faceVerifyStatus;
    }

    public String getVerifyStatusDesc() {
        return this.verifyStatusDesc;
    }

    public void setVerifyStatusDesc(String verifyStatusDesc) {
        this.verifyStatusDesc = verifyStatusDesc;
    }

    public boolean isVerifyStatus() {
        return this.verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVehicleTypeNo() {
        return this.vehicleTypeNo;
    }

    public void setVehicleTypeNo(String vehicleTypeNo) {
        this.vehicleTypeNo = vehicleTypeNo;
    }

    public String getIdCardBackPic() {
        return this.idCardBackPic;
    }

    public void setIdCardBackPic(String idCardBackPic) {
        this.idCardBackPic = idCardBackPic;
    }

    public Long getIdCardExpireDate() {
        return this.idCardExpireDate;
    }

    public void setIdCardExpireDate(Long idCardExpireDate) {
        this.idCardExpireDate = idCardExpireDate;
    }

    public Long getIdCardExpireFrom() {
        return this.idCardExpireFrom;
    }

    public void setIdCardExpireFrom(Long idCardExpireFrom) {
        this.idCardExpireFrom = idCardExpireFrom;
    }

    public String getIdCardFrontPic() {
        return this.idCardFrontPic;
    }

    public void setIdCardFrontPic(String idCardFrontPic) {
        this.idCardFrontPic = idCardFrontPic;
    }

    public String getIdCardNo() {
        return this.idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Declared among the methods, but field order has no effect: it starts as null and is
     * serialized like the other fields.
     */
    private String faceUrl;

    public String getFaceUrl() {
        return this.faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Lists the ID card fields, name, vehicle type, both flags and both texts, printing null
     * fields as the word null. It leaves out verifyStatusOrig, address and faceUrl, and includes
     * the full idCardNo and name.
     */
    @Override
    public String toString() {
        return "PersonalVerificationParams{" +
                "idCardBackPic='" + idCardBackPic + '\'' +
                ", idCardExpireDate=" + idCardExpireDate +
                ", idCardExpireFrom=" + idCardExpireFrom +
                ", idCardFrontPic='" + idCardFrontPic + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", name='" + name + '\'' +
                ", vehicleTypeNo='" + vehicleTypeNo + '\'' +
                ", verifyStatus=" + verifyStatus +
                ", faceVerifyStatus=" + faceVerifyStatus +
                ", verifyStatusDesc='" + verifyStatusDesc + '\'' +
                ", faceVerifyRemark='" + faceVerifyRemark + '\'' +
                '}';
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
