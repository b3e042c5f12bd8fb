/*
 * Write-only login request body: fields are filled through setters and have no getters, so they
 * are read only when serialized.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 司机登录参数：短信验证码登录（smsLogin 为 true）或密码加图形验证码登录
 */
public class LoginParamsBean {
    private String mobile;
    private String captchaToken;
    private String captchaText;
    private int terminalType;
    private String password;//RSA 加密后的密码
    private boolean smsLogin;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Pass the already encrypted value; the setter stores whatever it is given.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsLogin(boolean smsLogin) {
        this.smsLogin = smsLogin;
    }
}
