package com.galdelin.hzb.driver.module.bill.bean;

/**
 * 账单操作参数（接口无调用方）
 */
public class OprateBillParams {
}
