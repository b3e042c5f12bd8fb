package com.galdelin.hzb.driver.module.mine.bean;

/**
 * A section heading of the detail lists.
 */
public class InfoTitleBean {
    private final String title;

    public InfoTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
