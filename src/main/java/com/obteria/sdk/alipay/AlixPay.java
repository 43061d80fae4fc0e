/*
 * Runs an Alipay payment from server-made order text and a signature. pay() builds the full
 * request string and calls the blocking PayTask on a new thread. It then switches back to the UI
 * thread to end the pay state and show the result dialog. The activity passed in must be a
 * PayActivity, because the result step casts it.
 */
package com.obteria.sdk.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.obteria.sdk.activity.PayActivity;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.dialog.PayExitDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 支付宝支付：服务端生成的订单信息和签名交给支付宝SDK，结果用PayExitDialog显示
 */
public class AlixPay {
	private Activity mActivity;
	private String mInfo;
	private String mSign;

	public AlixPay(Activity activity, String info, String sign) {
		this.mActivity = activity;
		this.mInfo = info;
		this.mSign = sign;
	}

	public void pay(final OrderInfo orderInfo) {
		String sign = mSign;
		try {
			// The signature is URL-encoded before it is quoted into the request; if UTF-8 were
			// unsupported, the raw signature would be used instead.
			sign = URLEncoder.encode(mSign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = mInfo + "&sign=\"" + sign + "\"&sign_type=\"RSA\"";
		// 支付宝支付会阻塞，必须在子线程中调用
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(mActivity);
				// The second argument asks the SDK to show its loading UI. The call returns only
				// when the payment flow ends.
				String result = alipay.pay(payInfo, true);
				// 9000 支付成功；8000 处理中、4000 失败、6001 取消、6002 网络错误都按未成功处理
				final boolean isPaySuccess = "9000".equals(getResultStatus(result));
				// UI work must run on the main thread, so the outcome is computed on the worker
				// thread and captured as a final value.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						((PayActivity) mActivity).setPayEnd();
						new PayExitDialog(mActivity).showDialog(orderInfo, isPaySuccess);
					}
				});
			}
		}).start();
	}

	/**
	 * 解析 resultStatus={9000};memo={...};result={...}
	 */
	private String getResultStatus(String result) {
		// Example: for resultStatus={9000};memo={};result={...}, the first piece yields 9000. If
		// no piece starts with resultStatus=, an empty string is returned, which the caller treats
		// as not paid. result must not be null.
		for (String item : result.split(";")) {
			if (item.startsWith("resultStatus=")) {
				return item.substring(item.indexOf("{") + 1, item.lastIndexOf("}"));
			}
		}
		return "";
	}
}
