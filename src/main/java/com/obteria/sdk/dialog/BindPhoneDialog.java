/*
 * Collects a phone number and an SMS code to bind a phone. The get-code button starts a
 * GetCodePresent, which drives that button through updateCode; submit checks both fields before
 * BindPhonePresent posts them and answers through bindPhoneCallback. Closing, by the back button
 * or after a bind, always goes through onBackClick, and what else it does depends on the static
 * type set by setType. In the login type it reports login success from the stored user data, may
 * open the notice dialog and loads float parameters; in the bind type the listener first hears the
 * new identify status.
 */
package com.obteria.sdk.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.inter.BindPhoneCallBackListener;
import com.obteria.sdk.inter.BindPhoneView;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.BindPhonePresent;
import com.obteria.sdk.present.FloatPresent;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;

public class BindPhoneDialog extends BaseDialog implements View.OnClickListener,BindPhoneView,UpdateCodeView{
	private GetCodePresent getCodePresent;
	private EditText edit_phone;
	private EditText edit_code;
	private Button getCode;
	/**
	 * Shadows the protected field of BaseDialog; both hold the same context.
	 */
	private Context mContext;

	public static int LOGIN_CALLBACK_TYPE = 1;//标记不同情况绑定手机回调登陆方法
	public static int BINDPHONE_CALLBACK_TYPE = 2;
	/**
	 * Being static, it is shared by every instance and keeps the last value given to setType; left
	 * at 0 it matches neither type, and closing then only cancels the dialog.
	 */
	private static int current_type;//标记不同情况绑定手机回调登陆方法
	private BindPhoneCallBackListener sBindPhoneListener;

	public BindPhoneDialog(Context context,BindPhoneCallBackListener bindPhoneCallbackListener) {
		super(context);
		mContext = context;
		sBindPhoneListener = bindPhoneCallbackListener;
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		initUI(context);
		// Replaces the width set in BaseDialog; with orientation value 4 a 1080-pixel screen gives
		// (int)(0.55*1080) = 594 pixels.
		if(SharedPreferencesManage.getInstance().getScreenOrientation() == 4 ){
			getWindow().setLayout((int)(0.55*ScreenUtils.getScreenWidth()), LayoutParams.WRAP_CONTENT);
		} else {
			getWindow().setLayout(ScreenUtils.getScreenWidth()*7/8, LayoutParams.WRAP_CONTENT);
		}

	}

	@Override
	public void initUI(Context context) {
		setContentView(Helper.getLayoutId(context, "wan3456_bindphone_dialog"));
		ImageView imageView_logo = (ImageView)findViewById(Helper.getResId(context, "wan3456_findpass_logoview"));
		TextView textView_logo = (TextView)findViewById(Helper.getResId(context, "wan3456_findpass_logotext"));
		// When hiding is on, a text title takes the place of the logo image.
		if(Wan3456.getInstance(context).getIsHide()==true){
			imageView_logo.setVisibility(View.GONE);
			textView_logo.setVisibility(View.VISIBLE);
		}else{
			imageView_logo.setVisibility(View.VISIBLE);
			textView_logo.setVisibility(View.GONE);
		}
		Button back = (Button)findViewById(Helper.getResId(context, "wan3456_bindphone_back"));
		Button submit = (Button)findViewById(Helper.getResId(context, "wan3456_bindphone_submit"));
		getCode = (Button)findViewById(Helper.getResId(context, "wan3456_bindphone_getcode"));
		edit_code = (EditText)findViewById(Helper.getResId(context, "wan3456_bindphone_code"));
		edit_phone = (EditText)findViewById(Helper.getResId(context, "wan3456_bindphone_phone"));
		back.setOnClickListener(this);
		submit.setOnClickListener(this);
		getCode.setOnClickListener(this);
	}

	public void setType(int type) {
		BindPhoneDialog.current_type = type;
	}

	@Override
	public void onClick(View v) {
		// Ids are resolved by name on each click and compared with the clicked view's id.
		if(v.getId() == Helper.getResId(mContext, "wan3456_bindphone_back")){
			onBackClick();
		} else if(v.getId() == Helper.getResId(mContext, "wan3456_bindphone_submit")){
			onSubmitClick();
		} else if(v.getId() == Helper.getResId(mContext, "wan3456_bindphone_getcode")){
			onGetCodeClick();
		}
	}

