/*
 * Carries identity-card text in data: card number, name, address and validity start and end. All
 * values stay plain strings, so nothing parses dates or checks the card number here.
 */
package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

public class OcrIdcardPOJO extends BasePOJO {
    private DataBean data;

    /**
     * Returns null when no data was set; check it before reading any field.
     */
    public DataBean getData() {
        return data;
    }

    /** Dates are yyyyMMdd text; expiryEndDate may be "长期". */
    public static class DataBean {
        private String idcardNo;
        private String name;
        private String address;
        private String expiryStartDate;
        private String expiryEndDate;

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getExpiryStartDate() {
            return expiryStartDate;
        }

        public String getExpiryEndDate() {
            return expiryEndDate;
        }
    }
}
