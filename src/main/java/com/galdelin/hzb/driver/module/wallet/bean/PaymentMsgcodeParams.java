package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of getPaymentMsgcode. No code in the tree fills it.
 */
public class PaymentMsgcodeParams {
}
