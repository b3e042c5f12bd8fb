/*
 * Read-only driver record from the login reply, plus the two codes that type is compared with.
 */
package com.galdelin.hzb.driver.module.login.bean;

/**
 * 登录返回的司机信息
 */
public class DriverInfoBean {
    public static final int DRIVERTYPE_1 = 1;//切头车
    public static final int DRIVERTYPE_2 = 2;//纯挂车

    private String token;
    /**
     * Compare with DRIVERTYPE_1 or DRIVERTYPE_2; no constant covers other values.
     */
    private int type;//司机类型
    private int id;//司机ID
    private int userId;//用户ID
    private String name;
    /**
     * Check for null or empty before parsing, since a first login leaves it blank.
     */
    private String lastLoginTime;//上次登录时间，首次登录为空

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }
}
