package com.galdelin.hzb.driver.module.exception.bean;

/**
 * 异常列表查询参数（接口无调用方）
 */
public class ExceptionListParamsBean {
}
