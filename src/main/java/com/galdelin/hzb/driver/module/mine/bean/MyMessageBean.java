/*
 * Read-only message with title, display time and HTML body, filled only by parsing since it has no
 * setters.
 */
package com.galdelin.hzb.driver.module.mine.bean;

public class MyMessageBean {
    private String title;
    /** 创建时间，服务端格式化好的文字 */
    private String createTime;
    /** HTML */
    private String content;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }
}
