/*
 * Stores the Application from any context passed to init; getApp returns null until init has run.
 */
package com.obteria.sdk.tools;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application
 */
public class Utils {
    private static Application sApp;

    public static void init(Context context) {
        sApp = (Application) context.getApplicationContext();
    }

    public static Application getApp() {
        return sApp;
    }
}
