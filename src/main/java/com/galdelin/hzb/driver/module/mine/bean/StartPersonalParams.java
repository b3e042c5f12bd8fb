package com.galdelin.hzb.driver.module.mine.bean;

/**
 * Starts the verification of one subject (id) in a role; the driver screens send role 4.
 */
public class StartPersonalParams {
    private final int id;
    private final int role;

    public StartPersonalParams(int id, int role) {
        this.id = id;
        this.role = role;
    }
}
