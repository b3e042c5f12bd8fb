package com.galdelin.hzb.driver.module.verify.bean;

import org.litepal.crud.LitePalSupport;

/**
 * A downloadable template stored by LitePal: value 1 挂靠声明, 2 车主声明; remark is its URL.
 */
public class DownloadFileBean extends LitePalSupport {
    private int value;
    private String remark;

    public int getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }
}
