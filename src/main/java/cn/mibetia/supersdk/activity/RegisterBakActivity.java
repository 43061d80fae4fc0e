package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.view.RegisterContainerLayout;

import com.bangcle.andJni.JniLib1526443865;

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
	Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			JniLib1526443865.cV(new Object[]{this, message, 131});
		}
	};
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
		JniLib1526443865.cV(new Object[]{this, 142});
	}

	private void checkInput() {
		JniLib1526443865.cV(new Object[]{this, 143});
	}

	private void register() {
		JniLib1526443865.cV(new Object[]{this, 144});
	}

	protected void showLoading() {
		JniLib1526443865.cV(new Object[]{this, 138});
	}

	protected void hideLoading() {
		JniLib1526443865.cV(new Object[]{this, 139});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1526443865.cV(new Object[]{this, savedInstanceState, 140});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return JniLib1526443865.cZ(new Object[]{this, keyCode, event, 141});
	}
}
