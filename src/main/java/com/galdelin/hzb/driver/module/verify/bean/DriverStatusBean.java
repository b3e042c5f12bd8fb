/*
 * Read-only vehicle summary for a driver: vehicle count, default plate, review status and contract
 * flag. Only vehicleStatus is boxed, so it alone can be null.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class DriverStatusBean {
    private int vehicleCount;
    /** 默认车辆车牌号 */
    private String vehicleNo;
    /** 车辆审核状态 */
    private Integer vehicleStatus;
    /** 是否已签合同 */
    private boolean sign;

    public int getVehicleCount() {
        return vehicleCount;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    /**
     * Returns null when no status was set, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getVehicleStatus() {
        return vehicleStatus;
    }

    public boolean isSign() {
        return sign;
    }
}
