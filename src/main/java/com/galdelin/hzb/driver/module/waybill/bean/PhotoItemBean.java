package com.galdelin.hzb.driver.module.waybill.bean;

import java.io.Serializable;

/**
 * A picture to preview: an image URL, or Base64 image data when isBase64 is true.
 */
public class PhotoItemBean implements Serializable {
    private final String url;
    private final boolean base64;

    public PhotoItemBean(String url) {
        this(url, false);
    }

    public PhotoItemBean(String url, boolean isBase64) {
        this.url = url;
        this.base64 = isBase64;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBase64() {
        return base64;
    }
}
