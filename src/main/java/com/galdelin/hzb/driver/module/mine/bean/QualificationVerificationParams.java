/*
 * Serializable record of a qualification certificate verification. It holds the holder name, an ID
 * card prefix string, and the certificate value with its front and back pictures and start and
 * expiry dates. It also repeats the licence card pictures and dates from the driver's licence
 * record and keeps a boolean and an int status. It has only getters and setters, with no
 * validation.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.io.Serializable;

public class QualificationVerificationParams implements Serializable {
    /**
     * Fixed so serialized instances stay readable across compatible changes; altering it breaks
     * deserialization of earlier data.
     */
    private static final long serialVersionUID = -810357699954619887L;
    private String name;
    private String idCardPrefix;
    private String licenseCardFrontPic;
    /**
     * The only date kept as a primitive long, reading 0 when unset; the three other dates are Long
     * and read null when unset.
     */
    private long licenseEffectiveDate;
    private Long licenseExpireDate;
    private String qualificationCertificate;
    /**
     * Set independently of verifyStatusOrig below; nothing here keeps the boolean and int status
     * consistent.
     */
    private boolean verifyStatus;
    private Long qualificationCertificateExpireDate;
    private String qualificationCertificateFrontPic;
    private String qualificationCertificateBackPic;
    private Long qualificationCertificateStartDate;
    private int verifyStatusOrig;
    private String licenseCardBackPic;


    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVerifyStatusOrig() {
        return this.verifyStatusOrig;
    }

    public void setVerifyStatusOrig(int verifyStatusOrig) {
        this.verifyStatusOrig = verifyStatusOrig;
    }

    /**
     * May return null; unboxing the result into a long without a check throws
     * NullPointerException.
     */
    public Long getQualificationCertificateStartDate() {
        return this.qualificationCertificateStartDate;
    }

    public void setQualificationCertificateStartDate(Long qualificationCertificateStartDate) {
        this.qualificationCertificateStartDate = qualificationCertificateStartDate;
    }

    public String getIdCardPrefix() {
        return this.idCardPrefix;
    }

    public void setIdCardPrefix(String idCardPrefix) {
        this.idCardPrefix = idCardPrefix;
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

    public String getQualificationCertificateBackPic() {
        return this.qualificationCertificateBackPic;
    }

    public void setQualificationCertificateBackPic(String qualificationCertificateBackPic) {
        this.qualificationCertificateBackPic = qualificationCertificateBackPic;
    }

    public Long getQualificationCertificateExpireDate() {
        return this.qualificationCertificateExpireDate;
    }

    public void setQualificationCertificateExpireDate(Long qualificationCertificateExpireDate) {
        this.qualificationCertificateExpireDate = qualificationCertificateExpireDate;
    }

    public String getLicenseCardFrontPic() {
        return this.licenseCardFrontPic;
    }

    public void setLicenseCardFrontPic(String licenseCardFrontPic) {
        this.licenseCardFrontPic = licenseCardFrontPic;
    }

    /**
     * Returns 0 when the date was never set, so an unset date cannot be told apart from a stored
     * 0.
     */
    public long getLicenseEffectiveDate() {
        return this.licenseEffectiveDate;
    }

    public void setLicenseEffectiveDate(long licenseEffectiveDate) {
        this.licenseEffectiveDate = licenseEffectiveDate;
    }

    /**
     * Unlike the effective date, this may be null.
     */
    public Long getLicenseExpireDate() {
        return this.licenseExpireDate;
    }

    public void setLicenseExpireDate(Long licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getQualificationCertificate() {
        return this.qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    public String getQualificationCertificateFrontPic() {
        return this.qualificationCertificateFrontPic;
    }

    public void setQualificationCertificateFrontPic(String qualificationCertificateFrontPic) {
        this.qualificationCertificateFrontPic = qualificationCertificateFrontPic;
    }

    /**
     * Static accessor for the serialization constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
