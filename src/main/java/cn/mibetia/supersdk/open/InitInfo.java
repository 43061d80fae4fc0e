/*
 * Carries the app id, signing key and packet id that initialisation needs, each with a getter and
 * setter. debugMode is exposed read-only and starts at 0.
 */
package cn.mibetia.supersdk.open;

/**
 * 初始化参数
 */
public class InitInfo {
    private String appId;
    private String signKey;
    private String packetid;
    private int debugMode;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public String getPacketid() {
        return packetid;
    }

    public void setPacketid(String packetid) {
        this.packetid = packetid;
    }

    public int getDebugMode() {
        return debugMode;
    }
}
