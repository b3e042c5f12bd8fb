/*
 * Response whose data is the agreement HTML that TransportAgreementActivity renders with
 * Html.fromHtml.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

/**
 * 运输协议内容（html）
 */
public class TransportAgreementPOJO extends BasePOJO {
    private String data;

    public String getData() {
        return data;
    }

}
