/*
 * Binds a QQ number to the signed-in account. bindQQ shows a loading dialog, posts a signed body
 * of the current user's token and the number, and registers this object as the HTTP listener.
 * Either reply closes the dialog; when errno is 1 the number is stored in the shared user data and
 * the hosting InfoActivity switches to fragment 0.
 */
package com.obteria.sdk.present;

import android.app.Dialog;
import android.content.Context;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.InfoActivity;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;
import org.json.JSONObject;

public class SendQQPresent implements HttpUtils.HttpSingleListener{

	/**
	 * 提交数据,更新中
	 */
	private Dialog dialog;
	private Context mContext;
	/**
	 * Kept until the reply so onSuccess stores exactly the number that was sent.
	 */
	private String qq;

	public void bindQQ(Context context,String qq) {
		mContext = context;
		this.qq = qq;
		dialog = Helper.loadingDialog(context, "正在提交数据...");
		try {
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("token", Wan3456.getInstance(context).getUserData()
					.getToken());
			myJson.put("qq", qq);
			String sign = DesTool.getSign(context, myJson.toString());
			HttpUtils.getInstance().doPost(
					"http://api.gamesdk.example/v3/user/setinfo?sign=" + sign,
					myJson.toString().getBytes(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailed(int code) {
		// A failure only closes the dialog; no message is shown to the user.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
	}

	@Override
	public void onSuccess(String ret) {
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}

		if (ret == null) {
			ToastTool.showToast(mContext, "服务器数据错误!", 2000);
		} else {
			try {
				JSONObject jo = new JSONObject(ret);
				// Any errno other than 1 shows the server's msg text instead of the success toast.
				if (jo.getInt("errno") != 1) {
					ToastTool.showToast(mContext, jo.getString("msg"), 1500);
				} else {
					ToastTool.showToast(mContext, "QQ绑定成功！", 2000);
					// mContext must be an InfoActivity here, because the next line casts it to
					// one.
					Wan3456.getInstance(mContext).getUserData().setQq(qq);
					
					((InfoActivity) mContext).setCurFragment(0);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	
		
	}
	

}
