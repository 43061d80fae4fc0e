/*
 * Payment center screen. It picks a portrait or landscape pay view from the stored orientation,
 * and that view calls pay() to place the order through PayPresent. A result reaches the game in
 * one of two ways: through PayExitDialog when an external H5 payment returns data, or from
 * finish() when the screen closes without that dialog. isPayEnd keeps finish from reporting once a
 * result has already been handed over or reported.
 */
package com.obteria.sdk.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.dialog.PayExitDialog;
import com.obteria.sdk.present.PayPresent;
import com.obteria.sdk.present.PayView;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.view.PayViewLandscape;
import com.obteria.sdk.view.PayViewPortarit;

/**
 * 支付中心
 * 支付结果回调游戏：14 成功、15 失败（含下单失败）、16 未支付离开（取消）
 */
public class PayActivity extends Activity implements PayView {
	private PayPresent mPayPresent;
	// 支付结果已交给PayExitDialog（由它回调游戏）
	private boolean isPayEnd = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 5 picks portrait; any other value, including the 4 stored for landscape, picks the
		// landscape view.
		if (SharedPreferencesManage.getInstance().getScreenOrientation() == 5) {
			PayViewPortarit payView = new PayViewPortarit(this);
			payView.setPayView(this);
			setContentView(payView.initView());
		} else {
			PayViewLandscape payView = new PayViewLandscape(this);
			payView.setPayView(this);
			setContentView(payView.initView());
		}
	}

	@Override
	public void pay(PaymentInfo mPaymentInfo) {
		// Creates a new PayPresent on every call; onActivityResult and finish later read its order
		// info.
		mPayPresent = new PayPresent();
		mPayPresent.payOrder(this, mPaymentInfo);
	}

	public void setPayEnd() {
		isPayEnd = true;
	}

	/**
	 * 威富通H5支付结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no data Intent is ignored, and isPayEnd stays false.
		if (data == null) {
			return;
		}
		String respCode = data.getExtras().getString("resultCode");
		// Set before the dialog is shown, so a later finish does not report a second result.
		isPayEnd = true;
		new PayExitDialog(this).showDialog(mPayPresent.getOrderInfo(), "success".equalsIgnoreCase(respCode));
	}

	@Override
	public void onBackPressed() {
		// Asks for confirmation first. Only the sure button finishes the activity, and finish then
		// reports 16, or 15 if an order was attempted without order info.
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(Helper.getLayoutId(this, "wan3456_pay_exsit_view"));
		Button sure = (Button) dialog.findViewById(Helper.getResId(this, "wan3456_payexsit_osure"));
		Button dimiss = (Button) dialog.findViewById(Helper.getResId(this, "wan3456_payexsit_odimiss"));
		sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				finish();
			}
		});
		dimiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * 没有经过PayExitDialog就关闭支付中心时回调游戏：
	 * 下单失败（PayPresent直接finish）为15，未支付离开为16
	 */
	@Override
	public void finish() {
		// The report below happens at most once, because isPayEnd is set before the callback runs.
		super.finish();
		if (!isPayEnd) {
			isPayEnd = true;
			// If pay() ran but left no order info, the result is 15. If pay() never ran
			// (mPayPresent null) or order info exists, the result is 16.
			if (mPayPresent != null && mPayPresent.getOrderInfo() == null) {
				Wan3456.getInstance(this).getPayCallBackListener().callback(15, null);
			} else {
				Wan3456.getInstance(this).getPayCallBackListener().callback(16, null);
			}
		}
	}
}
