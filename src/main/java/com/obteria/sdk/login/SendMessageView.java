/*
 * Shows the text and target number for phone registration and hands the text to the device's
 * messaging app. The constructor at once registers two receivers, for the sent and delivery
 * results of messages sent through sendSMS. A random per-instance token marks those broadcasts,
 * and receivers drop any broadcast without a matching token. A delivery result triggers
 * register(), which sends the phone data from initView to a new RegistPresent. Both receivers are
 * unregistered when the inflated view detaches from its window, so each instance's view should be
 * shown and detached once.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obteria.sdk.bean.PhoneSMSBean;
import com.obteria.sdk.inter.RegistCallbackView;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.view.LoginDialog;

import java.util.List;
import java.util.UUID;

public class SendMessageView implements View.OnClickListener, RegistCallbackView {
	private LoginDialog mLoginDialog;
	private Context mContext;
	// 发送服务广播
	private PendingIntent sentPI;
	// 接收方确认收到广播
	private PendingIntent deliverPI;
	// 两个广播接收者，视图移除时注销
	private BroadcastReceiver sentReceiver, deliverReceiver;

	private Dialog dialog;

	/**
	 * Set by initView and read by the click handler and by register(), so initView must run before
	 * either.
	 */
	private PhoneSMSBean.PhoneSMSData mData;

	private static final String EXTRA_SMS_TOKEN = "sms_token";
	/**
	 * Fresh for each instance, so broadcasts carrying another instance's token are ignored by this
	 * one's receivers.
	 */
	private final String smsToken = UUID.randomUUID().toString();

	public SendMessageView(Context context, LoginDialog dialog) {
		this.mContext = context;
		this.mLoginDialog = dialog;
		initSendBroadcast();
	}

	public View initView(PhoneSMSBean.PhoneSMSData data) {
		this.mData = data;
		View view = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_view_phoneregist_sendmes"), null, false);
		TextView contentText = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_sendmsg_content"));
		contentText.setText("短信内容：" + data.getCode());
		TextView toPhoneText = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_sendmsg_tophone"));
		toPhoneText.setText("发送至：" + data.getToNumber());
		Button backBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_sendmsg_back"));
		backBtn.setOnClickListener(this);
		Button sureBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_sendmsg_sure"));
		sureBtn.setOnClickListener(this);
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// Unregistering a receiver that is no longer registered throws
				// IllegalArgumentException, so a second detach of this view would fail here.
				mContext.unregisterReceiver(sentReceiver);
				mContext.unregisterReceiver(deliverReceiver);
			}
		});
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Helper.getResId(mContext, "wan3456_sendmsg_back")) {
			mLoginDialog.initLoginView();
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_sendmsg_sure")) {
			// 发送短信
			doSendSMSTo(mData.getToNumber(), mData.getCode());
			mLoginDialog.initPhoneRegistSureView(mData);
		}
	}

	private void initSendBroadcast() {
		// 发短信返回确认
		String SENT_SMS_ACTION = "SENT_SMS_ACTION";
		Intent sentIntent = new Intent(SENT_SMS_ACTION);
		// Limiting the intent to this package keeps the broadcast inside the app, and the token
		// extra ties it to this instance.
		sentIntent.setPackage(mContext.getPackageName());
		sentIntent.putExtra(EXTRA_SMS_TOKEN, smsToken);
		// Request code 0 with FLAG_UPDATE_CURRENT means a later instance replaces the extras of
		// the existing PendingIntent for the same action, so the newest token is the one
		// delivered.
		sentPI = PendingIntent.getBroadcast(mContext, 0, sentIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// register the Broadcast Receivers
		mContext.registerReceiver(sentReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context _context, Intent _intent){
				if (!isOwnBroadcast(_intent)) {
					return;
				}
				// Any result code other than RESULT_OK, such as a radio or service error, is
				// reported as a failed send.
				switch (getResultCode())
				{
				case Activity.RESULT_OK:
					Toast.makeText(mContext, "短信发送成功", Toast.LENGTH_SHORT).show();
					break;
				default:
					Toast.makeText(mContext, "短信发送失败", Toast.LENGTH_SHORT).show();
					break;
				}
			}
		}, new IntentFilter(SENT_SMS_ACTION));

		// 短信投递返回确认
		String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
		Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
		deliverIntent.setPackage(mContext.getPackageName());
		deliverIntent.putExtra(EXTRA_SMS_TOKEN, smsToken);
		deliverPI = PendingIntent.getBroadcast(mContext, 0, deliverIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// register the Broadcast Receivers
		mContext.registerReceiver(deliverReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context _context, Intent _intent){
				if (!isOwnBroadcast(_intent)) {
					return;
				}
				// Registration starts only when a delivery report reaches this receiver, not when
				// the message is merely sent.
				register();
			}
		}, new IntentFilter(DELIVERED_SMS_ACTION));
	}

	private boolean isOwnBroadcast(Intent intent) {
		return intent != null && smsToken.equals(intent.getStringExtra(EXTRA_SMS_TOKEN));
	}

	/**
	 * 直接发送短信，发送和投递结果由 initSendBroadcast 中注册的广播接收
	 */
	public void sendSMS(String phoneNumber, String centerNumber,
		String smsBody) {

		SmsManager smsManager = SmsManager.getDefault();
		// A long body is split into several parts; each part is sent with the same PendingIntents,
		// so each one produces its own sent and delivery broadcast.
		List<String> divideContents = smsManager.divideMessage(smsBody);
		for (String text : divideContents)
		{
			smsManager.sendTextMessage(phoneNumber, centerNumber, text, sentPI,
				deliverPI);
		}
	}

	public void doSendSMSTo(String phoneNumber, String message) {
		// ACTION_SENDTO with an "smsto:" URI opens the user's messaging app with the recipient and
		// body filled in; nothing is sent from here directly.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"
				+ phoneNumber));
		intent.putExtra("sms_body", message);
		mContext.startActivity(intent);
	}

	@SuppressLint("NewApi")
	private boolean isOwnPhoneNumber(String phone) {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String num1 = tm.getLine1Number();
		String num2 = tm.getGroupIdLevel1();
		if (phone.equals(num1) || phone.equals(num2)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 手机号码注册
	 */
	protected void register() {
		// A new presenter is made on every call and receives the phone data stored by initView.
		RegistPresent registPresent = new RegistPresent(mLoginDialog);
		registPresent.smsRegister(mContext,mData);
	}

	@Override
	public void fastRegistCallback(String response) {

	}

	@Override
	public void registCallback(String response) {
	}

	@Override
	public void registFail() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.cancel();
			}
		}
	}
}
