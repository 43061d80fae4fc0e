/*
 * Drives the registration and phone-login requests for the login dialog. Each request method shows
 * a loading dialog, builds a JSON body of channel and device identifiers plus its own fields,
 * signs that exact string with DesTool and posts it, handing the reply to a callback built with
 * this presenter. Most request methods also store the context, user name and password in inherited
 * fields so they outlive the asynchronous call. The overridden hooks (closeDialog,
 * updataRegistNum, getPhoneSMSSuccess, saveRegistPic) read those fields and the dialog, so a
 * request must have set them before a hook runs. Phone registration spans two calls:
 * phoneRegistGetSMS asks for a code and remembers the password, and smsRegister later submits a
 * PhoneSMSData carrying it.
 */
package com.obteria.sdk.present;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.bean.PhoneSMSBean;
import com.obteria.sdk.impl.FastRegistCallback;
import com.obteria.sdk.impl.LoginCallback;
import com.obteria.sdk.impl.PhoneSmsCallback;
import com.obteria.sdk.inter.RegistCallbackViewAbstart;
import com.obteria.sdk.tools.AESHelper;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.tools.ToutiaoUtil;
import com.obteria.sdk.view.LoginDialog;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;

public class RegistPresent extends BasePhoneSMSPresent{

	/**
	 * Set only by the two-argument constructor; the one-argument constructor leaves it null.
	 */
	public RegistCallbackViewAbstart registCallbackView;
	/**
	 * 请求网络时显示的dialog
	 */
	public Dialog dialog;
	/**
	 * 构造器，不带视图操作
	 * @param loginDialog
	 */
	public RegistPresent(LoginDialog loginDialog) {
		// mLoginDialog is inherited and is dereferenced by getPhoneSMSSuccess and saveRegistPic,
		// so it must be non-null before those run.
		mLoginDialog = loginDialog;
	}
	
	public RegistPresent(RegistCallbackViewAbstart registCallbackView,LoginDialog loginDialog) {
		this.registCallbackView = registCallbackView;
		mLoginDialog = loginDialog;
	}

