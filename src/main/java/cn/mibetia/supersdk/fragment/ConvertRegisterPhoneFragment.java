/*
 * Registers the conversion by phone: the user enters an 11-character number, requests an SMS code,
 * then submits the number and code with the agreement box checked. Submit is enabled only when the
 * box is checked and the code field is non-empty; the phone field does not affect it. Requesting a
 * code starts a 60-second countdown on the send button, and the failure callback can cut this
 * short by re-enabling the button. A successful submit passes the user id, phone and package name
 * from the response to a new fragment from the factory. The confirm dialog path ends by finishing
 * the host activity.
 */
package cn.mibetia.supersdk.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.model.SuperGetValidateCodeType;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.platform.SuperService;
import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.util.ToastUtil;

/**
 * 转换流程 - 注册手机号界面
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private EditText phoneInput;
    private EditText codeInput;
    private Button sendCodeButton;
    /**
     * Latest trimmed phone text, written by the phone watcher on every edit.
     */
    private String phoneNumber;
    private LinearLayout container;
    private Button submitButton;
    private CheckBox agreementCheck;
    private TextView linkText;
    private TextView tipText;

    /**
     * Static bridges for the closure classes in this package. access$1100 also returns the phone
     * it stores, and access$1600 hands out the send button so the failure callback can reset it.
     */
    static String access$1100(ConvertRegisterPhoneFragment fragment, String phone) {
        fragment.phoneNumber = phone;
        return phone;
    }

    static void access$1200(ConvertRegisterPhoneFragment fragment) {
        fragment.showRegisterSuccess();
    }

    static void access$1300(ConvertRegisterPhoneFragment fragment, String phone, String smsCode) {
        fragment.doRegister(phone, smsCode);
    }

    static void access$1400(ConvertRegisterPhoneFragment fragment, String operatorName, String phone,
            String password) {
        fragment.showConfirmDialog(operatorName, phone, password);
    }

    static void access$1500(ConvertRegisterPhoneFragment fragment) {
        fragment.onRegisterSuccess();
    }

    static Button access$1600(ConvertRegisterPhoneFragment fragment) {
        return fragment.sendCodeButton;
    }

    @Override
    protected int getLayoutId() {
        return ResUtils.getLayoutId(getActivity(), ResourceConstants.Layout.CONVERT_REGISTER_PHONE_FRAGMENT);
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tipText.setText("我已阅读并同意");
        linkText.setText("《用户协议》");
        // Sets the initial submit state. codeInput.length() counts untrimmed characters, so a code
        // of only spaces enables the button, and submitRegister then rejects it as empty.
        isFormValid(agreementCheck.isChecked(), codeInput.length() > 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores buttonView, so the code watcher can call it with null; it recomputes from the
        // given flag and the current code length.
        isFormValid(isChecked, codeInput.length() > 0);
    }

    @Override
    public void onClick(View v) {
        if (v == sendCodeButton) {
            // Only the trimmed length is checked; for example, a 10-character entry is refused
            // before any request or countdown starts.
            String phone = phoneInput.getText().toString().trim();
            if (phone.length() != 11) {
                showError("请输入正确的手机号");
                return;
            }
            // The host app's package name goes with the request and into the log line.
            requestSmsCode(phone, getActivity().getPackageName());
        } else if (v == submitButton) {
            submitRegister();
        } else if (v == linkText) {
            String url = CacheData.getInstance().getInit(getActivity()).getUserAgreementUrl();
            String packageName = getActivity().getPackageName();
            // Same agreement dialog as the account screen. Both buttons set the checkbox through
            // Closure6, which triggers onCheckedChanged when the state changes.
            new AlertDialog.Builder(getActivity())
                    .setTitle("用户协议")
                    .setMessage("请阅读用户协议：" + (StringUtil.isEmpty(url) ? "" : url))
                    .setPositiveButton("同意", new ConvertRegisterPhoneFragmentClosure6(this, true, packageName))
                    .setNegativeButton("不同意", new ConvertRegisterPhoneFragmentClosure6(this, false, packageName))
                    .show();
        } else if (v == container) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initData fills the carried-over phone. Watchers attach last,
        // so the prefill does not run the phone watcher, and phoneNumber stays unset until the
        // next edit.
        initViews(view, savedInstanceState);
        initData(getArguments());
        initListeners();
    }

    // ─── Business Methods ─────────────────────────────────────────────────────

    private void initData(Bundle bundle) {
        // 上一步带过来的手机号
        if (bundle != null && bundle.containsKey("key_phone")) {
            phoneInput.setText(bundle.getString("key_phone"));
        }
    }

    private void initViews(View rootView, Bundle bundle) {
        bindViews();
        container.setVisibility(showsBackButton() ? View.VISIBLE : View.GONE);
    }

    private void startCountdown() {
        // 60秒内不能重复获取验证码, 获取失败时按钮会被重新启用, 计时随之结束
        final Button button = sendCodeButton;
        button.setEnabled(false);
        // Runs for 60,000 ms with a 1,000 ms tick. A tick at 42,700 ms left shows 42, because
        // integer division truncates.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // An enabled button here means the failure callback has reset it; cancelling stops
                // later ticks from overwriting the restored label.
                if (button.isEnabled()) {
                    cancel();
                    return;
                }
                button.setText((millisUntilFinished / 1000) + "秒后重发");
            }
        
            @Override
            public void onFinish() {
                // Restores the label and re-enables the button once the full minute passes without
                // a failure reset.
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        }.start();
    }

    private void showRegisterSuccess() {
        ToastUtil.showToast(getActivity(), "手机号转换成功");
    }

    private void initListeners() {
        phoneInput.addTextChangedListener(new ConvertRegisterPhoneFragmentClosure(this));
        codeInput.addTextChangedListener(new ConvertRegisterPhoneFragmentClosure2(this));
        agreementCheck.setOnCheckedChangeListener(this);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        linkText.setOnClickListener(this);
        container.setOnClickListener(this);
    }

    private void submitRegister() {
        String phone = phoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // Checks stop at the first failure: phone length first, then a non-empty trimmed code,
        // then the agreement.
        if (phone.length() != 11) {
            showError("请输入正确的手机号");
            return;
        }
        if (code.length() == 0) {
            showError("请输入验证码");
            return;
        }
        // Passing true for the code flag makes the result depend only on the checkbox, and the
        // call also refreshes the button state.
        if (!isFormValid(agreementCheck.isChecked(), true)) {
            showError("请先阅读并同意用户协议");
            return;
        }
        doRegister(phone, code);
    }

    /**
     * Reached from the confirm dialog's OK button through Closure5; it finishes the host activity
     * after the success toast.
     */
    private void onRegisterSuccess() {
        showRegisterSuccess();
        getActivity().finish();
    }

    private void showConfirmDialog(String operatorName, String phone, String password) {
        // Not cancelable, so the dialog closes only through OK, which calls onRegisterSuccess.
        new AlertDialog.Builder(getActivity())
                .setTitle("转换成功")
                .setMessage(operatorName + "：" + phone + "\n密码：" + password + "\n请牢记您的账号和密码")
                .setCancelable(false)
                .setPositiveButton("确定", new ConvertRegisterPhoneFragmentClosure5(this))
                .show();
    }

    /**
     * Both flags must be true. The result also drives submitButton, so callers update the view and
     * test the form in one call.
     */
    private boolean isFormValid(boolean isProtocolList, boolean isCodeValid) {
        boolean valid = isProtocolList && isCodeValid;
        submitButton.setEnabled(valid);
        return valid;
    }

    private void doRegister(String phone, String smsCode) {
        // Closure4 hides the loading indicator in both of its branches.
        SuperSdkUtil.showLoading(getActivity());
        // 密码在下一步设置
        SuperService.sendWithFourFields(getActivity(), getOpenId(), phone, smsCode, "",
                new ConvertRegisterPhoneFragmentClosure4(this, phone));
    }

    private void requestSmsCode(String phone, String packageName) {
        LogUtil.i("ConvertRegisterPhoneF", "request sms code of " + phone + " for " + packageName);
        // Started before the request is sent, so the button is disabled at once and a second tap
        // cannot send a duplicate while the first is pending.
        startCountdown();
        SuperService.sendWithValidate(getActivity(), getOpenId(), phone, packageName,
                SuperGetValidateCodeType.BIND, new ConvertRegisterPhoneFragmentClosure3(this, phone));
    }

    private void bindViews() {
        // Looks views up by resource name on getView(), which is already set by the time
        // onViewCreated runs.
        View root = getView();
        container = (LinearLayout) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_BACK_BTN);
        phoneInput = (EditText) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_ET);
        codeInput = (EditText) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_CODE_ET);
        sendCodeButton = (Button) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_GET_CODE_BTN);
        submitButton = (Button) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_SUBMIT_BTN);
        agreementCheck = (CheckBox) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_AGREEMENT_CB);
        tipText = (TextView) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_AGREEMENT_TV);
        linkText = (TextView) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_PHONE_AGREEMENT_BTN);
    }

    private void showError(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    /**
     * Package-private so the code watcher and the agreement dialog listener can read and set the
     * checkbox.
     */
    boolean isAgreed() {
        return agreementCheck.isChecked();
    }

    void setAgreed(boolean agreed) {
        // A changed state fires onCheckedChanged, which updates the submit button; setting the
        // same state does nothing.
        agreementCheck.setChecked(agreed);
    }
}
