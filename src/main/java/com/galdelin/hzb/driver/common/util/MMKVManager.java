/*
 * Wraps one MMKV store, opened in multi-process mode, behind a lazily created singleton, with
 * typed encode and decode methods and the key names used with them. The token, user id and driver
 * id are also cached in memory. The String and int encode overloads, removeKey and clearAll keep
 * those caches in step with the store, and the getters read the store only while the cache is
 * unset. Most decoders return a fixed default for a missing key unless a default is passed.
 */
package com.galdelin.hzb.driver.common.util;

import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.Set;

public class MMKVManager {
    public static final String MMKV_IS_SIGN_CONTRACT = "is_sign_contract";
    public static final String MMKV_KEY_SEND_INTERVAL = "send_interval"; // 发送定位点的时间间隔

    public static final String LONGITUDE = "longitude"; // 经度
    public static final String LATITUDE = "latitude"; // 纬度

    /**
     * 记住密码
     */
    public static final String REMEMBER_PASSWORD = "remember_password";
    public static final String DRIVER_NAME = "driver_name";
    /**
     * 司机的登录号码
     */
    public static final String DRIVER_PHONENO = "driver_phoneno";
    public static final String DRIVER_TYPE = "driver_type";
    /**
     * 司机id
     */
    public static final String DRIVER_ID = "driver_id";
    public static final String FILTER_COMPLAINTSTATUS = "filter_complaintstatus";
    /**
     * 后台是否需要通知
     */
    public static final String BACKSTAGE_NEED_NOTICE = "backstage_need_notice";
    public static final String BACKSTAGE_RUNNING = "backstage_running";
    public static final String BACKSTAGE_RUNNING_TIME = "backstage_running_time";
    public static final String SPEECH_CHANNEL = "speech_channel";

    /**
     * 用户id
     */
    public static final String USER_ID = "user_id";
    public static final String TOKEN = "token";
    public static final String SERVICE_ORDERID = "service_orderid";
    public static final String SERVICE_ORDERNUMBER = "service_ordernumber";
    public static final String NAVIGATIONTYPE = "navigationtype";
    public static final String APP_CONFIG = "app_config";
    public static final String POI_NAME = "poiname";
    public static String BMAP_LOCATION = "bmap_location";

    /**
     * 司机运营状态
     */
    public static final String DRIVER_DUTYSTATUS = "driver_dutystatus";

    /**
     * 是否首次登录
     */
    public static final String IS_FIRSTLOGIN = "is_firstlogin";

    /**
     * 隐私协议是否同意
     */
    public static final String IS_PRIVACY_AGREED = "is_privacy_agreed";
    /**是否显示自启动设置*/
    public static final String SHOW_AUTO_LAUNCH_SETTING = "show_auto_launch_setting";
    /**同意用户协议*/
    public static final String USER_AGREEMENT = "user_agreement";
    /**个推sdk pushid*/
    public static final String GETUI_PUSHID = "getui_pushid";
    /**极光sdk pushid*/
    public static final String JIGUANG_PUSHID = "jiguang_pushid";
    /**华为sdk pushid*/
    public static final String HUAWEI_PUSHID = "huawei_pushid";
    /**小米sdk pushid*/
    public static final String XIAOMI_PUSHID = "xiaomi_pushid";
    /**定位开放接口是否初始化成功*/
    public static final String LOCATIONOPENAPI_INIT_SUCCESS = "locationopenapi_init_success";
    /**连接运营商*/
    public static final String CONNECT_OPERATOR = "connect_operator";
    /**资质验证是否通过*/
    public static final String QUALIFICATIONVERIFY_ISPASS = "qualificationverify_ispass";
    public static final String LOGIN_PASSWORD = "login_password";

    /**
     * Volatile, so the double-checked get() never hands another thread a partly built instance.
     */
    private static volatile MMKVManager mInstance;

    private final MMKV mMMKV;

    /**
     * Cached per process. Once it holds a non-empty value, getToken returns it without reading the
     * store, so a token written by another process is not seen here until this process resets or
     * replaces it.
     */
    private volatile String mToken;

    /**
     * -1 means not loaded yet. decodeInt returns 0 for a missing key, so after a miss the cache
     * holds 0 and does not re-read until encode(USER_ID, int), removeKey or clearAll is called.
     */
    private int mUserId = -1;
    private int mDriverId = -1;

    /**
     * MMKV must have been initialised for the app before the first get(), because the store is
     * opened here.
     */
    private MMKVManager() {
        //初始化MMKV多进程模式
        mMMKV = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
    }

