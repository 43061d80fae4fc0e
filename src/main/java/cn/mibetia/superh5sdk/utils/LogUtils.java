/*
 * Builds prefixed log tags and gates debug output behind one process-wide static flag. The flag
 * starts false, so debug writes nothing until setDebugger(true) is called.
 */
package cn.mibetia.superh5sdk.utils;

import android.util.Log;

/**
 * 日志工具类，debug日志只在调试模式下输出
 */
public class LogUtils {
    private static final String TAG_PREFIX = "SuperH5_";
    /**
     * Longer tags are cut. "SuperH5_" plus "NetworkUtils" is 20 characters and stays whole. A
     * 21-character class name gives 29 and is truncated to the first 23.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private static boolean debugger = false;

    /**
     * 通过类名来创建调试用的TAG
     *
     * @param className 类名
     * @return String
     */
    public static String makeLogTag(String className) {
        String tag = TAG_PREFIX + className;
        if (tag.length() > MAX_TAG_LENGTH) {
            return tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }

    public static void setDebugger(boolean flag) {
        debugger = flag;
    }

    public static void debug(String tag, String msg) {
        if (debugger) {
            Log.d(tag, msg);
        }
    }
}
