/*
 * Holds the arguments of one SDK call so they can be recorded as JSON; one constructor fills the
 * four auth fields and the other the four report fields, leaving the other group null.
 */
package com.galdelin.hzb.driver.module.location;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

/**
 * 记录 SDK 调用时传入的参数（转为 json 后放入 SdkRecordParams）：鉴权参数，或上报的车辆、司机与运单信息
 */
public class SdkRecordBean {
    private String appId;
    private String appSecurity;
    private String enterpriseSenderCode;
    private String environment;
    private String vehicleNumber;
    private String driverName;
    private String remark;
    /**
     * Kept as the array passed in, so later changes to its elements show up in the record.
     */
    private ShippingNoteInfo[] shippingNoteInfos;

    public SdkRecordBean(String appId, String appSecurity, String enterpriseSenderCode, String environment) {
        this.appId = appId;
        this.appSecurity = appSecurity;
        this.enterpriseSenderCode = enterpriseSenderCode;
        this.environment = environment;
    }

    public SdkRecordBean(String vehicleNumber, String driverName, String remark, ShippingNoteInfo[] shippingNoteInfos) {
        this.vehicleNumber = vehicleNumber;
        this.driverName = driverName;
        this.remark = remark;
        this.shippingNoteInfos = shippingNoteInfos;
    }
}