    public static MMKVManager get() {
        if (mInstance == null) {
            synchronized (MMKVManager.class) {
                if (mInstance == null) {
                    mInstance = new MMKVManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * An empty or unset token is read from the store again on each call. The method is
     * synchronized because MKClient's interceptor calls it from OkHttp's worker threads.
     */
    public synchronized String getToken() {
        if (TextUtils.isEmpty(mToken)) {
            mToken = decodeString(TOKEN);
        }
        return mToken;
    }

    /**
     * The first call reads the store. For example, a stored 42 is cached and returned, and a later
     * encode(USER_ID, 7) replaces the cache with 7 directly.
     */
    public int getUserId() {
        if (mUserId == -1) {
            mUserId = decodeInt(USER_ID);
        }
        return mUserId;
    }

    public int getDriverId() {
        if (mDriverId == -1) {
            mDriverId = decodeInt(DRIVER_ID);
        }
        return mDriverId;
    }

    /**
     * 获取隐私协议是否已同意
     */
    public boolean isPrivacyAgreed() {
        return decodeBool(IS_PRIVACY_AGREED, false);
    }

    /**
     * Picks the typed MMKV write by the value's runtime class, unboxing numbers and booleans.
     * Anything else, including a Set or Parcelable passed as Object, is stored as its toString()
     * text, so value must be non-null. This overload writes only to the store: encode(TOKEN,
     * (Object) t) leaves the cached token unchanged, because the static type Object skips the
     * cache-updating overloads.
     */
    public MMKVManager encode(String key, Object value) {
        if (value instanceof String) {
            mMMKV.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mMMKV.encode(key, (int) value);
        } else if (value instanceof Boolean) {
            mMMKV.encode(key, (boolean) value);
        } else if (value instanceof Float) {
            mMMKV.encode(key, (float) value);
        } else if (value instanceof Long) {
            mMMKV.encode(key, (long) value);
        } else if (value instanceof Double) {
            mMMKV.encode(key, (double) value);
        } else if (value instanceof byte[]) {
            mMMKV.encode(key, (byte[]) value);
        } else {
            mMMKV.encode(key, value.toString());
        }
        return this;
    }

    /**
     * Chosen over the Object overload whenever the argument's static type is String. A TOKEN write
     * refreshes the cache, so the interceptor sends the new token on the next request.
     */
    public MMKVManager encode(String key, String value) {
        if (TOKEN.equals(key)) {
            mToken = value;
        }
        mMMKV.encode(key, value);
        return this;
    }


    /**
     * Sets the user and driver id caches to the written value, so the getters skip the store read.
     * Other keys only reach the store.
     */
    public MMKVManager encode(String key, int value) {
        if (USER_ID.equals(key)) {
            mUserId = value;
        } else if (DRIVER_ID.equals(key)) {
            mDriverId = value;
        }
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, boolean value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, long value) {
        mMMKV.encode(key, value);
        return this;
    }


    public MMKVManager encode(String key, Set<String> value) {
        mMMKV.encode(key, value);
        return this;
    }

    public MMKVManager encode(String key, Parcelable object) {
        mMMKV.encode(key, object);
        return this;
    }

    public int decodeInt(String key) {
        return mMMKV.decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return mMMKV.decodeInt(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return mMMKV.decodeDouble(key, 0.0);
    }

    public long decodeLong(String key) {

        return mMMKV.decodeLong(key, 0);
    }

    public long decodeLong(String key, long defaultValue) {
        return mMMKV.decodeLong(key, defaultValue);
    }


    public boolean decodeBool(String key) {
        return mMMKV.decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mMMKV.decodeBool(key, defaultValue);
    }


    public float decodeFloat(String key) {
        return mMMKV.decodeFloat(key, 0);
    }


    public byte[] decodeBytes(String key) {
        return mMMKV.decodeBytes(key);
    }

    public String decodeString(String key, String defaultValue) {
        return mMMKV.decodeString(key, defaultValue);
    }

    public String decodeString(String key) {
        return mMMKV.decodeString(key, "");
    }

    public Set<String> decodeStringSet(String key) {
        // The Collections.emptySet() default is immutable, so when the key is missing a caller
        // must copy the result before adding to it.
        return mMMKV.decodeStringSet(key, Collections.<String>emptySet());
    }

    public Parcelable decodeParcelable(String key) {
        return mMMKV.decodeParcelable(key, null);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {

        return mMMKV.decodeParcelable(key, tClass);
    }

    /**
     * Also resets the matching in-memory cache in this process.
     */
    public void removeKey(String key) {
        // Resetting the cache to its unset value makes the next getter read the store again, and
        // that read now returns the decoder's default.
        mMMKV.removeValueForKey(key);
        if (TOKEN.equals(key)) {
            mToken = null;
        } else if (USER_ID.equals(key)) {
            mUserId = -1;
        } else if (DRIVER_ID.equals(key)) {
            mDriverId = -1;
        }
    }

    /**
     * The cached token and ids are reset in this process too.
     */
    public void clearAll() {
        // Wipes every key in the store, not only the cached ones, including settings such as
        // privacy consent.
        mMMKV.clearAll();
        mToken = null;
        mUserId = -1;
        mDriverId = -1;
    }
}
