/*
 * Record of one SDK call's outcome, filled in a single constructor call with all five fields and
 * read only by reflection, since it has no getters.
 */
package com.galdelin.hzb.driver.module.location;

/**
 * SDK 调用结果记录：步骤（startCheck、auth、start、send、stopCheck、stop、restart）、司机手机号、请求参数 json、结果码与描述
 */
public class SdkRecordParams {
    private String step;
    private String driverPhone;
    private String requestJson;
    private String resultCode;
    private String resultDesc;

    public SdkRecordParams(String step, String driverPhone, String requestJson, String resultCode, String resultDesc) {
        this.step = step;
        this.driverPhone = driverPhone;
        this.requestJson = requestJson;
        this.resultCode = resultCode;
        this.resultDesc = resultDesc;
    }
}
