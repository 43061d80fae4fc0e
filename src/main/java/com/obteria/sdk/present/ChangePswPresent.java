/*
 * Changes the logged-in user's password, either by old password or by SMS code, posting a signed
 * JSON request with the passwords AES-encrypted through AESHelper. Both entry points store the
 * plain new password and a loading dialog in fields, then register this object as the listener. On
 * errno 1 the new password is saved through SharedPreferencesManage and the view is notified;
 * errno 2 starts the token error flow, and other values show the server's msg. A second call
 * before the reply overwrites mNewPassword and the dialog, so one request at a time is expected.
 */
package com.obteria.sdk.present;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.inter.ChangePswView;
import com.obteria.sdk.tools.AESHelper;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePswPresent implements HttpUtils.HttpSingleListener{
	private Context	mContext;
	private Dialog dialog;
	/**
	 * Held in plain text until the reply, so that only a confirmed change is written to local
	 * storage.
	 */
	private String mNewPassword;
	private ChangePswView mChangePswView;
	public ChangePswPresent(Context context,ChangePswView changePswView){
		mContext = context;
		mChangePswView = changePswView;
	}
	
	/**
	 * The dialog is created before the try, so it still appears if building the body throws; the
	 * broad catch covers exceptions from AESHelper.encrypt as well as JSON errors.
	 */
	public void accountChangePsw(String oldPsw,String newPsw) {
		
		mNewPassword = newPsw;
		dialog = Helper.loadingDialog(mContext, "正在提交请求...");
		try {
			 MyJSONObject myJson = new MyJSONObject();
			 myJson.put("token", Wan3456.getInstance(mContext).getUserData().getToken());
			 myJson.put("old_password",AESHelper.encrypt(oldPsw, mContext));
			 myJson.put("new_password", AESHelper.encrypt(newPsw, mContext));
			 String sign = DesTool.getSign(mContext, myJson.toString());
			 HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/resetpass?sign="+sign, myJson.toString().getBytes(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same flow as accountChangePsw, but authorised by sms_code instead of old_password; the reply
	 * goes through the same onSuccess.
	 */
	public void phoneChangePsw(String code,String newPsw){
		
		mNewPassword = newPsw;
		try {
			dialog = Helper.loadingDialog(mContext, "正在提交请求...");
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(mContext).getUserData().getToken());
			js.put("sms_code", code);
			js.put("new_password",AESHelper.encrypt(newPsw, mContext));
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/reset_pass_by_phone_after_login?sign="+sign, js.toString().getBytes(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailed(int type) {
		dialog.cancel();
	}
	
	@Override
	public void onSuccess(String response) {
		try {
			JSONObject jobj;
			if (dialog!=null&&dialog.isShowing()) {
				dialog.cancel();
			}
			// TextUtils.isEmpty treats both a null and an empty body as a network problem and
			// returns before parsing.
			if(TextUtils.isEmpty(response)){
				ToastTool.showToast(mContext, "网络异常，请稍后再试！", 2000);
				return;
			}
			jobj = new JSONObject(response);
			// getInt throws JSONException when errno is missing or not numeric; that lands in the
			// catch, which shows a data-error toast.
			int resInt = jobj.getInt("errno");
			switch (resInt) {
			case 1:
				updateUserInfo();
				mChangePswView.changePswSuccess();
				break;
			case 2:
				// Casts mContext to Activity, so the presenter needs an Activity context for the
				// token error case.
				Helper.showTokenErro((Activity)mContext);
				break;
			default:
				ToastTool.showToast(mContext, jobj.getString("msg"), 2000);
				break;
			}
		} catch (JSONException e) {
			ToastTool.showToast(mContext, "服务器数据错误！", 2000);
			e.printStackTrace();
		}
	}
	
	/**
	 * 更新本地用户信息
	 */
	private void updateUserInfo(){
		// Saves the plain new password, not the encrypted form that was sent to the server.
		SharedPreferencesManage.getInstance().setPassword(mNewPassword);
	}
}
