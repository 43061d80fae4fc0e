/*
 * Password reset by phone number. The user requests an SMS code, then submits the phone number,
 * the code and a new password. doGetCode and doComfirmCheck validate the fields locally before
 * handing off to GetCodePresent and FindAccountpresent. This class also implements UpdateCodeView,
 * so the code presenter can drive the get-code button's state and text. loadSuccess stores the
 * recovered user name and new password, and doBack clears the form, ends any code task and returns
 * LoginDialog to its login view.
 */
package com.obteria.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.FindAccountpresent;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.view.LoginDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FindAccountView implements View.OnClickListener, UpdateCodeView {

	private Context mContext;
	private LoginDialog mLoginDialog;
	private EditText find_phone;
	private EditText find_code;
	private Button getCode_btn;
	private EditText find_pwd;
	private Button find_back_btn;
	private Button find_confirm_btn;
	private TextView to_service;

	/**
	 * Stays null until the first valid code request. A new presenter replaces the previous one on
	 * each request.
	 */
	private GetCodePresent getCodePresent;

	public FindAccountView(Context context, LoginDialog loginDialog) {
		this.mContext = context;
		this.mLoginDialog = loginDialog;
	}

	public View initView() {
		View v = LayoutInflater.from(mContext).inflate(
				Helper.getLayoutId(mContext, "wan3456_view_findpass"), null,
				false);
		ImageView imageView_logo = (ImageView) v.findViewById(Helper.getResId(
				mContext, "wan3456_findpass_logoview"));
		TextView textView_logo = (TextView) v.findViewById(Helper.getResId(
				mContext, "wan3456_findpass_logotext"));
		// The text title and the logo image are set explicitly in both branches, so exactly one of
		// them is visible.
		if (Wan3456.getInstance(mContext).getIsHide()) {
			imageView_logo.setVisibility(View.GONE);
			textView_logo.setVisibility(View.VISIBLE);
		} else {
			imageView_logo.setVisibility(View.VISIBLE);
			textView_logo.setVisibility(View.GONE);
		}
		find_phone = (EditText) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_mobile"));
		find_code = (EditText) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_code"));
		find_pwd = (EditText) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_newpass"));
		getCode_btn = (Button) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_getcode"));
		find_back_btn = (Button) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_back"));
		find_confirm_btn = (Button) v.findViewById(Helper.getResId(mContext,
				"wan3456_findpass_confirm"));
		to_service = (TextView) v.findViewById(Helper.getResId(mContext,
				"wan3456_to_ser"));
		getCode_btn.setOnClickListener(this);
		find_confirm_btn.setOnClickListener(this);
		to_service.setClickable(true);
		to_service.setOnClickListener(this);
		find_back_btn.setOnClickListener(this);
		return v;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Helper.getResId(mContext, "wan3456_findpass_getcode")) {
			doGetCode();

		} else if (v.getId() == Helper.getResId(mContext,
				"wan3456_findpass_confirm")) {
			doComfirmCheck();
		} else if (v.getId() == Helper.getResId(mContext, "wan3456_to_ser")) {
			// Casting the context to Activity means this view must be built with an Activity
			// context; any other context throws ClassCastException here.
			Helper.startQQ((Activity) mContext, Wan3456.getInstance(mContext)
					.getInitData().getQq());
		} else if (v.getId() == Helper.getResId(mContext,
				"wan3456_findpass_back")) {
			doBack();
		}

	}

	/**
	 * 获取验证码
	 */
	private void doGetCode() {
		String phoneNum = find_phone.getText().toString();
		// An invalid phone number shows a toast and sends no request.
		if (!LoginCheckVild.isMobileNO(phoneNum)) {
			ToastTool.showToast(mContext, "请填写完整的手机号码", 2000);
		} else {
			getCodePresent = new GetCodePresent(mContext, this);
			// RESET_PASSWORD selects the reset purpose. Passing this as the UpdateCodeView lets
			// the presenter update getCode_btn through updateCode.
			getCodePresent.getUnLoginCode(phoneNum, GetCodePresent.RESET_PASSWORD);
		}
	}

	/**
	 * The button is re-enabled and its label restored because updateCode may have disabled it or
	 * changed its text during a code request.
	 */
	private void doBack() {
		find_phone.setEnabled(true);
		getCode_btn.setEnabled(true);
		getCode_btn.setText("获取验证码");
		find_pwd.setText("");
		find_phone.setText("");
		find_code.setText("");
		// Before any code request, no presenter exists, so the null check avoids calling endTask
		// on nothing.
		if (getCodePresent != null) {
			getCodePresent.endTask();
		}
		mLoginDialog.initLoginView();
	}

	/**
	 * 看是否符合要求
	 */
	private void doComfirmCheck() {
		String phone = find_phone.getText().toString();
		String smsCode = find_code.getText().toString();
		String password = find_pwd.getText().toString();
		// Checks run in order, and only the first failing one shows its toast. The password is
		// checked with LoginCheckVild.checkValid using rule 13, the same rule
		// LoginCertificationView applies to passwords.
		if (!LoginCheckVild.isMobileNO(phone)) {
			ToastTool.showToast(mContext, "请填写完整的手机号码", 2000);
		} else if (!LoginCheckVild.isCheckNO(smsCode)) {
			ToastTool.showToast(mContext, "验证码格式错误！", 2000);
		} else if (!LoginCheckVild.checkValid(password, 13)) {
			ToastTool.showToast(mContext, "密码格式错误！", 2000);
		} else {
			FindAccountpresent findAccountPresnet = new FindAccountpresent();
			findAccountPresnet.findAccount(mContext, phone, smsCode, password, this);
		}

	}

	/**
	 * Wraps each string in the array in its own map under the key "username", keeping the array's
	 * order. An empty array gives an empty list, and a JSONException from reading an entry
	 * propagates to the caller.
	 */
	public List<HashMap<String, String>> getFindLst(JSONArray array)
			throws JSONException {
		List<HashMap<String, String>> lst = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < array.length(); i++) {
			HashMap<String, String> maps = new HashMap<String, String>();
			maps.put("username", array.getString(i));
			lst.add(maps);
		}
		return lst;
	}

	/**
	 * The new password must be read from find_pwd before doBack, because doBack clears that field.
	 * Reversing the two steps would store an empty password.
	 */
	public void loadSuccess(String userName) {
		SharedPreferencesManage.getInstance().setUserName(userName);
		SharedPreferencesManage.getInstance().setPassword(userName, find_pwd.getText().toString());
		this.doBack();
	}

    @Override
    public void updateCode(boolean isClick, String btnText) {
        // Called by GetCodePresent through UpdateCodeView; this view just applies the state and
        // text it is given.
        getCode_btn.setEnabled(isClick);
        getCode_btn.setText(btnText);
    }
}
