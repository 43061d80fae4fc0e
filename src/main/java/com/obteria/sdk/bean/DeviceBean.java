/*
 * Write-only holder of device and app facts. It has setters but no getters, so its fields are read
 * only by Gson through reflection. Gson uses the SerializedName keys for the renamed fields and
 * the plain field names for the rest.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 初始化上报的设备信息
 */
public class DeviceBean {
    /**
     * Serialized under channel_ad_id, so renaming the Java field does not change the JSON key.
     */
    @SerializedName("channel_ad_id")
    private int channelId;
    @SerializedName("random_id")
    private String randomId;
    /**
     * Unset string fields stay null, and a default Gson instance leaves null fields out of the
     * JSON. channelId is an int, so it is always written, as 0 if never set.
     */
    private String imei;
    private String mac;
    private String brand;
    private String model;
    @SerializedName("net_type")
    private String netType;
    @SerializedName("game_version")
    private String gameVersion;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("os_version")
    private String osVersion;
    /**
     * No annotation here, so the JSON key is the field name itself.
     */
    private String phone;

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setRandomId(String randomId) {
        this.randomId = randomId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
