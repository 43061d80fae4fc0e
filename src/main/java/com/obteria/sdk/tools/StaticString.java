/*
 * Fixed user-facing hint texts shown when form input is empty or fails its format checks.
 */
package com.obteria.sdk.tools;

/**
 * 提示文字
 */
public class StaticString {
    public static final String BINDPHONE_PHONE_EMPTY = "请输入手机号码";
    public static final String BINDPHONE_PHONE_ERROR = "手机号格式错误,正确格式:11位手机号！";
    public static final String BINDPHONE_PHONE_SME_ERROR = "验证码格式错误,正确格式:6位数字！";
    public static final String PHONE_SMS_ERROR = "请输入验证码";
    public static final String BIND_QQ_ERROR = "QQ号码格式错误！";
    public static final String CERTIFICATION_INFO_ERROR = "请填写完整的姓名和身份证号码";
    public static final String CHANGE_PASSWORD_PHONE = "验证码将发送到您绑定的手机上，请注意查收";
    public static final String INFO_CERTIFICATION = "请填写完整正确的账号、密码和实名信息";
    public static final String LOGIN_ACCOUNT_EMPTY = "账号或密码不能为空";
    /**
     * The length rules in these texts match the patterns in LoginCheckVild: accounts are 3 to 18
     * letters, digits or underscores, and passwords are 6 to 20 letters or digits. Changing one
     * side means changing the other.
     */
    public static final String LOGIN_ACCOUNT_ERROR = "账号格式错误,正确格式：3-18位字母数字下划线！";
    public static final String LOGIN_PASSWORD_ERROR = "密码格式错误,正确格式：6-20位字母数字！";
    public static final String LOGIN_PHONE_EMPTY = "手机号码不能为空";
    public static final String LOGIN_PHONE_ERROR = "手机号格式错误,正确格式:11位手机号！";
}
