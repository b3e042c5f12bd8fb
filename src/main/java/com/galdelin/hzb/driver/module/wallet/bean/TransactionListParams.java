package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of getTransactionList. No code in the tree fills it.
 */
public class TransactionListParams {
}
