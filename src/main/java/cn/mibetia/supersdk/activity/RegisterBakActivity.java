/*
 * Screen that turns a guest account into a username-and-password account. onCreate builds the
 * layout, reads the guest id from the "trans_openid" extra and prefills any remembered username.
 * Submitting goes through ConvertClickListener, ConvertCallback and ConvertSuccessDialog, which
 * reach private state through the static access$ methods. Background callbacks reach the views
 * only through messageHandler and hideLoading. The back key never closes the screen directly and
 * always goes through ExitGameDialog.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.view.RegisterContainerLayout;

import cn.mibetia.supersdk.view.RegisterLayout;

public class RegisterBakActivity extends Activity {

	private static final String TAG = LogUtil.makeLogTag("RegisterActivity");

	// 账号
	private EditText usernameInput;
	// 密码
	private EditText passwordInput;

	// 是否记住密码
	private CheckBox rememberCheckBox;
	// 提交按钮
	private Button submitButton;
	// 提示信息
	private TextView hintText;

	// 保存账号
	private String savedAccount;
	private RegisterContainerLayout loadingView;
	TextView infoText;
	public static String openIdTag = "OPENID_TAG";
	// 记住的账号
	static final String SAVED_ACCOUNT_KEY = "REGISTER_ACCOUNT";
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity,
	 * which is the main thread. Message 0 carries an error string in obj, and message 1 dismisses
	 * the progress dialog.
	 */
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			switch (message.what) {
			case 0:
				// 显示错误信息
				hintText.setText((String) message.obj);
				hintText.setVisibility(View.VISIBLE);
				break;
			case 1:
				// The guard covers hideLoading being called before showLoading ever ran, or after
				// the dialog was already dismissed.
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				break;
			default:
				break;
			}
		}
	};
	/**
	 * The guest id to convert; when it is null or empty, checkInput disables the submit button.
	 */
	private String pendingAccount = null;
	ProgressDialog progressDialog = null;

	static void access$1200(RegisterBakActivity activity) {
		activity.register();
	}

	static String access$1300(RegisterBakActivity activity) {
		return activity.savedAccount;
	}

	static CheckBox access$1400(RegisterBakActivity activity) {
		return activity.rememberCheckBox;
	}

	static EditText access$1500(RegisterBakActivity activity) {
		return activity.usernameInput;
	}

	static EditText access$1600(RegisterBakActivity activity) {
		return activity.passwordInput;
	}

	static String access$1800(RegisterBakActivity activity) {
		return activity.pendingAccount;
	}

	static void access$1900(RegisterBakActivity activity) {
		activity.exit();
	}

	static String access$2100() {
		return TAG;
	}

	private void exit() {
		runOnUiThread(new ExitGameDialog(this));
	}

	/**
	 * Without a guest account there is nothing to convert, so the button is disabled and the
	 * reason is shown. Otherwise the hint text is cleared but its visibility is left unchanged.
	 */
	private void checkInput() {
		if (StringUtil.isEmpty(pendingAccount)) {
			hintText.setText("未获取到需要转换的游客账号");
			hintText.setVisibility(View.VISIBLE);
			submitButton.setEnabled(false);
		} else {
			hintText.setText("");
			submitButton.setEnabled(true);
		}
	}

	private void register() {
		// 转换完成, 回到游戏
		LogUtil.i(TAG, "account converted: " + usernameInput.getText());
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * The dialog is created once and reused. It is not cancelable, so the user cannot dismiss it
	 * while a request is pending.
	 */
	protected void showLoading() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("请稍候...");
			progressDialog.setCancelable(false);
		}
		progressDialog.show();
	}

	/**
	 * Dismissal goes through messageHandler so that callbacks on other threads can call this.
	 */
	protected void hideLoading() {
		messageHandler.sendEmptyMessage(1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadingView = new RegisterContainerLayout(this);
		setContentView(loadingView);
		RegisterLayout registerLayout = loadingView.getRegisterLayout();
		usernameInput = registerLayout.getAccountEt();
		passwordInput = registerLayout.getPwdEt();
		rememberCheckBox = registerLayout.getAccountCb();
		submitButton = registerLayout.getMiddleBtn();
		hintText = registerLayout.getErrorInfoTv();
		infoText = registerLayout.getEwanAgreementTv();
		
		// 需要转换的游客账号, 键同 RegisterActivityStarter 放入的 "trans_openid"
		pendingAccount = getIntent().getStringExtra("trans_openid");
		// This is the username that ConvertCallback stores when the remember box is ticked.
		savedAccount = PreferenceHelper.getInstance(this).getString(SAVED_ACCOUNT_KEY);
		if (!StringUtil.isEmpty(savedAccount)) {
			usernameInput.setText(savedAccount);
		}
		submitButton.setOnClickListener(new ConvertClickListener(this));
		infoText.setOnClickListener(new AgreementClickListener(this));
		// This must run after the views and pendingAccount are assigned, because it reads both.
		checkInput();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the default finish does not happen and only the
		// dialog's button closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
