package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Response of getTransactionList. No code in the tree calls it.
 */
public class TransactionListPOJO extends BasePOJO {
}
