/*
 * Writes debug and info messages to the Android log under one fixed tag; String.valueOf turns a
 * null message into the text null.
 */
package com.obteria.sdk.tools;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {
    private static final String TAG = "wan3456";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(int level, String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
