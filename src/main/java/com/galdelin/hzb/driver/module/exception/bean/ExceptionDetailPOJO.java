package com.galdelin.hzb.driver.module.exception.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 异常详情（接口无调用方，不读取其内容）
 */
public class ExceptionDetailPOJO extends BasePOJO {
}
