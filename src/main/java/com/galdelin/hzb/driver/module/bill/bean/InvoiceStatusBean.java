/*
 * Pair of a value and a label, stored through LitePal's base class.
 */
package com.galdelin.hzb.driver.module.bill.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 开票状态字典项，由 ConfigUtil.saveData 存入本地数据库
 */
public class InvoiceStatusBean extends LitePalSupport {
    private String value;
    private String label;
}
