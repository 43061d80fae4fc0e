/*
 * Adds a login result's user id, session token, package name and username to the Response base
 * type. Each field stays null until something sets it.
 */
package cn.mibetia.supersdk.model;

import cn.mibetia.supersdk.openinternal.Response;


public class LoginResponse extends Response {

	private String userId;

	private String sessionToken;
	private String packageName;
	private String username;
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
