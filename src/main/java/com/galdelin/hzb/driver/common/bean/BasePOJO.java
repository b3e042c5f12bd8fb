/*
 * Shared code and msg fields inherited by the response classes, exposed through getters only.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * 描述：接口返回结果基类，code 为 0 表示成功；data 由各子类自行声明
 */
public class BasePOJO {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

}
