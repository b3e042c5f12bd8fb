/*
 * Carries a typed data payload on top of the BasePOJO fields, exposed read-only.
 */
package com.galdelin.hzb.driver.common.bean;

/**
 * 描述：基础返回结果对象
 */
public class BaseData<T> extends BasePOJO{
    private T data;

    public T getData() {
        return data;
    }

}
