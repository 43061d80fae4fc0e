/*
 * Builds the account-and-password registration screen inside the login dialog and runs it.
 * initView inflates the layout, wires the buttons and both text fields to this object, creates the
 * RegistPresent and asks it for an account and password. A confirm tap runs register(), which
 * checks the fields, the agreement toggle and a weekly limit before passing the credentials to the
 * presenter. The callbacks fastRegistCallback, registCallback and registFail are called from
 * outside this class; they fill the fields, save a screenshot of the dialog named after the
 * account, or show a network error. initView must run before any click or callback, since it sets
 * every field those handlers use.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.FastRegistBean;
import com.obteria.sdk.inter.RegistCallbackViewAbstart;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.AESHelper;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.view.LoginDialog;

import java.util.Calendar;
import java.util.Date;

public class RegisterView extends RegistCallbackViewAbstart implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {
	private LoginDialog mLoginDialog;
	private Context mContext;

	private Button regist_btn = null;

	private ImageButton read_btn = null;
	private TextView goback;
	private EditText edit_re_name = null;
	private EditText edit_re_pwd = null;

	/**
	 * Starts true, so the agreement counts as accepted until the user taps the toggle; doAgreet
	 * flips it and swaps the drawable to match.
	 */
	private boolean has_read = true;
	private ImageButton name_clear;
	private ImageButton pass_clear;
	private RegistPresent registPresent;
	private String user_name;
	private String user_pwd;
	private TextView to_service_txt = null;
	/**
	 * Copy of the account name taken at register time, so the screenshot saved by registCallback
	 * keeps that name even if the field is edited before the callback arrives.
	 */
	private String fe_name;
	private String week;
	private int registTime;

	private SharedPreferences sharedPreferences;

	public RegisterView(Context context,LoginDialog loginDialog)
	{
		this.mContext = context;
		this.mLoginDialog = loginDialog;
		// The same preferences object is read for the weekly registration count and passed to
		// Helper.createServiceDialog.
		sharedPreferences = context.getSharedPreferences("yssdk_info", Context.MODE_PRIVATE);
	}

	public View initView() {
		View view = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_view_regist"), null, false);
		ImageView imageView_logo = (ImageView) view.findViewById(Helper.getResId(mContext, "wan3456_regist_logoview"));
		TextView textView_logo = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_regist_logotext"));
		to_service_txt = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_regist_agreement_btn"));
		// In hide mode the image logo is swapped for the text logo and the agreement link gets a
		// generic label.
		if (Wan3456.getInstance(mContext).getIsHide()) {
			imageView_logo.setVisibility(View.GONE);
			to_service_txt.setText("游戏服务协议");
			textView_logo.setVisibility(View.VISIBLE);
		}else {
			imageView_logo.setVisibility(View.VISIBLE);
			textView_logo.setVisibility(View.GONE);
		}
		edit_re_name = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_regist_account"));
		// Only the account field gets the editor listener, so the Enter handling in onEditorAction
		// applies to it alone.
		edit_re_name.setOnEditorActionListener(this);
		edit_re_pwd = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_regist_pass"));
		regist_btn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_regist_confirm"));
		read_btn = (ImageButton) view.findViewById(Helper.getResId(mContext, "wan3456_regist_agreement_check"));
		name_clear = (ImageButton) view.findViewById(Helper.getResId(mContext, "wan3456_regist_account_clear"));
		pass_clear = (ImageButton) view.findViewById(Helper.getResId(mContext, "wan3456_regist_pass_clear"));
		goback = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_goback_login"));
		read_btn.setOnClickListener(this);
		name_clear.setOnClickListener(this);
		pass_clear.setOnClickListener(this);
		regist_btn.setOnClickListener(this);
		to_service_txt.setOnClickListener(this);
		to_service_txt.setClickable(true);
		goback.setOnClickListener(this);
		edit_re_name.addTextChangedListener(this);
		edit_re_pwd.addTextChangedListener(this);
		// The presenter gets this view and the dialog; onClick and register() use this instance,
		// so it must exist before the confirm button is tapped.
		registPresent = new RegistPresent(this,mLoginDialog);
		registPresent.getAccountAndPassword(mContext);
		return view;
	}

	@Override
	public void onClick(View v) {
		// Resource ids are looked up by name on every click, because the layout is resolved at run
		// time through Helper rather than through generated constants.
		if (v.getId() == Helper.getResId(mContext,"wan3456_regist_agreement_check")) {
			doAgreet(v);
		}else if (v.getId() == Helper.getResId(mContext,"wan3456_regist_account_clear")) {
			edit_re_name.setText("");
		}else if (v.getId() == Helper.getResId(mContext,"wan3456_regist_pass_clear")) {
			edit_re_pwd.setText("");
		}else if (v.getId() == Helper.getResId(mContext,"wan3456_regist_confirm")) {
			register();
		}else if(v.getId() == Helper.getResId(mContext,"wan3456_regist_agreement_btn")){
			Helper.createServiceDialog(mContext, sharedPreferences);
		}else if (v.getId() == Helper.getResId(mContext,"wan3456_goback_login")) {
			// Both fields are cleared before switching back to the login view, so returning later
			// does not show the old credentials.
			edit_re_name.setText("");
			edit_re_pwd.setText("");
			mLoginDialog.initLoginView();
		}
	}

	@SuppressLint("NewApi")
	private void doAgreet(View v) {
		if (has_read == false) {
			has_read = true;
			read_btn.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_checked")));
		} else {
			has_read = false;
			read_btn.setBackground(mContext.getResources().getDrawable(Helper.getResDraw(mContext, "wan3456_re_check")));
		}
	}
	/**
	 * 账号密码注册，每周注册次数有上限
	 */
	protected void register() {
		user_name = edit_re_name.getText().toString();
		fe_name = user_name;
		user_pwd = edit_re_pwd.getText().toString();
		// 账号和密码都不为空
		if (!(TextUtils.isEmpty(user_name)) && !(TextUtils.isEmpty(user_pwd))) {
			// 账号或密码格式不正确
			if (!LoginCheckVild.checkValid(user_name,12)) {
				ToastTool.showToast(mContext, StaticString.LOGIN_ACCOUNT_ERROR, 2000);
			} else if (!LoginCheckVild.checkValid(user_pwd,13)) {
				ToastTool.showToast(mContext, StaticString.LOGIN_PASSWORD_ERROR, 2000);
			}else if (!has_read) {// 未勾选游戏协议
				ToastTool.showToast(mContext, "是否同意游戏协议？", 2000);
			} else {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(new Date());
				calendar.get(Calendar.YEAR);
				// 以“年_周数”为键统计本周注册次数
				week = calendar.get(Calendar.YEAR) + "_" + calendar.get(Calendar.WEEK_OF_YEAR);
				registTime = sharedPreferences.getInt(week, 0);
				// Both the preference count for this week key and the count from
				// Tool.getRegisterNum must be below 10: with 9 earlier registrations one more is
				// allowed, and at 10 the limit toast is shown instead of calling the presenter.
				if (registTime < 10 && Tool.getRegisterNum(mContext,week) < 10) {
					registPresent.fastRegister(mContext, user_name, user_pwd);
				} else {
					ToastTool.showToast(mContext, "注册达到上限", 2500);
				}
			}
		} else {

			// Reached when either field is empty, so one message covers a missing account and a
			// missing password.
			ToastTool.showToast(mContext, StaticString.LOGIN_ACCOUNT_EMPTY, 2000);
		}

	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
		int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// One listener serves both fields, so every change rechecks both lengths and shows each
		// clear button only while its field has text.
		if (edit_re_name.getText().length() > 0) {
			name_clear.setVisibility(View.VISIBLE);
		}
		if (edit_re_name.getText().length() == 0) {
			name_clear.setVisibility(View.INVISIBLE);
		}
		if (edit_re_pwd.getText().length() > 0) {
			pass_clear.setVisibility(View.VISIBLE);
		}
		if (edit_re_pwd.getText().length() == 0) {
			pass_clear.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
	@Override
	public void fastRegistCallback(FastRegistBean.FastRegistData fastRegistData) {
		try {
			// The name is set before the password is decrypted, so if decryption throws, the name
			// field is filled and the password field is left as it was.
			edit_re_name.setText(fastRegistData.getUsername());
			edit_re_pwd.setText(AESHelper.decrypt(mContext, fastRegistData.getPassword()));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	@Override
	public void registCallback(String response) {
		Bitmap bitmap = ScreenUtils.screenShot(mLoginDialog);
		Tool.savePic(mContext, bitmap, fe_name + ".png");
		ToastTool.showToast(mContext, "注册账号已保存在相册", 2000);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Consumes key events for Enter on the account field; IME actions that arrive with a null
		// event still fall through and return false.
		if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			return true;
		}
		return false;
	}

	@Override
	public void registFail() {
		ToastTool.showToast(mContext, "网络连接异常", 2000);
	}
}
