package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Random;

/**
 * 字符串工具类
 * 包括防空字符串、字符串截取、生成随机字符串
 */
public final class StringUtil {

    private static Random RANDOM = new Random();
    private static char[] ALPHANUMERIC_CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                    .toCharArray();

    public static String generateRandomId() {
        return (String) JniLib1526443865.cL(new Object[]{558});
    }

    public static void showToast(Context context, String msg) {
        JniLib1526443865.cV(new Object[]{context, msg, 549});
    }

    /**
     * 根据指定长度生成随机数字字符串
     */
    public static String randomDigits(int length) {
        return (String) JniLib1526443865.cL(new Object[]{length, 550});
    }

    /**
     * 根据指定长度生成随机字母字符串
     */
    public static String randomLetters(int length) {
        return (String) JniLib1526443865.cL(new Object[]{length, 551});
    }

    public static int length(CharSequence cs) {
        return JniLib1526443865.cI(new Object[]{cs, 552});
    }

    /**
     * 截取字符串
     */
    public static String substring(String str, int start, int end) {
        return (String) JniLib1526443865.cL(new Object[]{str, start, end, 553});
    }

    /**
     * 空字符串返回true
     */
    public static boolean isEmpty(String str) {
        return JniLib1526443865.cZ(new Object[]{str, 554});
    }

    /**
     * 空字符串返回true
     */
    public static boolean isBlank(String str) {
        return JniLib1526443865.cZ(new Object[]{str, 555});
    }

    /**
     * “ ” 返回 ""
     */
    public static String trimToEmpty(String str) {
        return (String) JniLib1526443865.cL(new Object[]{str, 556});
    }

    /**
     * 保存配置
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     */
    public static void saveConfig(Context context, String key, String value) {
        JniLib1526443865.cV(new Object[]{context, key, value, 557});
    }

    /**
     * 将long类型转换成字符串类型
     */
    public static String longToString(long time) {
        return (String) JniLib1526443865.cL(new Object[]{time, 559});
    }

    public static int parseInt(String num) {
        return JniLib1526443865.cI(new Object[]{num, 560});
    }

    public static long parseLong(String num) {
        return JniLib1526443865.cJ(new Object[]{num, 561});
    }
}
