/*
 * Posts the player's role and server details, with the current user's token, and reports the
 * outcome through a ChooseSerCallBackListener as a code: 19 when errno is 1, and 20 for a network
 * failure, a null reply, any other errno or unparsable JSON. The listener field is replaced on
 * every call, so if passSerInfo runs again before the first reply, both replies reach the newer
 * listener.
 */
package com.obteria.sdk.present;

import android.content.Context;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.bean.SerInfo;
import com.obteria.sdk.inter.ChooseSerCallBackListener;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 向服务器提交用户的角色和区服信息
 */
public class SendRoleInfoPresent implements HttpUtils.HttpSingleListener{
	
	private Context mContext;
	private ChooseSerCallBackListener mChooseSerCallBackListener;
	
	/**
	 * 传递用户的区服数据，结果通过回调通知（19 成功，20 失败）
	 * 
	 * @param context
	 * @param serInfo
	 * @param chooseSerCallBackListener
	 */
	public void passSerInfo(Context context,SerInfo serInfo, ChooseSerCallBackListener chooseSerCallBackListener) {
		mContext = context;
		mChooseSerCallBackListener = chooseSerCallBackListener;
		try {
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("token", Wan3456.getInstance(context).getUserData()
					.getToken());
			myJson.put("role_id", serInfo.getRoleId());
			myJson.put("role_name", serInfo.getGameRole());
			myJson.put("role_level", serInfo.getRoleLevel());
			// Converted with String.valueOf, so server_id is sent as a JSON string.
			myJson.put("server_id", String.valueOf(serInfo.getServerId()));
			myJson.put("server_name", serInfo.getServerName());
			String sign = DesTool.getSign(context, myJson.toString());
			HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/user/playerinfo?sign=" + sign,
					myJson.toString().getBytes(), this);

		} catch (JSONException e) {
			// If building the body fails no request is posted, so the listener is never called for
			// this attempt.
			e.printStackTrace();
		}
	}
	
	@Override
	public void onFailed(int code) {
		mChooseSerCallBackListener.callback(20);
	}

	@Override
	public void onSuccess(String ret) {
		LogUtils.i(35, "传递游戏信息back>>>>>>>>>>" + ret);
		if (ret == null) {
			// 请求区服 网络错误
			mChooseSerCallBackListener.callback(20);
		} else {
			try {
				JSONObject jobj = new JSONObject(ret);
				if (jobj.getInt("errno") != 1) {
					// The server's msg is toasted first, then the listener gets the failure code.
					ToastTool.showToast(mContext, jobj.getString("msg"), 2000);
					// 请求区服 失败
					mChooseSerCallBackListener.callback(20);
				} else {
					// 请求区服成功
					mChooseSerCallBackListener.callback(19);
				}
			} catch (JSONException e) {
				// A parse failure is reported with the same code 20 as a network error, so the
				// listener cannot tell them apart.
				e.printStackTrace();
				// 请求区服 数据解析错误
				mChooseSerCallBackListener.callback(20);
			}
		}
	
	}

	
}
