/*
 * Holds the update info from the version-check response (version flag, apk address and force
 * flag), exposed through getters only.
 */
package com.galdelin.hzb.driver.common.bean;

import java.io.Serializable;

/**
 * 升级信息：version 为 "old" 表示当前版本需升级，isForce 为 "1" 表示强制升级
 */
public class AppUpgradeBean implements Serializable {
    private String version;
    private String url;//apk下载地址
    private String isForce;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getIsForce() {
        return isForce;
    }

}
