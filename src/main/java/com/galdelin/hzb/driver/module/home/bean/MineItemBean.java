/*
 * Pairs an integer item type with an optional text message. The constants below supply the type
 * values, and no constant is defined for 10.
 */
package com.galdelin.hzb.driver.module.home.bean;

public class MineItemBean {

    private int type = 0;
    private String message = "";

    public MineItemBean(int type,String message) {
        this.type = type;
        this.message = message;
    }

    /**
     * Leaves message at its empty-string default, so getMessage() never returns null unless
     * setMessage is given null.
     */
    public MineItemBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static final int MYINFO = 1;
    public static final int WALLET = 2;
    public static final int MYCAR = 3;
    public static final int CONTRACT = 4;
    public static final int ALLWAYBILL = 5;
    public static final int COST = 6;
    public static final int BILL = 7;
    public static final int EXCEPTION = 8;
    public static final int COMPLAINT = 9;
    public static final int OPERATOR=11;

}
