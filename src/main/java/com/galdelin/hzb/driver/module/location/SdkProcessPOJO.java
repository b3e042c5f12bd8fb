package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 运单的 SDK 上报进度（接口 querySdkProcess，无调用方读取其内容）
 */
public class SdkProcessPOJO extends BasePOJO {
}
