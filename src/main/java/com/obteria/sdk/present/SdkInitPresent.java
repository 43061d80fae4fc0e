/*
 * Sends the SDK start-up requests. doInit gathers channel, device, network, game, SDK and OS
 * details into a DeviceBean, serializes it with Gson, signs that JSON and posts it to the init
 * endpoint with an InitCallback. doGetAccountList posts a device-user lookup, answered through
 * GetAccountCallback, only when no account list is stored locally.
 */
package com.obteria.sdk.present;

import android.content.Context;
import android.os.Build;

import com.obteria.sdk.bean.DeviceBean;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.impl.GetAccountCallback;
import com.obteria.sdk.impl.InitCallback;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;

import org.json.JSONException;

/**
 * 初始化Present
 * 
 * 
 */
public class SdkInitPresent {
	/**
	 * Used for every identifier lookup and handed to both callbacks.
	 */
	private Context mContext;

	public SdkInitPresent(Context context) {
		mContext = context;
	}

	/**
	 * 初始化接口
	 */
	public void doInit() {
		DeviceBean deviceInfoBean = new DeviceBean();
		deviceInfoBean.setChannelId(Helper.getChannelId(mContext));
		deviceInfoBean.setRandomId(ApkInfo.getRandomId(mContext));
		deviceInfoBean.setImei(ApkInfo.getImei(mContext));
		deviceInfoBean.setMac(ApkInfo.getMac(mContext));
		deviceInfoBean.setBrand(Build.MANUFACTURER);
		deviceInfoBean.setModel(Build.MODEL);
		deviceInfoBean.setNetType(Helper.getNetWorkType(mContext));
		deviceInfoBean.setGameVersion(ApkInfo.getGameVersion(mContext));
		deviceInfoBean.setSdkVersion("4.3.6");
		deviceInfoBean.setOsVersion(Build.VERSION.RELEASE);
		deviceInfoBean.setPhone(Helper.getPhoneInfo());
		LogUtils.d("初始化json---->" + GsonUtil.GsonString(deviceInfoBean));
		// The bean is serialized separately for the log, the sign and the body; the sign matches
		// the body only because Gson yields the same string from an unchanged bean each time.
		String sign = DesTool.getSign(mContext,
				GsonUtil.GsonString(deviceInfoBean));
		HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/game/init?sign=" + sign,
				GsonUtil.GsonString(deviceInfoBean).getBytes(),
				new InitCallback(mContext));
	}

	/**
	 * 获取账号列表，本地没有时按设备信息向服务器请求
	 */
	public void doGetAccountList() {

		try {
			String accountList = SharedPreferencesManage.getInstance().getAccountList();
			// A non-empty stored list is only logged and no request is sent; an empty string
			// triggers the lookup, and the equals call relies on getAccountList returning a
			// non-null string.
			if (!accountList.equals("")) {
				LogUtils.d("获取账号列表-------->" + accountList);
			} else {
				MyJSONObject myJson = new MyJSONObject();
				myJson.put("channel_ad_id", Helper.getChannelId(mContext));
				myJson.put("random_id", ApkInfo.getRandomId(mContext));
				myJson.put("imei", ApkInfo.getImei(mContext));
				myJson.put("mac", ApkInfo.getMac(mContext));
				String sign = DesTool.getSign(mContext, myJson.toString());
				HttpUtils.getInstance().doPost(
						"http://api.gamesdk.example/v3/user/deviceuser?sign=" + sign,
						myJson.toString().getBytes(),
						new GetAccountCallback(mContext));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
