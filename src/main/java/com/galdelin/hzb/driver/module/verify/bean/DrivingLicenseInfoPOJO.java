/*
 * Carries driving-licence text in data: licence number, holder, permitted class, issuing
 * authority, first issue date and validity start and term. Nothing here parses or checks these
 * values, so callers must turn the date text into real dates themselves.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class DrivingLicenseInfoPOJO extends BasePOJO {
    private DataBean data;

    /**
     * Returns null when no data was set, so check it before calling any DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    /** Dates are yyyyMMdd text; expiryTerm may be "长期". */
    public static class DataBean {
        private String licenseNo;
        private String name;
        /** 准驾车型 */
        private String drivingModel;
        private String issueOrganizations;
        private String firstIssueDate;
        private String expiryStartDate;
        private String expiryTerm;

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getName() {
            return name;
        }

        public String getDrivingModel() {
            return drivingModel;
        }

        public String getIssueOrganizations() {
            return issueOrganizations;
        }

        public String getFirstIssueDate() {
            return firstIssueDate;
        }

        public String getExpiryStartDate() {
            return expiryStartDate;
        }

        public String getExpiryTerm() {
            return expiryTerm;
        }
    }
}
