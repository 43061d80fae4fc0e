/*
 * Fetches floating-window settings for the logged-in user and then shows the floating view.
 * getFloatParams posts the signed user token with this object as the listener; on errno 1 the
 * returned data is saved through SharedPreferencesManage. Both callbacks end by calling
 * showFloatView, so the view is shown on every outcome. getFloatParams must run first because it
 * sets the context that the callbacks use.
 */
package com.obteria.sdk.present;

import android.content.Context;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.FloatParamBean;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;

import org.json.JSONException;

public class FloatPresent implements HttpUtils.HttpSingleListener{
	private Context mContext;
	public void getFloatParams(Context context){
		mContext = context;
		try {
			MyJSONObject js = new MyJSONObject();
			js.put("token", Wan3456.getInstance(context).getUserData().getToken());
			String sign = DesTool.getSign(context, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/checkdatastate?sign=" + sign, js.toString().getBytes(),this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onSuccess(String response) {
		LogUtils.i(35, "FloatParamsTask back>>>>>" + response);
		if (response != null) {
			FloatParamBean floatParamBean = GsonUtil.GsonToBean(response,FloatParamBean.class);
			if (floatParamBean.getErrno() == 1) {
				FloatParamBean.FloatParamData data = floatParamBean.getData();
				SharedPreferencesManage.getInstance().setFloatParams(data);
			}
		}
		// Sits outside the null and errno checks, so a null response or a non-1 errno still shows
		// the view without saving new settings.
		Wan3456.getInstance(mContext).showFloatView();
	}

	@Override
	public void onFailed(int type) {
		Wan3456.getInstance(mContext).showFloatView();
	}
}
