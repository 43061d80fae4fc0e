/*
 * Submits real-name verification (true name and ID number) for a given user and reports the
 * result. setCertificationInfo stores the user data and listener, shows a loading dialog and posts
 * a signed JSON request with this object as the HTTP listener; onSuccess or onFailed then closes
 * the dialog. On errno 1 the stored user's identify status is updated from the reply and the
 * listener is told. Any other errno shows the server message and does not call the listener.
 */
package com.obteria.sdk.present;

import android.app.Dialog;
import android.content.Context;

import com.obteria.sdk.bean.CertificationBean;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.inter.CertificationListener;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;

import org.json.JSONException;

public class CertificationPresent implements HttpUtils.HttpSingleListener{
	private Context mContext;
	/**
	 * String constants that callers can pass as the type argument; the value goes unchanged into
	 * the request's type field.
	 */
	public  static  String LOGIN_TYPE="login";
	public  static  String PAY_TYPE="pay";
	private UserBean.UserData mUserData;
	private CertificationListener mCertificationListener;
	public CertificationPresent(Context context){
		mContext = context;
	}

	/**
	 * mUserData must be non-null because its token is read here; onSuccess later changes this same
	 * object, so the caller sees the new identify status in place.
	 */
	public void setCertificationInfo(UserBean.UserData mUserData,String trueName,String idCard,String type,CertificationListener certificationListener){
		this.mUserData = mUserData;
		mCertificationListener = certificationListener;
		try {
			dialog = Helper.loadingDialog(mContext, "实名认证...");
			MyJSONObject js = new MyJSONObject();
			js.put("token", mUserData.getToken());
			js.put("true_name", trueName);
			js.put("id_card", idCard);
			js.put("type", type);
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/setidcard?sign=" + sign, js.toString().getBytes(),
					this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private Dialog dialog;
	@Override
	public void onFailed(int type) {
		if(dialog!=null&&dialog.isShowing()){
			dialog.cancel();
		}
	}
	
	@Override
	public void onSuccess(String response) {
		LogUtils.d("实名认证成功:"+response);
		if(dialog!=null&&dialog.isShowing()){
			dialog.cancel();
		}
		// Returns early on a null body, so neither the user data nor the listener is touched.
		if (response == null) {
			ToastTool.showToast(mContext, "网络连接出错！", 2000);
			return;
		}
		CertificationBean certificationBean = GsonUtil.GsonToBean(response, CertificationBean.class);
		if(certificationBean.getErrno()!=1){
			ToastTool.showToast(mContext, certificationBean.getMsg(), 2000);
		}else{
			mUserData.setIdentifyStatus(certificationBean.getData().getIdentifyStatus());
			mCertificationListener.certificationSuccess();
		}
	}
}
