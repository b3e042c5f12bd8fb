/*
 * Holds a role number and an id array; setIds stores the caller's array reference, not a copy.
 */
package com.galdelin.hzb.driver.module.verify.bean;

public class SubmitCarVerifyInfoParams {
    private int role;
    private String[] ids;

    public void setRole(int role) {
        this.role = role;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }
}