	/**
	 * 获取一键注册账号和密码
	 * @param context
	 */
	public void getAccountAndPassword(Context context) {

		try {
			// Unlike the other requests, this one does not set mContext, so hooks that read
			// mContext depend on an earlier request having set it.
			dialog = Helper.loadingDialog(context, "正在获取数据...");
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(context));
			
			// The sign is computed over the same JSON string that is sent as the body and goes in
			// the query string, so the body must not change between signing and posting.
			String sign = DesTool.getSign(context, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/quickreg?sign="
					+ sign, js.toString().getBytes(), new FastRegistCallback(this));
		} catch (JSONException e) {
			// Only JSONException is caught; when it fires no request is posted and the loading
			// dialog just shown stays open.
			e.printStackTrace();
		}
	}

	public void fastRegister(Context context,String userName,String password) {
		try {
			mContext = context;
			mUserName = userName;
			// Kept in inherited fields so the credentials are still available when the reply is
			// handled.
			mPassword = password;
			dialog = Helper.loadingDialog(mContext, "正在注册...");
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("channel_ad_id", Helper.getChannelId(context));
			myJson.put("random_id", ApkInfo.getRandomId(mContext));
			myJson.put("imei", ApkInfo.getImei(mContext));
			myJson.put("mac", ApkInfo.getMac(mContext));
			myJson.put("username", mUserName);
			// The body carries the AES-encrypted password, while mPassword keeps the plain value.
			myJson.put("password", AESHelper.encrypt(mPassword,mContext));
			myJson.put("sdk_version","4.3.6");
			String sign = DesTool.getSign(mContext, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/register?sign=" + sign,
					myJson.toString().getBytes(), new LoginCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 手机号注册
	 * @param context
	 * @param userName
	 * @param password
	 * @param code
	 */
	public void phoneRegister(Context context,String userName,String password,String code) {
		try {
			mContext = context;
			mUserName = userName;
			mPassword = password;
			dialog = Helper.loadingDialog(mContext, "正在注册...");
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("channel_ad_id", Helper.getChannelId(mContext));
			myJson.put("random_id", ApkInfo.getRandomId(mContext));
			myJson.put("imei", ApkInfo.getImei(mContext));
			myJson.put("mac", ApkInfo.getMac(mContext));
			myJson.put("username", userName);
			myJson.put("password", AESHelper.encrypt(password,mContext));
			myJson.put("sdk_version","4.3.6");
			// Posts to the same register endpoint as fastRegister; the added sms_code field is the
			// difference.
			myJson.put("sms_code", code);
			String sign = DesTool.getSign(mContext, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/register?sign="
					+ sign, myJson.toString().getBytes(), new LoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 手机登陆
	 */
    public void phoneLogin(Context context,String userName,String code){
    	 try {
			mContext = context;
			mUserName = userName;
			// Phone login sends no password and leaves mPassword as it was; the number goes in the
			// phone field, not username.
			dialog = Helper.loadingDialog(mContext, "正在登录...");
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(mContext));
			js.put("random_id", ApkInfo.getRandomId(mContext));
			js.put("imei", ApkInfo.getImei(mContext));
			js.put("mac", ApkInfo.getMac(mContext));
			js.put("phone", userName);
			js.put("sdk_version","4.3.6");
			js.put("sms_code", code);
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/phonelogin?sign=" + sign,
					js.toString().getBytes(), new LoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    public void phoneRegistGetSMS(Context context,String phone,String password){
    	// Saved before the request because this body carries no password; getPhoneSMSSuccess later
    	// copies it into the reply data.
    	mPassword = password;
    	try {
			dialog = Helper.loadingDialog(context, "正在注册...");
			MyJSONObject myJson = new MyJSONObject();
			myJson.put("channel_ad_id", Helper.getChannelId(context));
			myJson.put("random_id", ApkInfo.getRandomId(context));
			myJson.put("imei", ApkInfo.getImei(context));
			myJson.put("mac", ApkInfo.getMac(context));
			myJson.put("username", phone);
			myJson.put("sdk_version","4.3.6");
			// The same register_type value is sent again by smsRegister to the register endpoint.
			myJson.put("register_type", 3);
			String sign = DesTool.getSign(context, myJson.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/preregister?sign="
					+ sign, myJson.toString().getBytes(), new PhoneSmsCallback(context, this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    public void smsRegister(Context context,PhoneSMSBean.PhoneSMSData mData){
    	try {
			mContext = context;
			// Name and password come from the bean, not from parameters, so the password is
			// whatever getPhoneSMSSuccess or another caller set on it.
			mUserName = mData.getPhone();
			mPassword = mData.getPassword();
			dialog = Helper.loadingDialog(mContext, "正在注册...");
			MyJSONObject js = new MyJSONObject();
			js.put("channel_ad_id", Helper.getChannelId(context));
			js.put("random_id", ApkInfo.getRandomId(context));
			js.put("imei", ApkInfo.getImei(context));
			js.put("mac", ApkInfo.getMac(context));
			js.put("username", mUserName);
			js.put("password", AESHelper.encrypt(mPassword,mContext));
			js.put("sdk_version","4.3.6");
			js.put("register_type", 3);
			String sign = DesTool.getSign(mContext, js.toString());
			HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/register?sign=" + sign,
					js.toString().getBytes(),new LoginCallback(this));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    @Override
    public void closeDialog() {
    	// Does nothing when no dialog was created or it is already closed, so a second call has no
    	// effect.
    	if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}
    }
    
    @Override
    public void updataRegistNum(){
    	super.updataRegistNum();
    	Calendar ca=Calendar.getInstance();//得到一个Calendar的实例  
        ca.setTime(new Date()); //设置时间为当前时间  
        ca.get(Calendar.YEAR); //获取年份   
        // Key is the year, an underscore and the unpadded week number, e.g. week 7 gives
        // "<year>_7"; late-December days that Calendar puts in week 1 get the same year's week-1
        // key.
        String week = String.valueOf(ca.get(Calendar.YEAR))+"_"+ca.get(Calendar.WEEK_OF_YEAR);
		SharedPreferences sharedPreferences = mContext.getSharedPreferences("yssdk_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Increments this week's count, starting from 0 when the key is absent; commit writes
		// synchronously before the key is passed on.
		editor.putInt(week, sharedPreferences.getInt(week, 0)+1);
		editor.commit();
		
		Tool.setRegisterNum(mContext, week);
    }
    
	@Override
	public void getPhoneSMSSuccess(PhoneSMSBean.PhoneSMSData phoneSmsData) {
		super.getPhoneSMSSuccess(phoneSmsData);
		// Overwrites the bean's password with the one remembered by phoneRegistGetSMS before the
		// dialog shows the code-entry view with it.
		phoneSmsData.setPassword(mPassword);
		mLoginDialog.initSendMessageView(phoneSmsData);
	}
	
	
	@Override
	public void saveRegistPic(){
		super.saveRegistPic();
		// Screenshots the login dialog and saves it under a millisecond-timestamp name, so saves
		// in different milliseconds get distinct files.
		Bitmap bitmap =  ScreenUtils.screenShot(mLoginDialog);
		Tool.savePic(mContext, bitmap, System.currentTimeMillis()+".png");
		ToastTool.showToast(mContext, "注册账号已保存在相册", 2000);
		// Records the registration with type "phone" and a success flag of true through a
		// singleton helper.
		ToutiaoUtil.getInstance().setRegister("phone", true);
	}
	
	
}
