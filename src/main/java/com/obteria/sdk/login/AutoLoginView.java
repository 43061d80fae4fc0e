/*
 * Shows a countdown screen that greets the last saved user name, then logs in automatically by
 * token unless the user taps the switch-account link first. initView reads the stored name,
 * inflates the layout and starts a one-second Timer. The timer's ticks are posted to a Handler so
 * the label is updated on the handler's thread. When the count runs out, the timer stops and
 * UserPresent.doAutoLoginToken runs. Tapping the link cancels the timer and has LoginDialog show
 * its normal login view. initView must run before any tick or click, because it creates the timer
 * and the label they use.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.present.UserPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.view.LoginDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 登陆界面选择
 */
@SuppressLint("HandlerLeak")
public class AutoLoginView implements View.OnClickListener {
	/**
	 * Seconds shown before auto-login starts. With 2, the ticks at 0 s, 1 s and 2 s display (2),
	 * (1) and (0), and the login fires on the third tick.
	 */
	private static final int TIME_COUNT = 2;
	protected int count = TIME_COUNT;
	private Context mContext;
	private TextView changeLoginTV;
	private LoginDialog mLoginDialog;

	private TimerTask task;

	private Timer timer;
	private String userName;
	private SharedPreferences sharedPreferences;

	public AutoLoginView(Context context, LoginDialog loginDialog) {
		this.mContext = context;
		this.mLoginDialog = loginDialog;
		// Saved credentials live in the private "yssdk_info" preferences file; only its "name" key
		// is read here.
		sharedPreferences = mContext.getSharedPreferences("yssdk_info",
				Context.MODE_PRIVATE);

	}

	public View initView() {
		// If no name is saved, this falls back to an empty string, so the greeting shows just "欢迎
		// ".
		userName = sharedPreferences.getString("name", "");
		View convertView = LayoutInflater.from(mContext).inflate(
				Helper.getLayoutId(mContext, "wan3456_view_autologin"), null,
				false);
		if (Wan3456.getInstance(mContext).getIsHide()) {
			ImageView imageView = (ImageView) convertView
					.findViewById(Helper.getResId(mContext,
							"wan3456_auto_icon"));
			imageView
					.setBackgroundResource(Helper.getResDraw(mContext,
							"wan3456_image_float_logo1"));
		}
		TextView accountTV = (TextView) convertView
				.findViewById(Helper.getResId(mContext,
						"wan3456_autologin_account"));
		accountTV.setText("欢迎 "+userName);
		changeLoginTV = (TextView) convertView.findViewById(Helper
				.getResId(mContext, "wan3456_autologin_tologin"));
		changeLoginTV.setOnClickListener(this);
		startTask();
		return convertView;
	}

	/**
	 * A fresh Timer and task are made on each call. The TimerTask runs on the timer's own thread,
	 * so it only posts message 1 and leaves all view changes to the handler.
	 */
	private void startTask() {
		timer = new Timer();
		task = new TimerTask() {
			public void run() {
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		};
		timer.schedule(task, 0, 1000); // 立即开始，每秒执行一次
	}

	/**
	 * Created together with this object, so a Handler() with no arguments binds to the looper of
	 * the thread that builds AutoLoginView. That is where the label updates run.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				// The current count is shown before it is decremented, so the label counts down to
				// (0) before login starts.
				String mes = "切换账号（" + count + "）";
				changeLoginTV.setText(mes);
				// Stopping both the timer and the task keeps further ticks from triggering a
				// second login. The count is reset to TIME_COUNT so a later countdown starts full.
				if (count <= 0) {
					timer.cancel();
					task.cancel();
					count = TIME_COUNT;
					changeLoginTV.setText("正在登录...    ");
					doAutoLoginToken();

				} else {
					count--;
				}
				break;

			default:
				break;
			}
		}
	};

	private void doAutoLoginToken() {
		UserPresent present = new UserPresent(mContext, mLoginDialog);
		present.doAutoLoginToken();
	}

	@Override
	public void onClick(View v) {
		// Cancelling before switching views stops a pending tick from starting auto-login after
		// the user has chosen to log in another way.
		if (v.getId() == Helper.getResId(mContext, "wan3456_autologin_tologin")) {
			timer.cancel();
			task.cancel();
			mLoginDialog.initLoginView();

		} 
	}
}
