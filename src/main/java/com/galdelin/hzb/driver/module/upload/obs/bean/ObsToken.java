/*
 * Read-only holder for the temporary credential fetched in ObsTokenService: endpoint, bucket name,
 * key pair, security token, token and expiry strings. No setters exist, and each getter returns
 * its stored string, or null when unset.
 */
package com.galdelin.hzb.driver.module.upload.obs.bean;

public class ObsToken {

    private String securityToken;
    private String endPoint;
    private String bucketName;
    private String expires;
    private String sk;
    private String ak;
    private String expiresAt;
    private String token;

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getExpires() {
        return expires;
    }

    public String getSk() {
        return sk;
    }

    public String getAk() {
        return ak;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getToken() {
        return token;
    }
}
