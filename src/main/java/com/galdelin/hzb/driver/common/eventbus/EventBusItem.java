/*
 * Defines the messages posted on the EventBus: each item carries a string event type, built from
 * one shared prefix and a suffix, plus an optional payload of type T. A sender builds an item with
 * one of the constants below and posts it. Subscribers read getEventType(), compare it with the
 * same constant, then cast getEventObj() to the type that event uses. MKCallback posts
 * EVENT_TOKEN_EXPIRE this way, with no payload.
 */
package com.galdelin.hzb.driver.common.eventbus;

/**
 * EventBus事件实体类
 */
public class EventBusItem<T> {

    /**
     * The prefix has no trailing dot, so EVENT_SIGNOUT is "com.galdelin.hzb.driversignout".
     * Subscribers compare these full strings, so changing the prefix or a suffix changes every
     * matching event.
     */
    private static final String PACKAGENAME = "com.galdelin.hzb.driver";

    /** 退出登录 */
    public static final String EVENT_SIGNOUT = PACKAGENAME + "signout";
    /** 跳转至我的运单 */
    public static final String EVENT_GOTO_MYWAYBILL = PACKAGENAME + "goto_mywaybill";
    /** 跳转至运单 */
    public static final String EVENT_GOTO_WAYBILL = PACKAGENAME + "goto_waybill";
    /** 拒绝运单 */
    public static final String EVENT_REJECT_WAYBILL = PACKAGENAME + "reject_waybill";
    /** 运单列表刷新 */
    public static final String EVENT_REFRESH_WAYBILLLIST = PACKAGENAME + "refresh_waybilllist";
    /** 异常单列表刷新 */
    public static final String EVENT_REFRESH_EXCEPTIONLLIST = PACKAGENAME + "refresh_exceptionllist";
    /** token过期 */
    public static final String EVENT_TOKEN_EXPIRE = PACKAGENAME + "token_expire";
    /** 运单已送达 */
    public static final String EVENT_WAYBILL_YSD = PACKAGENAME + "ysd_WAYBILL";
    /**
     * Matching is case-sensitive, so the mixed-case suffix must be kept exactly. Every constant
     * here has a distinct suffix, and a new one must too, or two events would match each other.
     */
    public static final String EVENT_WAYBILL_YSZ = PACKAGENAME + "ysz_WAYBILL";
    /** 继续当前运单 */
    public static final String EVENT_CONTINUE_WAYBILL = PACKAGENAME + "continue_WAYBILL";
    /** SDK初始化成功 */
    public static final String EVENT_INIT_SDK_SUCCESS = PACKAGENAME + "init_sdk_success";
    /** SDK初始化失败 */
    public static final String EVENT_INIT_SDK_FAILED = PACKAGENAME + "init_sdk_failed";
    public static final String EVENT_AGREE_TRANSPORTAGREEMENT = PACKAGENAME + "agree_transportagreement";
    /** 抢单成功通知 */
    public static final String EVENT_GRABORDER_SUCCESS = PACKAGENAME + "graborder_success";
    /** 个人资质提交成功 */
    public static final String EVENT_PERSONAL_SUBMIT_SUCCESS = PACKAGENAME + "personal_submit_success";
    /** 修改密码成功 */
    public static final String EVENT_UPDATEPASSWORD_SUCCESS = PACKAGENAME + "updatepassword_success";
    /** 提现成功 */
    public static final String EVENT_WITHDRAW_SUCCESS = PACKAGENAME + "withdraw_success";
    /** 添加车辆成功 */
    public static final String EVENT_ADDCAR_SUCCESS = PACKAGENAME + "addcar_success";
    /** 选中更多 */
    public static final String SELECTED_MORE = PACKAGENAME + "selected_more";
    /** 选择城市 */
    public static final String EVENT_CHOOSE_CITY = PACKAGENAME + "choose_city";
    /** 搜索成本 */
    public static final String EVENT_SEARCHCOST = PACKAGENAME + "searchcost";
    /** 微信返回的code */
    public static final String EVENT_WX_CODE = PACKAGENAME + "wx_code";
    /** 刷新货源列表 */
    public static final String EVENT_REFRESH_GOODSSOURCE = PACKAGENAME + "REFRESH_GOODSSOURCE";
    /** 过滤投诉状态 */
    public static final String EVENT_FILTER_COMPLAINTSTATUS = PACKAGENAME + "filter_complaintstatus";
    /** 发车上报成功 */
    public static final String EVENT_STARTOFF_REPORT_SUCCESS = PACKAGENAME + "startoff_report_success";
    /** 刷新“我的”界面 */
    public static final String EVENT_REFRESHMINE = PACKAGENAME + "refreshmine";

    /** 修改磅重 */
    public static final String CHANGE_POUND_WEIGHT = PACKAGENAME + "change_pound_weight";

    public static final String EVENT_DRIVER_KICK_OFF = PACKAGENAME + "driver_kick_off";

    /**
     * Subscribers compare this with the constants above. Neither the constructors nor the setter
     * check it against them, so any string, or null, is accepted.
     */
    private String eventType;
    /**
     * Null when the one-argument constructor is used. T is erased at runtime and nothing ties a
     * payload type to an event type, so senders and receivers must agree on the type for each
     * event.
     */
    private T eventObj;

    /**
     * For events with no data, such as the token-expiry event that MKCallback posts.
     */
    public EventBusItem(String eventType) {
        this.eventType = eventType;
    }

    public EventBusItem(String eventType, T eventObj) {
        this.eventType = eventType;
        this.eventObj = eventObj;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * The same instance goes to every subscriber, so a change made after posting is seen by
     * subscribers that run later.
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public T getEventObj() {
        return eventObj;
    }

    public void setEventObj(T eventObj) {
        this.eventObj = eventObj;
    }
}
