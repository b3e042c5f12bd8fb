/*
 * Response whose data field is a plain string, alongside the inherited code and msg.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * data 为字符串的返回结果（如协议内容 html）
 */
public class StringDataPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

}
