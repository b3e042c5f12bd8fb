package com.galdelin.hzb.driver.module.verify.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Response of checkVehicle. No code in the tree calls it.
 */
public class CheckVehiclePOJO extends BasePOJO {
}
