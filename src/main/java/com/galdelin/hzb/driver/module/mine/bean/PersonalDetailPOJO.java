/*
 * Response wrapper whose data carries an overall verification status code with its description and
 * failure text, plus the personal, driver-licence and qualification records. Two static helpers
 * turn a status code into yes or no by excluding specific codes, so a code can be tested without a
 * DataBean.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class PersonalDetailPOJO extends BasePOJO {
    public static final int VERIFYSTATUS_0 = 0;
    public static final int VERIFYSTATUS_1 = 1;
    public static final int VERIFYSTATUS_2 = 2;
    public static final int VERIFYSTATUS_3 = 3;
    public static final int VERIFYSTATUS_4 = 4;
    public static final int VERIFYSTATUS_5 = 5;

    private DataBean data;

    /**
     * Returns false only for 0, 2 and 4. 1, 3 and 5 give true, and so does any value outside 0 to
     * 5, such as 7 or -1.
     */
    public static boolean isVerifyStatus(int verifyStatus) {
        return verifyStatus != VERIFYSTATUS_0 && verifyStatus != VERIFYSTATUS_2 && verifyStatus != VERIFYSTATUS_4;
    }

    /**
     * Stricter than isVerifyStatus because 1 is also excluded: only 3, 5 and values outside 0 to 5
     * give true. For example, 1 passes isVerifyStatus but fails here.
     */
    public static boolean isQualificationVerifyStatus(int verifyStatus) {
        return verifyStatus != VERIFYSTATUS_0 && verifyStatus != VERIFYSTATUS_1 && verifyStatus != VERIFYSTATUS_2 && verifyStatus != VERIFYSTATUS_4;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so each DataBean is tied to an enclosing PersonalDetailPOJO
     * instance.
     */
    public class DataBean {
        private int verifyStatus;
        private String verifyStatusDesc;
        private DriverCardVerificationParams driverLicense;
        private PersonalVerificationParams personal;
        /**
         * Starts as an empty string rather than null, though setFailInfo can still store null.
         */
        private String failInfo = "";
        private QualificationVerificationParams qualification;

        public QualificationVerificationParams getQualification() {
            return this.qualification;
        }

        public void setQualification(QualificationVerificationParams qualification) {
            this.qualification = qualification;
        }


        public String getFailInfo() {
            return this.failInfo;
        }

        public void setFailInfo(String failInfo) {
            this.failInfo = failInfo;
        }

        public int getVerifyStatus() {
            return this.verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getVerifyStatusDesc() {
            return this.verifyStatusDesc;
        }

        public void setVerifyStatusDesc(String verifyStatusDesc) {
            this.verifyStatusDesc = verifyStatusDesc;
        }

        public DriverCardVerificationParams getDriverLicense() {
            return this.driverLicense;
        }

        public void setDriverLicense(DriverCardVerificationParams driverLicense) {
            this.driverLicense = driverLicense;
        }

        public PersonalVerificationParams getPersonal() {
            return this.personal;
        }

        public void setPersonal(PersonalVerificationParams personal) {
            this.personal = personal;
        }
    }

}
