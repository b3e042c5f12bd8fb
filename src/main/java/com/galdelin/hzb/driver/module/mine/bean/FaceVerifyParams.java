/*
 * Request body linking an uploaded face photo URL to a driver id, with getters and setters for
 * both.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class FaceVerifyParams {
    private String faceUrl;
    /** 司机id */
    private String id;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
