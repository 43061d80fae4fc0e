package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies live in native code; the last argument of each call selects the method.
 */
public class SignedAuthResponse extends Response {

	private static final String TAG = LogUtil.makeLogTag("RL");

	private long timestamp;
	private String openid;
	private String token;
	private String sign;
	private String nonce;

	private String areaId;
	private String jsonExtra;

	public void setNonce(String nonce) {
		JniLib1526443865.cV(new Object[]{this, nonce, 1050});
	}

	public String getNonce() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1051});
	}

	public String getAreaId() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1052});
	}

	public String getJsonExtra() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1053});
	}

	public String getOpenid() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1054});
	}

	public String getSign() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1055});
	}

	public long getTimestamp() {
		return JniLib1526443865.cJ(new Object[]{this, 1056});
	}

	public String getToken() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1057});
	}

	public void setAreaId(String areaId) {
		JniLib1526443865.cV(new Object[]{this, areaId, 1058});
	}

	public void setJsonExtra(String jsonExtra) {
		JniLib1526443865.cV(new Object[]{this, jsonExtra, 1059});
	}

	public void setOpenid(String openid) {
		JniLib1526443865.cV(new Object[]{this, openid, 1060});
	}

	public void setSign(String sign) {
		JniLib1526443865.cV(new Object[]{this, sign, 1061});
	}

	public void setTimestamp(long timestamp) {
		JniLib1526443865.cV(new Object[]{this, timestamp, 1062});
	}

	public void setToken(String token) {
		JniLib1526443865.cV(new Object[]{this, token, 1063});
	}

}
