/*
 * Holds the signed upload URL and request headers from the backend, and derives the plain file URL
 * by stripping the query.
 */
package com.galdelin.hzb.driver.module.upload.obs.bean;

import java.util.HashMap;

public class ObsInfo {

    private String signedUrl;
    private HashMap<String, String> actualSignedRequestHeaders;

    public HashMap<String, String> getActualSignedRequestHeaders() {
        // Absent headers yield a fresh empty map, so callers can iterate without a null check.
        if (actualSignedRequestHeaders == null) {
            return new HashMap<>();
        } else {
            return actualSignedRequestHeaders;
        }
    }

    public String getSignedUrl() {
        return signedUrl;
    }


    public String getFiledUrl() {
        // 去掉签名 URL 中的查询参数，得到文件地址
        if (signedUrl != null && signedUrl.indexOf('?') != -1) {
            return signedUrl.substring(0, signedUrl.indexOf('?'));
        } else {
            return signedUrl;
        }
    }
}
