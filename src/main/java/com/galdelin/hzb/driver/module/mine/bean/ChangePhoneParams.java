/*
 * Write-only request body for moving the account to a new mobile number, carrying both numbers and
 * the captcha pair.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class ChangePhoneParams {
    private String newMobile;
    private String oldMobile;
    /**
     * Set together with captchaToken from the same captcha; each setter stores its value as given.
     */
    private String captchaText;
    private String captchaToken;

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
    }

    public void setOldMobile(String oldMobile) {
        this.oldMobile = oldMobile;
    }

    public void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
