package com.galdelin.hzb.driver.common.util;

public class PassWordUtil {

    /**
     * Passwords are 6 to 16 characters (the rule UpdatePasswordActivity states).
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }
}
