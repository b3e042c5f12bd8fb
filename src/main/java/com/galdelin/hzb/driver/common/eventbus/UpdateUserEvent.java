package com.galdelin.hzb.driver.common.eventbus;

/**
 * 用户信息更新事件
 */
public class UpdateUserEvent {

}
