/*
 * Serializable record of a driver's licence verification: holder name, vehicle type, licence
 * number, issuing organisation, front and back card picture strings, three date values and two
 * status fields. It has only plain getters and setters with no checks, so any value is stored as
 * given, including null for the object-typed fields.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

public class DriverCardVerificationParams implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across compatible field changes; changing
     * it makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -810357699954619887L;
    /**
     * Primitive long, so an issue date that was never set reads as 0 rather than null.
     */
    private long issueDate;
    private String issueOrganizations;
    private String licenseCardFrontPic;
    /**
     * Also primitive, reading 0 when unset, while licenseExpireDate below is a Long that can be
     * null.
     */
    private long licenseEffectiveDate;
    private Long licenseExpireDate;
    private String licenseNo;
    private String name;
    private String vehicleTypeNo;
    /**
     * Boolean flag kept alongside the int verifyStatusOrig; the two are set independently and
     * nothing here keeps them consistent.
     */
    private boolean verifyStatus;
    private String licenseCardBackPic;
    private int verifyStatusOrig;
    public int getVerifyStatusOrig() {
        return verifyStatusOrig;
    }

    public void setVerifyStatusOrig(int verifyStatusOrig) {
        this.verifyStatusOrig = verifyStatusOrig;
    }


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicenseCardBackPic() {
        return this.licenseCardBackPic;
    }

    public void setLicenseCardBackPic(String licenseCardBackPic) {
        this.licenseCardBackPic = licenseCardBackPic;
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

    public long getIssueDate() {
        return this.issueDate;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueOrganizations() {
        return this.issueOrganizations;
    }

    public void setIssueOrganizations(String issueOrganizations) {
        this.issueOrganizations = issueOrganizations;
    }

    public String getLicenseCardFrontPic() {
        return this.licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
    }

    public long getLicenseEffectiveDate() {
        return this.licenseEffectiveDate;
    }

    public void setLicenseEffectiveDate(long licenseEffectiveDate) {
        this.licenseEffectiveDate = licenseEffectiveDate;
    }

    public Long getLicenseExpireDate() {
        return this.licenseExpireDate;
    }

    public void setLicenseExpireDate(Long licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * Static accessor for the constant above, not an instance property.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
