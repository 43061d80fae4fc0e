/*
 * Adds a signed authorization result to the Response base type: openid, token, timestamp, nonce
 * and sign, plus an area id and an extra JSON string. Each has a getter and setter. The class only
 * stores these values and checks none of them.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;


public class SignedAuthResponse extends Response {

	private static final String TAG = LogUtil.makeLogTag("RL");

	/**
	 * timestamp is a primitive long, so it reads 0 rather than null when never set.
	 */
	private long timestamp;
	private String openid;
	private String token;
	private String sign;
	private String nonce;

	private String areaId;
	private String jsonExtra;

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getNonce() {
		return nonce;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getJsonExtra() {
		return jsonExtra;
	}

	public String getOpenid() {
		return openid;
	}

	public String getSign() {
		return sign;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getToken() {
		return token;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setJsonExtra(String jsonExtra) {
		this.jsonExtra = jsonExtra;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
