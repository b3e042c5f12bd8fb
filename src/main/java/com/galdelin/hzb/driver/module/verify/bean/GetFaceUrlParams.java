/*
 * Request body with a user id and a callback URL, each set through a write-only setter.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class GetFaceUrlParams {
    private int userId;
    private String callbackUrl;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
