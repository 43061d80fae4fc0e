// Stand-in for the ByteDance AppLog SDK's AppLog (com.bytedance.applog), which no registry serves: writes the events it is given to the log.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void onEventV3(String event, String params) {
        Log.i("AppLog", (config == null ? "" : config.describe() + " ") + event + " " + params);
    }
}
