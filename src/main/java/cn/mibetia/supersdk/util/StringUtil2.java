/*
 * Converts text to and from comma-separated decimal UTF-16 code units, e.g. "Hi" becomes "72,105"
 * and back. Input that StringUtil.isEmpty accepts gives "" in both directions.
 */
package cn.mibetia.supersdk.util;


/**
 * 
 * 字符串处理工具类
 * 
 */
public final class StringUtil2 {

    public static String decodeString(String text) {
        // 编码格式: 各字符的编码值以','分隔
        if (StringUtil.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int code : toIntArray(text)) {
            sb.append((char) code);
        }
        return sb.toString();
    }

    public static String encodeString(String text) {
        if (StringUtil.isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append((int) text.charAt(i));
        }
        return sb.toString();
    }

    private static char getCharAt(String text) {
        // trim allows spaces around each number. A non-numeric part throws NumberFormatException
        // out of decodeString, and values above 65535 wrap when cast to char.
        return (char) Integer.parseInt(text.trim());
    }

    private static int[] toIntArray(String text) {
        String[] parts = splitString(text);
        int[] codes = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            codes[i] = getCharAt(parts[i]);
        }
        return codes;
    }

    private static String[] splitString(String text) {
        // split drops trailing empty parts, so "72,105," decodes the same as "72,105".
        return text.split(",");
    }

}
