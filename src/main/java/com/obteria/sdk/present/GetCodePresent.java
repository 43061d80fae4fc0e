/*
 * Requests SMS verification codes from the server and runs a 60-second resend countdown on an
 * UpdateCodeView. Both request methods show a loading dialog and post a signed JSON body, with
 * this object as the listener for the reply. On a reply with errno 1, onSuccess creates a Timer,
 * builds a fresh TimerTask through startTask and schedules it every second. The task decrements
 * the shared count and posts to UpdateCodeHandler, which pushes the label to the view and calls
 * endTask once count reaches zero. endTask can also be called directly to stop early and restore
 * the view.
 */
package com.obteria.sdk.present;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.MyJSONObject;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.tools.ApkInfo;
import com.obteria.sdk.tools.DesTool;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.HttpUtils;
import com.obteria.sdk.tools.LogUtils;
import com.obteria.sdk.tools.ToastTool;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCodePresent implements HttpUtils.HttpSingleListener{
	
	/**
	 * Seconds left before a new code may be requested; decremented on the timer thread, read by
	 * the handler, reset to 60 by endTask.
	 */
	private int count = 60;
	private SharedPreferences sharedPreferences;
	private Context mContext;
    /**
     * Code type values sent as the type field: getLoginCode's doc lists 1 to 3 for a logged-in
     * user, while 4 and 5 serve the not-logged-in flow.
     */
    public static int PHONE_BIND = 1;
    public static int RESET_PASSWORD = 2;
    public static int PHONE_UNBIND = 3;//注销
    public static int PHONE_REGIST = 4;//未登录注册
    public static int PHONE_LOGIN = 5;//未登录登录
    private Dialog dialog;
    private TimerTask task;
    private Timer timer;
    private UpdateCodeView mUpdataCodeView;
    private UpdateCodeHandler updateCodeHandler;
    public GetCodePresent(Context context,UpdateCodeView updataCodeView){
    	mContext = context;
    	mUpdataCodeView = updataCodeView;
    	sharedPreferences = mContext.getSharedPreferences("yssdk_info", Context.MODE_PRIVATE);
    }
    /**
	 * 获取未登录即手机登陆,注册,修改密码验证码请求
	 */
	public void getUnLoginCode(String phoneNum, int codeType) {
		try {
			dialog = Helper.loadingDialog(mContext, "正在获取验证码...");
				MyJSONObject js = new MyJSONObject();
				js.put("channel_ad_id", Helper.getChannelId(mContext));
				js.put("random_id", ApkInfo.getRandomId(mContext));
				js.put("imei", ApkInfo.getImei(mContext));
				js.put("mac", ApkInfo.getMac(mContext));
				js.put("type", codeType);
				js.put("phone", phoneNum);			
				// The sign is computed over the same serialized string that is posted as the body,
				// and it travels as a query parameter.
				String sign = DesTool.getSign(mContext, js.toString());
				HttpUtils.getInstance().doPost(
						"http://api.gamesdk.example/v3/user/smsnologin" + "?" + "sign=" + sign, js.toString().getBytes(), this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取已登录手机短信验证码请求
	 * 1,绑定手机; 2,修改密码; 3, 注销账号
	 */
	public void getLoginCode(String phoneNum, int codeType){
		dialog = Helper.loadingDialog(mContext, "正在获取验证码...");
		try {
			MyJSONObject myJson = new MyJSONObject();
			// Needs a logged-in user, since the token comes from the current user data.
			myJson.put("token",Wan3456.getInstance(mContext).getUserData().getToken());
			myJson.put("phone", phoneNum);
	        myJson.put("type", codeType);
	        String sign = DesTool.getSign(mContext, myJson.toString());
	        HttpUtils.getInstance().doPost("http://api.gamesdk.example/v3/user/sms" + "?"+ "sign=" + sign, myJson.toString().getBytes(), this);		
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
    /**
     * new Handler() binds to the looper of the thread calling startTask, so onSuccess must run on
     * a looper thread such as the main thread. Example: starting from 60, the first tick shows
     * 可重取(59), and the sixtieth shows 可重取(0) and then resets.
     */
    @SuppressLint("HandlerLeak")
	class UpdateCodeHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				String mes = "可重取("+String.valueOf(count)+")";
				LogUtils.d("获取验证码-----" + mes);
				mUpdataCodeView.updateCode(false, mes);
				if (count <= 0) { //时间结束，UI返回初始状态
					endTask();
				}
				break;
			default:
				break;
			}
		}
    }
    /**
     * 计时任务
     */
    private void startTask(){
		updateCodeHandler = new UpdateCodeHandler();
		// A TimerTask can be scheduled only once, so every countdown needs a new task.
		task = new TimerTask() {
			@Override
			public void run() {
				count--;
				Message message = new Message();
				message.what = 1;
				updateCodeHandler.sendMessage(message);
			}
		};
    }
    /**
     * 结束计时任务
     */
    public void endTask(){
    	// The null checks allow calling this before any countdown started; the view is restored
    	// either way.
    	if (timer != null) {
			timer.cancel();
		}
    	if (task != null) {
			task.cancel();
		}
    	count = 60;
		mUpdataCodeView.updateCode(true,"获取验证码");
    }
	@Override
	public void onFailed(int type) {
		// Failure only closes the loading dialog: no message is shown and no countdown starts.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.cancel();
			}
		}
	}
	@Override
	public void onSuccess(String result) {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.cancel();
			}
		}
		if (null == result) {		
			ToastTool.showToast(mContext, "网络连接出错,请稍后再试!", 2000);		
	        return;
		}		
		LogUtils.i(35,"获取验证码---->" + result);
		try {
			JSONObject jo = new JSONObject(result);
			// errno 1 starts the countdown, with its first tick at once; errno 2 means the token
			// was rejected and needs an Activity context for the cast; any other value shows the
			// server's msg.
			if (jo.getInt("errno") == 1) {	
			    // A cancelled Timer cannot be reused, so each countdown gets a new one.
			    timer = new Timer();
				startTask();
				timer.schedule(task, 0, 1000);// 每1000ms执行一次任务
				ToastTool.showToast(mContext, "验证码已发送，请注意查收！",2000);
			}else if (jo.getInt("errno") == 2) {
				Helper.showTokenErro((Activity) mContext, sharedPreferences);
			}else{
				ToastTool.showToast(mContext, jo.getString("msg"), 2000);
			}
		} catch (JSONException e) {
			// Unparseable JSON or a missing errno lands here.
			ToastTool.showToast(mContext, "服务器数据错误!", 2000);
		}
	}
}
