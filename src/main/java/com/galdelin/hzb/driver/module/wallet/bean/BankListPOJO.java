package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Response of getBankList. No code in the tree calls it.
 */
public class BankListPOJO extends BasePOJO {
}
