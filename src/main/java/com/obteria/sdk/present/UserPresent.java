/*
 * Sends the three login requests for the login dialog: password login, token auto-login and login
 * with real-name identity details. Each builds a JSON body of channel and device identifiers plus
 * its own fields, signs that exact string and posts it. The two password logins store the
 * credentials in inherited fields, show a loading dialog for closeDialog to cancel later and reply
 * through LoginCallback. Token auto-login shows no dialog, reads the token from local storage and
 * replies through AutoLoginCallback.
 */
package com.obteria.sdk.present;

import android.app.Dialog;
import android.content.Context;

import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.impl.AutoLoginCallback;
import com.obteria.sdk.impl.LoginCallback;
import com.obteria.sdk.tools.AESHelper;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.view.LoginDialog;

import org.json.JSONException;

/**
 * 用户操作
 */
public class UserPresent extends BasePresent {

	/**
	 * Set only by accountLogin and certificationLogin; doAutoLoginToken leaves it unchanged, so
	 * closeDialog after an auto-login acts on whatever dialog an earlier login left.
	 */
	private Dialog dialog;

	public UserPresent(Context context, LoginDialog loginDialog) {
		mContext = context;
		mLoginDialog = loginDialog;
	}

	/**
	 * 账号联网登录
	 * 
	 * @param userName
	 * @param password
	 */
	public void accountLogin(String userName, String password) {
		mUserName = userName;
		mPassword = password;
		try {
			dialog = Helper.loadingDialog(mContext, "正在登录...");
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("channel_ad_id", Helper.getChannelId(mContext));
			myJson.put("random_id", ApkInfo.getRandomId(mContext));
			myJson.put("imei", ApkInfo.getImei(mContext));
			myJson.put("mac", ApkInfo.getMac(mContext));
			myJson.put("username", userName);
			// The body carries the encrypted password, while mPassword keeps the plain value.
			myJson.put("password", AESHelper.encrypt(password,mContext));
			myJson.put("sdk_version", "4.3.6");

			String sign = DesTool.getSign(mContext, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/login?sign=" + sign,
					myJson.toString().getBytes(), new LoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 自动登陆，使用保存的token联网验证
	 */
	public void doAutoLoginToken() {
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(mContext));
			js.put("random_id", ApkInfo.getRandomId(mContext));
			js.put("imei", ApkInfo.getImei(mContext));
			js.put("mac", ApkInfo.getMac(mContext));
			// The token comes from local storage, not from the caller, so it must have been saved
			// by an earlier login.
			js.put("token", SharedPreferencesManage.getInstance().getToken());
			js.put("sdk_version", "4.3.6");
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/user/tokenlogin?sign=" + sign,
					js.toString().getBytes(), new AutoLoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 实名制验证，联网登陆
	 * 
	 * @param userName
	 * @param password
	 * @param trueName
	 * @param idCard
	 */
	public void certificationLogin(String userName, String password,
			String trueName, String idCard) {
		mUserName = userName;
		mPassword = password;
		try {
			dialog = Helper.loadingDialog(mContext, "正在登录...");
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(mContext));
			js.put("random_id", ApkInfo.getRandomId(mContext));
			js.put("imei", ApkInfo.getImei(mContext));
			js.put("mac", ApkInfo.getMac(mContext));
			js.put("username", userName);
			js.put("password", AESHelper.encrypt(password,mContext));
			js.put("sdk_version", "4.3.6");
			// Identity fields are added to the same fields accountLogin sends, together with a
			// fixed type of "login", and the reply goes to the same LoginCallback.
			js.put("true_name", trueName);
			js.put("id_card", idCard);
			js.put("type", "login");
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/user/setidcardandlogin?sign=" + sign,
					js.toString().getBytes(), new LoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭进行中的dialog
	 */
	@Override
	public void closeDialog() {
		// Does nothing when no dialog was shown or it is already closed.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}

}
