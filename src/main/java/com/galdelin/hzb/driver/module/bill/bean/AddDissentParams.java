package com.galdelin.hzb.driver.module.bill.bean;

/**
 * 账单异议参数（接口无调用方）
 */
public class AddDissentParams {
}
