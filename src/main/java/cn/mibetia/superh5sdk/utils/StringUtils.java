/*
 * Static string helpers. They build random strings, check for empty and blank text, format a byte
 * count as K or M, parse numbers with 0 as the fallback, strip whitespace and build a log tag
 * through LogUtils. Randomness comes from one shared Random in randomString and from Math.random
 * in randomChar.
 */
package cn.mibetia.superh5sdk.utils;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串相关工具类
 */
public final class StringUtils {

    private static Random random = new Random();

    /**
     * The digits appear twice among the 72 entries. Each digit is drawn with probability 2/72 and
     * each letter with 1/72.
     */
    private static char[] CHARS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    /**
     * 生成指定位数的随机字符串
     *
     * @param digit 位数
     * @return String
     */
    public static String randomString(int digit) {
        // Zero or negative lengths give null, not an empty string.
        if (digit < 1) {
            return null;
        }
        char[] chars = new char[digit];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = CHARS[random.nextInt(CHARS.length)];
        }
        return new String(chars);
    }

    /**
     * 字符串判空
     */
    public static boolean isEmpty(String str) {
        // A string of only whitespace counts as non-empty here; isBlank treats it as empty.
        return str == null || str.length() == 0 || "".equals(str);
    }

    /**
     * 字符串判空（仅含空白字符也视为空）
     */
    public static boolean isBlank(String text) {
        // trim removes characters up to U+0020, so spaces, tabs and newlines alone count as blank.
        return null == text || text.trim().length() == 0;
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return String
     */
    public static String formatSize(long size) {
        // Below 1 MiB the value is shown in K with one decimal, so 1536 gives round(15.0)/10 =
        // 1.5K and 0 gives 0.0K. From 1048576 up it is shown in M, so 1572864 gives 1.5M.
        if (size < 1024 * 1024) {
            return String.valueOf(Math.round(10 * (size / 1024.0f)) / 10.0f) + "K";
        }
        return String.valueOf(Math.round(10 * (size / 1024.0f / 1024)) / 10.0f) + "M";
    }

    public static long parseLong(String str) {
        try {
            // Null, empty or non-numeric input yields 0, so a real 0 cannot be told apart from a
            // failed parse.
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String randomChar() {
        // Rounding a value in [0,1) gives 0 or 1 with about even odds, which picks a digit or a
        // lowercase letter.
        int roll = (int) Math.round(Math.random());
        if (roll != 0) {
            // round(random*9) gives 0 to 9. Because of rounding, 0 and 9 come up half as often as
            // the other digits.
            return String.valueOf(Math.round(Math.random() * 9));
        } else {
            // round(random*25)+97 gives 'a' to 'z', and again the two end letters are half as
            // likely.
            return String.valueOf((char) (Math.round(Math.random() * 25) + 97));
        }

    }


    /**
     * 根据正则表达式移除空格
     *
     * @return 替换后的字符串
     */
    public static String removeWhitespace(String str) {
        if (str != null) {
            // The \s* branch matches every run of whitespace (and empty positions, which remove
            // nothing), so all whitespace is removed. A null input returns "".
            String regEx = "\\s*|\t|\r|\n";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        } else {
            return "";
        }
    }

    /**
     * 由key（类名）生成日志TAG
     */
    public static String fromKey(String key) {
        return LogUtils.makeLogTag(key);
    }
}
