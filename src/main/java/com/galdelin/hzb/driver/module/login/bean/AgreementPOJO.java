/*
 * Reply whose data is a single string returned unchanged by getData.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 协议内容（html）
 */
public class AgreementPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

}
