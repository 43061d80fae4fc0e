/*
 * Holds the startup settings of a game package and fills them from key=value lines after first
 * setting defaults. Each line is trimmed, split at its first '=', and matched against fixed
 * case-sensitive keys. Unknown keys and lines without '=' are skipped, and a later line for the
 * same key wins. The setters let callers change any value afterwards.
 */
package com.example.config;

import android.util.Log;

import java.util.List;

public class InitParams {
    private String appId;        //游戏ID
    private String signKey;     //登录认证需要的key
    private String packetId;    //渠道ID
    private String gameUrl;     //游戏地址
    private boolean enableCache;   //    true ： 启用游戏缓存加速 , false 关闭游戏缓存加速功能
    private boolean clearCache;    //是否清理上游戏缓存
    private long maxCacheSize;        //   游戏缓存大小			单位 字节

    public InitParams(List<String> configLines) {   //  读取渠道包内 配置 ，初始化参数
        // Defaults are set before the null check, so a null or empty list still leaves empty
        // strings, caching enabled, no cache clearing and a max size of 0.
        resetDefaults();
        if(configLines==null || configLines.isEmpty()){
        	return;
        }
        for (String line : configLines) {
        	if(CommonUtils.isEmpty(line)){
        		 continue;
        	}
        	line=line.trim();
            if (!line.contains("=")) continue;

            // Splitting with limit 2 keeps any further '=' in the value, and "PacketId=" yields an
            // empty value rather than a missing one. Spaces around '=' stay part of the key or
            // value.
            String key = line.split("=", 2)[0];
            String value = line.split("=", 2)[1];
            if (key.equals("AppId")) {
                appId = value;
            } else if (key.equals("SignKey")) {
                signKey = value;
            } else if (key.equals("PacketId")) {
                packetId = value;
            } else if (key.equals("GameUrl")) {
                gameUrl = value;
            } else if (key.equals("EnableCache")) {
                // Only the exact value "1" turns a flag on; "true" or "yes" count as off.
                enableCache = value.equals("1");
            } else if (key.equals("MaxCacheSize")) {
                // A non-numeric size becomes 0.
                maxCacheSize = CommonUtils.parseLong(value);
            } else if (key.equals("ClearCache")) {
                clearCache = value.equals("1");
            }
        }
        // packetId cannot be null here, as both the defaults and the split values are non-null.
        if(packetId.equals("10000")){
        	 // the sign key is masked so it never reaches the log
        	 Log.d("cw_demo",toString().replace("signKey=" + signKey, "signKey=***"));
        }
    }

    private void resetDefaults() {
        this.appId = "";
        this.gameUrl = "";
        this.packetId = "";
        this.signKey = "";
        this.enableCache = true;
        this.maxCacheSize = 0;
        this.clearCache = false;
    }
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

		public String getPacketId() {
        return packetId;
    }
    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }
    public String getGameUrl() {
        return gameUrl;
    }
    public void setGameUrl(String entrance) {
        this.gameUrl = entrance;
    }
    public boolean isEnableCache() {
        return enableCache;
    }
    public void setEnableCache(boolean enableCache) {
        this.enableCache = enableCache;
    }
    public long getMaxCacheSize() {
        return maxCacheSize;
    }
    public void setMaxCacheSize(long maxCacheSize) {
        this.maxCacheSize = maxCacheSize;
    }
    public boolean isClearCache() {
        return clearCache;
    }
    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }
	@Override
	public String toString() {
		return "InitParams [appId=" + appId + ", signKey=" + signKey + ", packetId=" + packetId + ", gameUrl=" + gameUrl
				+ ", enableCache=" + enableCache + ", clearCache=" + clearCache + ", maxCacheSize=" + maxCacheSize + "]";
	}
}
