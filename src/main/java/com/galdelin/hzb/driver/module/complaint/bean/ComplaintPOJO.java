package com.galdelin.hzb.driver.module.complaint.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 投诉列表（接口无调用方，不读取其内容）
 */
public class ComplaintPOJO extends BasePOJO {
}
