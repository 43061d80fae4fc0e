package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 
 * 字符串处理工具类
 * 
 */
public final class StringUtil2 {

    public static String decodeString(String text) {
        return (String) JniLib1526443865.cL(new Object[]{text, 589});
    }

    public static String encodeString(String text) {
        return (String) JniLib1526443865.cL(new Object[]{text, 590});
    }

    private static char getCharAt(String text) {
        return JniLib1526443865.cC(new Object[]{text, 591});
    }

    private static int[] toIntArray(String text) {
        return (int[]) JniLib1526443865.cL(new Object[]{text, 592});
    }

    private static String[] splitString(String text) {
        return (String[]) JniLib1526443865.cL(new Object[]{text, 593});
    }

}
