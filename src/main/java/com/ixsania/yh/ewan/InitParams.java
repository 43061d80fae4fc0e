package com.ixsania.yh.ewan;

import android.util.Log;

import java.util.List;

public class InitParams {

	private String appId;
	private String signKey;
	private String packetId;
	private String gameUrl;
	private boolean enableCache;
	private boolean clearCache;
	private long maxCacheSize;

	/**
	 * Each entry is "Key=Value". Keys are case-sensitive, unknown keys and entries without '=' are
	 * ignored, and a repeated key keeps its last value.
	 */
	public InitParams(List<String> args) {
		// Runs first so omitted keys keep their defaults and packetId is non-null at the check
		// below.
		initDefaults();

		if (args == null || args.isEmpty()) {
			return;
		}
		
		for (String arg : args) {
			if (CommonUtils.isEmpty(arg)) {
				continue;
			}
			
			arg = arg.trim();
			
			if (arg.contains("=")) {
				// Limit 2 keeps any further '=' in the value: "SignKey=a=b" gives "a=b".
				String key = arg.split("=", 2)[0];
				String value = arg.split("=", 2)[1];
				
				if (key.equals("AppId")) {
					this.appId = value;
				} else if (key.equals("SignKey")) {
					this.signKey = value;
				} else if (key.equals("PacketId")) {
					this.packetId = value;
				} else if (key.equals("GameUrl")) {
					this.gameUrl = value;
				} else if (key.equals("EnableCache")) {
					// Only "1" enables a flag; any other value disables it, while an absent key
					// keeps the default.
					this.enableCache = value.equals("1");
				} else if (key.equals("MaxCacheSize")) {
					this.maxCacheSize = CommonUtils.parseLong(value);
				} else if (key.equals("ClearCache")) {
					this.clearCache = value.equals("1");
				}
			}
		}

		// Only packet id 10000 logs every field, signKey included.
		if (packetId.equals("10000")) {
			Log.d("cw_demo", this.toString());
		}
	}

	private void initDefaults() {
		this.appId = "";
		this.signKey = "";
		this.packetId = "";
		this.gameUrl = "";
		this.enableCache = true;
		this.maxCacheSize = 0L;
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

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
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
		return "InitParams [appId=" + appId + ", signKey=" + signKey
				+ ", packetId=" + packetId + ", gameUrl=" + gameUrl
				+ ", enableCache=" + enableCache + ", clearCache=" + clearCache
				+ ", maxCacheSize=" + maxCacheSize + "]";
	}
}
