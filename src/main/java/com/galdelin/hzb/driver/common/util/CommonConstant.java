/*
 * Holds shared keys and limits: string keys for Intent extras and other key-value passing, a page
 * size, a countdown and several time spans, and the integer codes for navigation and speech
 * options. Keys are matched by exact string, so the sender and the receiver must use the same
 * constant.
 */
package com.galdelin.hzb.driver.common.util;

public class CommonConstant {

    public static final String EXTRA_CITY = "extra_city";
    public static final String EXTRA_CHOOSECITY = "extra_choosecity";
    /**
     * Short, generic values such as this one, "title" and "id" differ from each other only by
     * their text. A new key must not reuse an existing string, or two extras in the same Intent
     * would overwrite each other.
     */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_WAYBILLNO = "waybillno";
    public static final String EXTRA_ORDERNO = "orderno";
    /** 司机成本 */
    public static final String EXTRA_COSTDETAIL = "costdetail";
    /** 司机异常金额明细 */
    public static final String EXTRA_EXCEPTIONDETAIL = "exceptiondetail";
    public static final String EXTRA_WAYBILL_INFO = "waybill_info";
    /** 订单信息 */
    public static final String EXTRA_ORDERBEAN = "orderbean";
    public static final String EXTRA_ORDERSTATUS = "orderstatus";
    public static final String EXTRA_AUTHCODE = "authcode";
    public static final String EXTRA_PHOTO = "photo";
    public static final String EXTRA_QUALIFICATIONVERIFYDETAILBEAN = "qualificationverifydetailbean";
    public static final String EXTRA_PERSONALVERIFYDETAILBEAN = "personalverifydetailbean";
    public static final String EXTRA_CARDETAIL = "cardetail";
    public static final String EXTRA_UPDATEPASSWORD = "updatepassword";
    public static final String EXTRA_CHANGEPHONE = "changePhone";
    public static final String EXTRA_PHONENUMBER = "phonenumber";
    public static final String EXTRA_MBRNO = "mbrno";
    public static final String EXTRA_PUSHMESSAGE = "pushmessage";//推送的消息
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_WITHDRAWTYPE = "withdrawtype";// 提现类型 个人/公司
    public static final String EXTRA_WALLETINFO = "walletinfo";// 提现时所需的钱包信息
    public static final String EXTRA_TRANSPORTAGREEMENT = "transportagreement";//运输约定书
    public static final String EXTRA_QUERYBIDDINGLISTPARAMS = "extra_querybiddinglistparams";//竞价列表请求参数
    public static final String EXTRA_QUERYGOODSSOURCELISTPARAMS = "extra_querygoodssourcelistparams";//货源推荐请求参数
    public static final String EXTRA_ORDER_BIDDING = "extra_order_bidding";
    public static final String EXTRA_WAYBILLPOUNDINFO = "waybillpoundinfo";

    /**
     * These three keys lack the EXTRA_ prefix but are plain string keys like the rest. The first
     * keeps its "mPhoneNo" spelling, which must match exactly wherever it is read.
     */
    public static final String PHONE_NO = "mPhoneNo";
    public static final String CAPTCHA_TOKEN="captchaToken";
    public static final String VERIFY_CODE="verifyCode";


    public static final int PAGE_LIMIT = 10;

    public static final int PHONECAPTCHA_TIME = 60;//短信验证码倒计时(秒)
    /**
     * Evaluated in int arithmetic before widening to long: 3 × 24 × 60 × 60 × 1000 = 259,200,000
     * ms, which fits in an int. A larger span written the same way would need a long literal such
     * as 1000L to avoid overflow.
     */
    public static final long THREE_DAY = 3 * 24 * 60 * 60 * 1000;
    /**
     * 3 × 60 × 1000 = 180,000, in milliseconds like TWO_SECOND below.
     */
    public static final int THREE_MINUTE = 3*60 * 1000;

    public static final int TWO_SECOND = 2000;

    /**导航 - 无导航*/
    public static final int NAVIGATION_NONE = 0;

    /**导航 - 高德导航*/
    public static final int NAVIGATION_AMAP = 2;

    /** 语音通道 -- 讯飞 */
    public static final int SPEECHCHANNEL_IFLYTEK = 1;

    /** 语音通道 -- 百度 */
    public static final int SPEECHCHANNEL_BAIDU = 2;

    public static final int PERSONALCENTER_ANIMATION_TIME = 300;

    /**客服电话*/
    public static final String CUSTOMER_PHONENUMBER = "400-000-0000";

    /**
     * 列表列数
     */
    public static int SPANCOUNT_3 = 3;

}
