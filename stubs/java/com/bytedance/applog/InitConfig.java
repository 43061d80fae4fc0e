// Stand-in for the ByteDance AppLog SDK's InitConfig (com.bytedance.applog), which no registry serves.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    private String appName;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /** How the stand-in names the app in its log lines. */
    String describe() {
        return appName + "/" + aid + "/" + channel;
    }
}
