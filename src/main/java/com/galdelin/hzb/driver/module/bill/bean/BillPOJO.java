package com.galdelin.hzb.driver.module.bill.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 账单列表（接口无调用方，不读取其内容）
 */
public class BillPOJO extends BasePOJO {
}
