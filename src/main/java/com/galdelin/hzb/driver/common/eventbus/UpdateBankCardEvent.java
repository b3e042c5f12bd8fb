package com.galdelin.hzb.driver.common.eventbus;

/**
 * 银行卡信息更新事件
 */
public class UpdateBankCardEvent {

}
