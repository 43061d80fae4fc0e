package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Method bodies live in native code; the last argument of each call selects the method.
 */
public class RegisterResponse extends Response {

	private String userId;

	private String sessionToken;

	private String packageName;
	
	public void setUserId(String userId) {
		JniLib1526443865.cV(new Object[]{this, userId, 1044});
	}

	public void setSessionToken(String sessionToken) {
		JniLib1526443865.cV(new Object[]{this, sessionToken, 1045});
	}

	public String getUserId() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1046});
	}

	public String getPackageName() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1047});
	}

	public String getUsername() {
		return (String) JniLib1526443865.cL(new Object[]{this, 1048});
	}

	public void setUsername(String username) {
		JniLib1526443865.cV(new Object[]{this, username, 1049});
	}

}
