/*
 * Request body naming, by id string, the vehicle to make the default.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class SetDefaultCarParams {
    private final String vehicleId;

    public SetDefaultCarParams(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
