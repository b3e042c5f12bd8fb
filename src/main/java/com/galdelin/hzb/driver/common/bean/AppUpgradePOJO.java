/*
 * Version-check response: the shared code and msg plus the update info.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * 版本检查结果
 */
public class AppUpgradePOJO extends BasePOJO {
    private AppUpgradeBean data;

    public AppUpgradeBean getData() {
        return data;
    }

}
