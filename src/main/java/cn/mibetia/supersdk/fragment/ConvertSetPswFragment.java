/*
 * Final screen of the phone conversion: shows the phone number as the account name and lets the
 * user set and reveal a password. On submit it checks the length, shows loading and sends the
 * openid, phone and password through SuperService. On success it shows a dialog with the account
 * and password, and closing that dialog ends the Activity, and with it the flow; on failure the
 * server message is shown as a toast. The fragment must be created with an arguments bundle
 * holding key_uid and key_phone, since onViewCreated reads both without checking.
 */
package cn.mibetia.supersdk.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.platform.SuperService;
import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.util.ToastUtil;

/**
 * 转换流程 - 手机号转换后设置密码界面
 */
public class ConvertSetPswFragment extends BaseConvertFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = LogUtil.makeLogTag("ConvertSetPswF");

    private TextView usernameText;
    private EditText passwordInput;
    private CheckBox showCheck;
    private Button submitButton;
    private String uid;
    private String phone;

    @Override
    protected int getLayoutId() {
        return ResUtils.getLayoutId(getActivity(), ResourceConstants.Layout.CONVERT_SET_PSW_FRAGMENT);
    }

    @Override
    public boolean showsBackButton() {
        // Back is hidden, since the account has already been converted by this point.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // uid is only used in the log line; the request identifies the account by the intent's
        // openid.
        uid = arguments.getString("key_uid");
        phone = arguments.getString("key_phone");

        usernameText = (TextView) ResUtils.findViewByName(view, ResourceConstants.Id.CONVERT_SET_PSW_USERNAME_TV);
        passwordInput = (EditText) ResUtils.findViewByName(view, ResourceConstants.Id.CONVERT_SET_PSW_ET);
        showCheck = (CheckBox) ResUtils.findViewByName(view, ResourceConstants.Id.CONVERT_SET_PSW_SHOW_CB);
        submitButton = (Button) ResUtils.findViewByName(view, ResourceConstants.Id.CONVERT_SET_PSW_SUBMIT_BTN);

        usernameText.setText(phone);
        showCheck.setOnCheckedChangeListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the text as typed, unchecked masks it.
        passwordInput.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Swapping the transformation moves the cursor to the start, so it is put back at the end.
        passwordInput.setSelection(passwordInput.length());
    }

    @Override
    public void onClick(View v) {
        final String password = passwordInput.getText().toString().trim();
        // The check runs on trimmed text: "  abc12 " becomes 5 chars and is rejected, while 20
        // chars pass and 21 do not.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtil.showToast(getActivity(), "密码长度为6-20位");
            return;
        }
        LogUtil.i(TAG, "set password of " + uid);
        SuperSdkUtil.showLoading(getActivity());
        // 为刚用手机号转换的账号设置密码
        SuperService.sendWithFields(getActivity(), getOpenId(), phone, password, new Callback() {
            @Override
            public void onSuccess(Response response) {
                SuperSdkUtil.hideLoading();
                // The callback's thread is not known here, so the dialog is posted to the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSuccessDialog(password);
                    }
                });
            }

            @Override
            public void onFail(int code, String msg) {
                SuperSdkUtil.hideLoading();
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by Back or by tapping outside; only the confirm button closes
     * it, and that also finishes the Activity.
     */
    private void showSuccessDialog(String password) {
        new AlertDialog.Builder(getActivity())
                .setTitle("转换成功")
                .setMessage("账号：" + phone + "\n密码：" + password + "\n请牢记您的账号和密码")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .show();
    }
}
