// Stand-in for the ByteDance AppLog SDK's AppLog (com.bytedance.applog), which no registry serves: keeps the config and the events it is given.
package com.bytedance.applog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLog {
    private static InitConfig config;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static InitConfig getInitConfig() {
        return config;
    }

    public static void onEventV3(String event, String params) {
        events.add(event + " " + params);
    }

    /** The events reported so far, as "event {json params}". */
    public static List<String> getEvents() {
        return new ArrayList<String>(events);
    }
}
