/*
 * Goods type entry pairing a stored value with its display label, persisted through LitePal.
 */
package com.galdelin.hzb.driver.module.goodssource.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 货物种类字典项，由 ConfigUtil.saveData 存入本地数据库
 */
public class GoodsTypeBean extends LitePalSupport {
    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