	private void onBackClick(){
		//绑定手机的登陆回调
		cancel();
		//判断获取验证码的线程是否结束
		if(getCodePresent!=null){
			// Only the presenter from the latest get-code click is held, so only that task is
			// ended.
			getCodePresent.endTask();
		}
			//登陆信息已经保存在内存中
			if(current_type == LOGIN_CALLBACK_TYPE){
				UserBean.UserData mUserData = Wan3456.getInstance(mContext).getUserData();
				// Reads the user data already held in memory, and narrows the timestamp to int
				// before it reaches the listener.
				Wan3456.getInstance(mContext).getUserCallBackListener()
								.onLoginSuccess(mUserData.getUserid(),
										(int) mUserData.getTstamp(),
										mUserData.getSign(),
										mUserData.getIdentifyStatus());
				//显示公告
				if(mUserData.getShowMsgModal() == 1){
					showNoticeDialog();
				}
			
				FloatPresent floatPresent = new FloatPresent();
				floatPresent.getFloatParams(mContext);
			}
	}

	private void onSubmitClick() {
		String phone = edit_phone.getText().toString();
		String code = edit_code.getText().toString();
		// Checks run in this order and stop at the first failure with a 2000 ms toast: empty
		// phone, phone format, empty code, code format.
		if(TextUtils.isEmpty(phone)){
			ToastTool.showToast(mContext, StaticString.BINDPHONE_PHONE_EMPTY, 2000);
			return;
		}else if(!(LoginCheckVild.isMobileNO(phone))){
			ToastTool.showToast(mContext, StaticString.BINDPHONE_PHONE_ERROR, 2000);
			return;
		}else if(TextUtils.isEmpty(code)){
			ToastTool.showToast(mContext, StaticString.PHONE_SMS_ERROR, 2000);
			return;
		} else if(!(LoginCheckVild.isCheckNO(code))){
			ToastTool.showToast(mContext, StaticString.BINDPHONE_PHONE_SME_ERROR, 2000);
			return;
		}
		
		InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit_code.getWindowToken(),0);  
		//post 绑定手机登陆
		BindPhonePresent brindPhonePresent = new BindPhonePresent(mContext);
		brindPhonePresent.postPhone(phone,code,this);
	}

	private void onGetCodeClick() {
		String phone = edit_phone.getText().toString();
		//验证输入的手机号
		if(TextUtils.isEmpty(phone)){
			ToastTool.showToast(mContext, StaticString.BINDPHONE_PHONE_EMPTY, 2000);
			return;
		}else if(!(LoginCheckVild.isMobileNO(phone))){
			ToastTool.showToast(mContext, StaticString.BINDPHONE_PHONE_ERROR, 2000);
			return;
		}

		// A new presenter is made on each click, replacing the reference that onBackClick uses to
		// end the task.
		getCodePresent = new GetCodePresent(mContext, this);
		getCodePresent.getLoginCode(edit_phone.getText().toString(),GetCodePresent.PHONE_BIND);

	}

	public void showNoticeDialog() {
		NoticeDialog mNoticeDialog = new NoticeDialog(mContext);
		mNoticeDialog.showDialog();
	}

	@Override
	public void updateCode(boolean enable, String msg) {
		// The presenter decides both whether the button can be pressed and what it reads.
		getCode.setEnabled(enable);
		getCode.setText(msg);
	}

	@Override
	public void bindPhoneCallback(String identifyStatus) {
		if(current_type == BINDPHONE_CALLBACK_TYPE){
			if(sBindPhoneListener!=null){
				// A non-numeric status makes Integer.parseInt throw NumberFormatException before
				// the dialog closes.
				sBindPhoneListener.onBindPhoneSuccess(Integer.parseInt(identifyStatus));
			}
		}
		// Because this closes through onBackClick, a bind made in the login type also finishes the
		// login flow.
		onBackClick();
	}

	@Override
	public void unBindPhoneCallback() {
	}

}
