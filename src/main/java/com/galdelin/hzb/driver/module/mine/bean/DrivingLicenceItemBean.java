/*
 * Holds one labelled row of driving-licence data: an int type taken from the constants below and a
 * message string fixed at construction.
 */
package com.galdelin.hzb.driver.module.mine.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrivingLicenceItemBean {
    /**
     * SOURCE retention keeps this annotation for compile-time checks of setType arguments only;
     * the constructor's int is not annotated, so it accepts any value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {}
    public static final int NAME = 1;
    public static final int TYPE = 2;
    public static final int CARDNO = 3;
    public static final int START_TIME = 4;
    public static final int EXPIRY_DATE = 5;

    private int mType;
    private final String message;

    public DrivingLicenceItemBean(int type, String message) {
        this.mType = type;
        this.message = message;
    }

    public int getType() {
        return mType;
    }

    public void setType(@ItemType int type) {
        this.mType = type;
    }

}
