package com.galdelin.hzb.driver.module.location;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 需要停止 SDK 上报的运单查询结果（接口 needStopList，无调用方读取其内容）
 */
public class NeedStopListResult extends BasePOJO {
}
