/*
 * Builds the phone registration screen with a verification code field and a get-code button.
 * doGetCode checks the phone and starts a GetCodePresent, which reports back through updateCode to
 * set the button's enabled state and label. register first ends any running code task. It then
 * checks the phone, password, code format and agreement in order, applies the weekly limit from
 * the "yssdk_info" preferences and Tool, and passes phone, password and code to
 * RegistPresent.phoneRegister. Back also ends the code task before returning to the login view.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.view.LoginDialog;

import java.util.Calendar;
import java.util.Date;

public class PhoneRegisterView implements View.OnClickListener,
		TextView.OnEditorActionListener, UpdateCodeView {
	private Context mContext;
	private LoginDialog mLoginDialog;

	private EditText edit_re_name, edit_re_pwd, edit_re_code;
	private String user_pwd;
	private Button regist_btn, code_btn;
	private ImageButton read_btn;
	/**
	 * Starts true, so the agreement counts as accepted until toggled off.
	 */
	private boolean has_read = true;
	private Button goback;
	private ImageButton name_clear, pass_clear;

	private SharedPreferences sharedPreferences;
	private String week;
	private int registTime;
	private String phone;
	private TextView to_service_txt;

	public PhoneRegisterView(Context mContext, LoginDialog mLoginDialog) {
		this.mContext = mContext;
		this.mLoginDialog = mLoginDialog;
		sharedPreferences = mContext.getSharedPreferences("yssdk_info",
				Context.MODE_PRIVATE);
	}

	/**
	 * Null until the first get-code request with a valid phone, and replaced by a new presenter on
	 * each such request.
	 */
	private GetCodePresent getCodePresent;

	/**
	 * Must run before any click or updateCode call, because every widget field is set here.
	 */
	public View initView() {
		View view = LayoutInflater.from(mContext).inflate(
				Helper.getLayoutId(mContext, "wan3456_view_phoneregist"), null, false);

		ImageView imageView_logo = (ImageView) view.findViewById(Helper.getResId(
				mContext, "wan3456_regist_logoview"));
		TextView textView_logo = (TextView) view.findViewById(Helper.getResId(
				mContext, "wan3456_regist_logotext"));
		to_service_txt = (TextView) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_agreement_btn"));
		// In hide mode the image logo is swapped for a text logo and the agreement text is
		// replaced.
		if (Wan3456.getInstance(mContext).getIsHide()) {
			imageView_logo.setVisibility(View.GONE);
			to_service_txt.setText("游戏服务协议");
			textView_logo.setVisibility(View.VISIBLE);
		} else {
			imageView_logo.setVisibility(View.VISIBLE);
			textView_logo.setVisibility(View.GONE);
		}

		edit_re_name = (EditText) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_phone"));
		edit_re_name.setOnEditorActionListener(this);
		edit_re_pwd = (EditText) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_pass"));
		edit_re_code = (EditText) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_code"));

		regist_btn = (Button) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_confirm"));
		code_btn = (Button) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_getcode"));
		read_btn = (ImageButton) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_agreement_check"));
		goback = (Button) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_back"));
		name_clear = (ImageButton) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_account_clear"));
		pass_clear = (ImageButton) view.findViewById(Helper.getResId(mContext,
				"wan3456_regist_pass_clear"));

		read_btn.setOnClickListener(this);
		name_clear.setOnClickListener(this);
		pass_clear.setOnClickListener(this);
		regist_btn.setOnClickListener(this);
		code_btn.setOnClickListener(this);
		to_service_txt.setOnClickListener(this);
		to_service_txt.setClickable(true);
		goback.setOnClickListener(this);
		return view;
	}

	/**
	 * Swallows Enter key events in the phone field. Null events and other keys return false.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		if (event != null) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				// 如果按回车
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Helper.getResId(mContext,
				"wan3456_regist_agreement_check")) {// 同意协议的点击事件
			doAgreet(v);
		} else if (v.getId() == Helper.getResId(mContext,
				"wan3456_regist_account_clear")) {// 清空
			edit_re_name.setText("");
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_regist_pass_clear")) {// 清空
			edit_re_pwd.setText("");
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_regist_confirm")) {// 确定注册
			register();
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_regist_getcode")) {// 获取验证码
			doGetCode();
		} else if (v.getId() == Helper.getResId(mContext,
				"wan3456_regist_agreement_btn")) {// 服务协议
			Helper.createServiceDialog(mContext, sharedPreferences);
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_regist_back")) {// 返回
			// Ends the code presenter's task before leaving, so it no longer drives this view's
			// button.
			if (getCodePresent != null) {
				getCodePresent.endTask();
			}
			mLoginDialog.initLoginView();
		}
	}

	@SuppressLint("NewApi")
	private void doAgreet(View v) {
		// Flips has_read and swaps the checkbox drawable to match; Context.getDrawable needs API
		// 21.
		if (!has_read) {// 则是false，点击后是true,改变按钮为被点击状态
			has_read = true;
			read_btn.setBackground(mContext
					.getDrawable(Helper.getResDraw(mContext,
							"wan3456_re_checked")));

		} else {// 否则变为未点击状态
			has_read = false;
			read_btn.setBackground(mContext.getDrawable(Helper.getResDraw(
					mContext, "wan3456_re_check")));
		}
	}

	/**
	 * An invalid phone only shows a toast and leaves getCodePresent unchanged.
	 */
	private void doGetCode() {
		if (!LoginCheckVild.isMobileNO(edit_re_name.getText().toString())) {
			ToastTool.showToast(mContext, "手机号格式错误,正确格式:11位手机号！", 2000);
		} else {
			getCodePresent = new GetCodePresent(mContext, this);
			getCodePresent.getUnLoginCode(edit_re_name.getText().toString(),
					GetCodePresent.PHONE_REGIST);

		}

	}

	protected void register() {
		// Runs before validation, so a submit that then fails validation has still ended the code
		// task.
		if (getCodePresent != null) {
			getCodePresent.endTask();
		}
		phone = edit_re_name.getText().toString();
		user_pwd = edit_re_pwd.getText().toString();
		String code = edit_re_code.getText().toString();
		if (!LoginCheckVild.isMobileNO(phone)) {
			ToastTool.showToast(mContext, "手机号格式错误,正确格式:11位数字", 2000);
		} else if (!LoginCheckVild.checkValid(user_pwd, 13)) {
			ToastTool.showToast(mContext, "密码格式错误,正确格式：6-20位字母数字！", 2000);
		} else if (!LoginCheckVild.isCheckNO(code)) {
			ToastTool.showToast(mContext, "验证码格式错误！", 2000);
		} else if (!has_read) {
			ToastTool.showToast(mContext, "是否同意游戏协议？", 2000);
		} else {
			Calendar ca = Calendar.getInstance();
			ca.setTime(new Date());
			ca.get(Calendar.YEAR);
			// The key changes each calendar week, which resets the count. WEEK_OF_YEAR follows the
			// default locale's first day of the week.
			week = ca.get(Calendar.YEAR) + "_" + ca.get(Calendar.WEEK_OF_YEAR);
			// 如果超过一周则registTime 重置
			registTime = sharedPreferences.getInt(week, 0);
			// Both counts must be below 10; either one reaching 10 shows the limit toast. This
			// method never writes the count.
			if (registTime < 10
					&& Tool.getRegisterNum(mContext, week) < 10) {

				// 手机注册
				RegistPresent registPresent = new RegistPresent(mLoginDialog);
				registPresent.phoneRegister(mContext, phone, user_pwd,
						code);
			} else {
				ToastTool.showToast(mContext, "注册达到上限", 2500);
			}
		}
	}

	/**
	 * Called by the GetCodePresent created with this view. Sets both the button's enabled state
	 * and its text from the given values.
	 */
	@Override
	public void updateCode(boolean enabled, String msg) {
		code_btn.setEnabled(enabled);
		code_btn.setText(msg);
	}

}
