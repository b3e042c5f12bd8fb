/*
 * Write-only request body for the SMS code check, filled through four setters.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 短信验证码校验参数
 */
public class VerifySmsParams {
    private String captchaText;
    private String captchaToken;
    private String mobile;
    /**
     * Stays 0 unless setRole is called, since int fields default to zero.
     */
    private int role;

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
