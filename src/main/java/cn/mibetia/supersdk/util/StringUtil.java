/*
 * Static string helpers: null-tolerant checks and trimming, clamped substring, lenient number
 * parsing that returns 0, random ids and digit or letter strings drawn from one shared Random,
 * plus a toast and a config save through PreferenceHelper.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import android.widget.Toast;

import java.util.Random;

/**
 * 字符串工具类
 * 包括防空字符串、字符串截取、生成随机字符串
 */
public final class StringUtil {

    private static Random RANDOM = new Random();
    /**
     * Digits appear twice in the 72-character table, so each generated id character is a digit
     * with probability 20/72.
     */
    private static char[] ALPHANUMERIC_CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                    .toCharArray();

    public static String generateRandomId() {
        StringBuilder sb = new StringBuilder(32);
        // 32 characters, each drawn independently from the table.
        for (int i = 0; i < 32; i++) {
            sb.append(ALPHANUMERIC_CHARS[RANDOM.nextInt(ALPHANUMERIC_CHARS.length)]);
        }
        return sb.toString();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 根据指定长度生成随机数字字符串
     */
    public static String randomDigits(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }

    /**
     * 根据指定长度生成随机字母字符串
     */
    public static String randomLetters(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int n = RANDOM.nextInt(52);
            // Values 0..25 map to a..z and 26..51 to A..Z, e.g. n = 27 gives 'B'.
            sb.append((char) (n < 26 ? 'a' + n : 'A' + n - 26));
        }
        return sb.toString();
    }

    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * 截取字符串
     */
    public static String substring(String str, int start, int end) {
        if (str == null) {
            return null;
        }
        // Both bounds are clamped into 0..length, and a start at or past end gives "" instead of
        // throwing. Example: ("hello", -2, 10) returns "hello"; ("hello", 4, 1) returns "".
        start = Math.max(0, Math.min(start, str.length()));
        end = Math.max(0, Math.min(end, str.length()));
        return start >= end ? "" : str.substring(start, end);
    }

    /**
     * 空字符串返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 空字符串返回true
     */
    public static boolean isBlank(String str) {
        // Unlike isEmpty, whitespace-only strings count as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * “ ” 返回 ""
     */
    public static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 保存配置
     *
     * @param context 上下文
     * @param key     键
     * @param value   值
     */
    public static void saveConfig(Context context, String key, String value) {
        // Goes through PreferenceHelper, so the value is stored Base64-encoded in its unionsdk
        // file.
        PreferenceHelper.getInstance(context).putString(key, value);
    }

    /**
     * 将long类型转换成字符串类型
     */
    public static String longToString(long time) {
        return String.valueOf(time);
    }

    public static int parseInt(String num) {
        try {
            // Null input, non-numeric text and overflow all return 0, so 0 cannot be told apart
            // from a failed parse.
            return Integer.parseInt(num.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String num) {
        try {
            return Long.parseLong(num.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
