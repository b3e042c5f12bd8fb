package com.galdelin.hzb.driver.module.wallet.bean;

/**
 * Body of bindBankcard. No code in the tree fills it.
 */
public class BindBankcardParams {
}
