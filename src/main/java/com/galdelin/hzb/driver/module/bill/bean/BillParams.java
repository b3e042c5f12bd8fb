package com.galdelin.hzb.driver.module.bill.bean;

/**
 * 账单列表查询参数（接口无调用方）
 */
public class BillParams {
}
