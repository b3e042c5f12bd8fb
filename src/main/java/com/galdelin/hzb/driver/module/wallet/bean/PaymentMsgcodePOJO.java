package com.galdelin.hzb.driver.module.wallet.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * Data is the payment order number the SMS code was sent for; the withdrawal names it.
 */
public class PaymentMsgcodePOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }
}
