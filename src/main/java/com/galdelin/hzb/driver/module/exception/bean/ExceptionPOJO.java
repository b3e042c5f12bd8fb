package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 异常列表（接口无调用方，不读取其内容）
 */
public class ExceptionPOJO extends BasePOJO {
}
