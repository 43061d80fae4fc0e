/*
 * Resets a password without a login by sending channel id, random id, IMEI and MAC, together with
 * the phone, the SMS code and the AES-encrypted new password. findAccount stores the context and
 * view, opens a loading dialog and posts the signed JSON with this object as the listener. On
 * errno 1 a toast is shown and the username from the reply goes to the view; other codes show the
 * server message. The context is set only in findAccount, so it must be called before any callback
 * runs.
 */
package com.obteria.sdk.present;

import android.app.Dialog;
import android.content.Context;

import com.obteria.sdk.bean.FindAccountBean;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.login.FindAccountView;
import com.obteria.sdk.tools.AESHelper;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;

public class FindAccountpresent implements HttpUtils.HttpSingleListener{
	private Context mContext;
	private Dialog dialog;
	private FindAccountView mFindAccountView;
	/**
	 * The context comes with each call rather than from a constructor; the callbacks use the one
	 * from the latest call.
	 */
	public void findAccount(Context context, String phone, String code,String newPsw,FindAccountView findAccountView) {
		mContext = context;
		mFindAccountView = findAccountView;
		try {
			dialog = Helper.loadingDialog(context, "正在验证...");
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(context));
			js.put("random_id", ApkInfo.getRandomId(context));
			js.put("imei", ApkInfo.getImei(context));
			js.put("mac", ApkInfo.getMac(context));
			js.put("phone", phone);
			js.put("sms_code", code);
			js.put("new_password", AESHelper.encrypt(newPsw, context));
			String sign = DesTool.getSign(context, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/resetpassnologin?sign=" + sign, js.toString().getBytes(),
			this);
		
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(String response) {
		LogUtils.i(35, "找回密码------->"+response);
		if(dialog!=null&&dialog.isShowing()){
			dialog.cancel();
		}
		
		// Only null counts as a network error; any other body is parsed as a FindAccountBean and
		// checked for errno 1.
		if (response==null) {
			ToastTool.showToast(mContext, "网络连接出错！", 2000);
		}else {
			FindAccountBean findAccountBean = GsonUtil.GsonToBean(response, FindAccountBean.class);
			if (findAccountBean.getErrno()!=1) {
				ToastTool.showToast(mContext, findAccountBean.getMsg(), 2000);
			}else {
				ToastTool.showToast(mContext, "重置密码成功，请重新登录", 2000);
				mFindAccountView.loadSuccess(findAccountBean.getData().getUsername());
			}
		}
		
	}

	@Override
	public void onFailed(int type) {
		
	}
}
