package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of createWallet. No code in the tree fills it.
 */
public class WalletAccountInfoBean {
}
