package com.galdelin.hzb.driver.module.mine.bean;

/**
 * Marks a divider row in the detail lists.
 */
public class InfoDividerBean {
}
