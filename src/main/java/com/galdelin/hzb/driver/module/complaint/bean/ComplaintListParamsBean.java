package com.galdelin.hzb.driver.module.complaint.bean;

/**
 * 投诉列表查询参数（接口无调用方）
 */
public class ComplaintListParamsBean {
}
