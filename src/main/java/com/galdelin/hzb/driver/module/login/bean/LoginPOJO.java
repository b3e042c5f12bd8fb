/*
 * Login reply whose data is the DriverInfoBean with token and identity.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 登录结果
 */
public class LoginPOJO extends BasePOJO {
    private DriverInfoBean data;

    public DriverInfoBean getData() {
        return data;
    }

}
