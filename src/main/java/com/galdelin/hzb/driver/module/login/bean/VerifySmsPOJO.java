/*
 * Reply whose single string data is returned unchanged by getData.
 */
package com.galdelin.hzb.driver.module.login.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 短信验证码校验结果，data 为修改密码所需的 verifyToken
 */
public class VerifySmsPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

}
