/*
 * LitePal table row holding one set of SDK access parameters; extending LitePalSupport lets it be
 * saved and queried directly.
 */
package com.galdelin.hzb.driver.module.location;

import org.litepal.crud.LitePalSupport;

/**
 * 税源配置（网络货运信息交互 SDK 的接入参数），按 taxId 与运单对应，登录后存入本地数据库
 */
public class TaxConfigBean extends LitePalSupport {
    /**
     * Has no getter, so taxId is only reachable as a stored column.
     */
    private String taxId;
    private String androidAppId;
    private String androidAppSecurity;
    private String enterpriseSenderCode;
    private String env;

    public String getAndroidAppId() {
        return androidAppId;
    }

    public String getAndroidAppSecurity() {
        return androidAppSecurity;
    }

    public String getEnterpriseSenderCode() {
        return enterpriseSenderCode;
    }

    public String getEnv() {
        return env;
    }

}
