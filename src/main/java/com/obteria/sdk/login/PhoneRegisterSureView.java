/*
 * Shows the confirmation step after an SMS request and holds the PhoneSMSData it is given. Confirm
 * calls RegistPresent.smsRegister with that data, and back returns to the login view. Of the
 * RegistCallbackView callbacks, only registFail does anything: it cancels the dialog field if it
 * is showing.
 */
package com.obteria.sdk.login;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.obteria.sdk.bean.PhoneSMSBean;
import com.obteria.sdk.inter.RegistCallbackView;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.view.LoginDialog;

public class PhoneRegisterSureView  implements View.OnClickListener, RegistCallbackView{
	private Context mContext;
	private LoginDialog mLoginDialog;
	private Dialog dialog;
	/**
	 * Set by initView and sent as is by register; it stays null if initView was never called.
	 */
	private  PhoneSMSBean.PhoneSMSData mData;

	public PhoneRegisterSureView(Context mContext, LoginDialog mLoginDialog) {
		this.mContext = mContext;
		this.mLoginDialog = mLoginDialog;

	}

	/**
	 * Stores the data first, so a confirm tap on the returned view always sends this data.
	 */
	public View initView(PhoneSMSBean.PhoneSMSData mData) {
		this.mData = mData;
		View view = LayoutInflater.from(mContext).inflate(
				Helper.getLayoutId(mContext, "wan3456_view_phoneregist_sure"), null,
				false);
		Button backBtn = (Button) view.findViewById(Helper.getResId(mContext,
				"wan3456_sendmsg_back"));
		backBtn.setOnClickListener(this);
		Button sureBtn = (Button) view.findViewById(Helper.getResId(mContext,
				"wan3456_sendmsg_sure"));
		sureBtn.setOnClickListener(this);
		
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Helper.getResId(mContext, "wan3456_sendmsg_back")) {// 返回
			mLoginDialog.initLoginView();

		} else if (v.getId() == Helper.getResId(mContext, "wan3456_sendmsg_sure")) {// 确定注册
			 register();

		}
	}

	// 注册
	protected void register() {
		// A new presenter is built on each confirm, with the host dialog.
		RegistPresent registPresent = new RegistPresent(mLoginDialog);
		registPresent.smsRegister(mContext, mData);
	}
	
	@Override
	public void registCallback(String reponse) {
		// Nothing


	}

	@Override
	public void fastRegistCallback(String reponse) {
		// Nothing
	}

	@Override
	public void registFail() {
		// The null check matters, because nothing in this class assigns dialog.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}

	}
}
