package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of withDraw. No code in the tree fills it.
 */
public class WithdrawParams {
}
