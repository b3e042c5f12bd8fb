package com.galdelin.hzb.driver.module.mine.ui;

/**
 * 编辑个人信息
 */
public class MyInfoEditActivity {
}
