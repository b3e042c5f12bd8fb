/*
 * Write-only request body for resetting a password: six fields set one by one, with no getters.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 忘记密码后修改密码的参数（密码均为 RSA 加密后的值）
 */
public class UpdatePasswordParams {
    private String mobile;
    private int role;
    private int terminalType;
    private String verifyToken;
    private String password;
    private String rePassword;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Comes from VerifySmsPOJO.getData, so the SMS check must succeed before this body is sent.
     */
    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Set to the same encrypted value as password; nothing here compares the two.
     */
    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }
}
