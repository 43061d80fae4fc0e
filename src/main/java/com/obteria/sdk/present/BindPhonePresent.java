/*
 * Binds or unbinds the logged-in user's phone number by posting a signed JSON request and handling
 * the reply in an inner callback. Both requests carry the current user token and an SMS code,
 * differ in the type value (1 binds, 2 unbinds), and go to the same endpoint. Each request opens a
 * loading dialog stored in the shared dialog field, and the callback that fires closes it. On
 * success the cached user data is changed, written through SharedPreferencesManage, and the
 * BindPhoneView is notified.
 */
package com.obteria.sdk.present;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.BindPhoneBean;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.inter.BindPhoneView;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;

public class BindPhonePresent {
	private static int BIND_PHONE = 1;
	private static int UNBIND_PHONE = 2;

	private Context mContext;
	private BindPhoneView mBindPhoneView;
	private String mPhone;

	public BindPhonePresent(Context context) {
		mContext = context;
	}

	/**
	 * Stores the view and phone in fields so BindPhoneCallback can save the number and notify
	 * after the reply; a later call overwrites both, so the latest caller receives the result.
	 */
	public void postPhone(String phone, String code, BindPhoneView bindPhoneView) {
		mBindPhoneView = bindPhoneView;
		mPhone = phone;
		try {
			dialog = Helper.loadingDialog(mContext, "正在绑定手机...");
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("token", Wan3456.getInstance(mContext).getUserData().getToken());
			myJson.put("phone", phone);
			myJson.put("sms_code", code);
			myJson.put("type", BIND_PHONE);
			// The signature is computed over the same JSON text that is then sent as the body, so
			// the object must not change between the two calls.
			String sign = DesTool.getSign(mContext, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/setphone?sign=" + sign, myJson.toString().getBytes(),
					new BindPhoneCallback());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Unlike postPhone, sends the phone already held in the user data and gives the context and
	 * view to the callback object instead of storing them in fields.
	 */
	public void unBindPhone(String code, BindPhoneView bindPhoneView) {
		try {
			dialog = Helper.loadingDialog(mContext, "正在解绑手机...");
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(mContext).getUserData().getToken());
			js.put("phone", Wan3456.getInstance(mContext).getUserData().getPhone());
			js.put("type", UNBIND_PHONE);
			js.put("sms_code", code);
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/setphone?sign=" + sign, js.toString().getBytes(),
					new UnBindPhoneCallback(mContext,  bindPhoneView));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles the bind reply: errno 1 means success, and any other value shows the server's msg.
	 */
	class BindPhoneCallback implements HttpUtils.HttpSingleListener {
		@Override
		public void onSuccess(String response) {
			LogUtils.i(35, "绑定手机back>>>>>>>>>>" + response);
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
			}
			if (response == null) {
				ToastTool.showToast(mContext, "网络连接出错！", 1500);
			} else {
				BindPhoneBean bindPhoneBean = GsonUtil.GsonToBean(response, BindPhoneBean.class);
				if (bindPhoneBean.getErrno() == 1) {
					ToastTool.showToast(mContext, "绑定手机成功", 1500);
					UserBean.UserData data = Wan3456.getInstance(mContext).getUserData();
					// Changes the in-memory user data first, then writes the whole object as a
					// Gson string so the stored copy matches it.
					data.setPhone(mPhone);
					SharedPreferencesManage.getInstance().setUserData(GsonUtil.GsonString(data));
					// The view gets the identify status as a string; for example, status 1 arrives
					// as "1".
					mBindPhoneView.bindPhoneCallback(String.valueOf(bindPhoneBean.getData().getIdentifyStatus()));
				} else {
					ToastTool.showToast(mContext, bindPhoneBean.getMsg(), 1500);
				}
			}

		}

		@Override
		public void onFailed(int type) {
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
			}
		}

	}

	/**
	 * Handles the unbind reply in three cases: errno 1 is success, 2 starts the token error flow,
	 * and anything else shows msg.
	 */
	class UnBindPhoneCallback implements HttpUtils.HttpSingleListener {
		private Context context;
		private BindPhoneView bindPhoneView;

		public UnBindPhoneCallback(Context context,  BindPhoneView bindPhoneView) {
			this.bindPhoneView = bindPhoneView;
			this.context = context;
		}

		@Override
		public void onSuccess(String response) {
			LogUtils.i(35, "解绑手机back>>>>>>>>>>" + response);
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
			}
			if (response == null) {
				ToastTool.showToast(context, "网络连接出错！", 1500);
			} else {
				BindPhoneBean bindPhoneBean = GsonUtil.GsonToBean(response, BindPhoneBean.class);
				switch (bindPhoneBean.getErrno()) {
				case 1:

					ToastTool.showToast(context, "解除手机成功", 1500);
					// Clears the phone to an empty string and saves the user data, then reports
					// the identify status to the user callback listener before telling the view.
					Wan3456.getInstance(mContext).getUserData().setPhone("");
					SharedPreferencesManage.getInstance().setUserData(GsonUtil.GsonString(Wan3456.getInstance(mContext).getUserData()));
					Wan3456.getInstance(mContext).getUserCallBackListener().onCertification(bindPhoneBean.getData().getIdentifyStatus());
					bindPhoneView.unBindPhoneCallback();
					break;
				case 2:
					// Casts context to Activity, so unBindPhone needs an Activity context to reach
					// this branch.
					Helper.showTokenErro((Activity) context);
					break;
				default:
					ToastTool.showToast(context, bindPhoneBean.getMsg(), 1500);
					break;
				}
			}

		}

		@Override
		public void onFailed(int type) {
			if (dialog != null && dialog.isShowing()) {
				dialog.cancel();
			}
		}
	}

	public void loadSuccess(int status){
		
	}
	/**
	 * Shared by both requests and their callbacks; it holds only the dialog from the most recent
	 * call.
	 */
	private Dialog dialog;
}
