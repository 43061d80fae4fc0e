/*
 * Abstract presenter base that holds shared user name, password, context and login-dialog fields;
 * subclasses must implement closeDialog and may override two empty hooks.
 */
package com.obteria.sdk.present;

import android.content.Context;

import com.obteria.sdk.view.LoginDialog;

public abstract class BasePresent {
	public String mUserName = null;
	public String mPassword = null;
	public Context mContext = null;
	public LoginDialog mLoginDialog;
	public void saveRegistPic() {
	}
	public void updataRegistNum() {
	}

	public  abstract  void closeDialog();
	
}
