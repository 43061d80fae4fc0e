/*
 * Regex checks for login and binding input. Every method returns false for null, and checkValid
 * also returns false for any type other than 12 or 13.
 */
package com.obteria.sdk.tools;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class LoginCheckVild {
    /**
     * @param type 12 账号，13 密码
     */
    public static boolean checkValid(String str, int type) {
        if (str == null) {
            return false;
        }
        switch (type) {
            case 12:
                // Example: ab_1 passes as an account (4 characters, underscore allowed), but ab
                // fails because it is shorter than 3.
                return Pattern.matches("^[a-zA-Z0-9_]{3,18}$", str);
            case 13:
                // Passwords allow only letters and digits, so abc_123 fails while abc123 passes.
                return Pattern.matches("^[a-zA-Z0-9]{6,20}$", str);
            default:
                return false;
        }
    }

    /**
     * 11位手机号
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[0-9]{10}$", mobiles);
    }

    /**
     * 6位验证码
     */
    public static boolean isCheckNO(String code) {
        return code != null && Pattern.matches("^[0-9]{6}$", code);
    }

    /**
     * QQ号：5-11位数字，不以0开头
     */
    public static boolean isQQ(String qq) {
        // Example: 12345 is the shortest valid number, and 01234 fails on its leading zero.
        return qq != null && Pattern.matches("^[1-9][0-9]{4,10}$", qq);
    }
}
