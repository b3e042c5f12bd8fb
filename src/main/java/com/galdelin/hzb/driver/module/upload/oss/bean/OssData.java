/*
 * Plain holder for a temporary credential set: security token, access key id and secret, and an
 * int status code, each with a getter and setter.
 */
package com.galdelin.hzb.driver.module.upload.oss.bean;

public class OssData {

    private String SecurityToken;
    private String AccessKeySecret;
    /**
     * As an int, it reads 0 until set rather than null.
     */
    private int StatusCode;
    private String AccessKeyId;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    /**
     * Prints all four fields under the label Response rather than the class name, so log lines
     * show Response{...}.
     */
    @Override
    public String toString() {
        return "Response{" +
                "SecurityToken='" + SecurityToken + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", StatusCode=" + StatusCode +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                '}';
    }
}
