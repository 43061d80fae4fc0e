/*
 * Collects an account name and password, keeps the submit button and clear icon in step with the
 * inputs and an agreement checkbox, and sends the pair for the conversion identified by
 * getOpenId(). The two text watchers and the agreement dialog's buttons all end in canSubmit,
 * which recomputes the enabled state from the trimmed inputs. Pressing submit re-validates the
 * formats, shows a loading indicator and sends the request. The callback then posts a
 * non-cancelable dialog showing the credentials, and its OK button toasts success and finishes the
 * host activity. Views are bound in onViewCreated, so onActivityCreated and every listener rely on
 * that having run first.
 */
package cn.mibetia.supersdk.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mibetia.supersdk.openinternal.LogUtil;

import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.platform.SuperService;
import cn.mibetia.supersdk.util.ResUtils;
import cn.mibetia.supersdk.util.ResourceConstants;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.openinternal.SuperSdkUtil;
import cn.mibetia.supersdk.util.ToastUtil;

/**
 * 转换流程 - 注册账号界面
 */
public class ConvertRegisterAccountFragment extends BaseConvertFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = LogUtil.makeLogTag("ConvertRegisterAccountF");

    private EditText accountInput;
    private ImageView clearIcon;
    private EditText passwordInput;
    private CheckBox agreementCheck;
    private TextView linkText;
    private TextView tipText;
    private Button submitButton;
    /**
     * Back area: clicking it forwards to the activity's back handling, and it is visible only
     * while showsBackButton() returns true.
     */
    private LinearLayout container;

    /**
     * Static bridges used by the closure classes in this package to reach private members; each
     * one only forwards to the named method.
     */
    static void access$1100(ConvertRegisterAccountFragment fragment) {
        fragment.onRegisterSuccess();
    }

    static void access$1200(ConvertRegisterAccountFragment fragment, String account, String password) {
        fragment.doRegister(account, password);
    }

    static void access$1300(ConvertRegisterAccountFragment fragment, String operatorType, String account,
            String password) {
        fragment.showConfirmDialog(operatorType, account, password);
    }

    static boolean access$1400(ConvertRegisterAccountFragment fragment) {
        return fragment.canSubmit();
    }

    @Override
    protected int getLayoutId() {
        return ResUtils.getLayoutId(getActivity(), ResourceConstants.Layout.CONVERT_REGISTER_ACCOUNT_FRAGMENT);
    }

    @Override
    public boolean showsBackButton() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAgreement();
        // The result is ignored because the call only applies the initial enabled state. A
        // prefilled account still leaves submit disabled until a password is typed and the box is
        // checked.
        canSubmit();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The agreement dialog also calls this directly with a null button, which works because
        // only isChecked is used.
        setAgreed(isChecked);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all four clickable views, which are matched by identity.
        if (v == clearIcon) {
            // Clearing the text fires the account watcher, which runs canSubmit and hides this
            // icon again.
            accountInput.setText("");
        } else if (v == submitButton) {
            submitRegister();
        } else if (v == linkText) {
            showAgreementDialog();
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
        // Order matters: views must be bound before initData writes the carried-over account and
        // before initListeners attaches to them. Because the watchers are added last, the prefill
        // does not run canSubmit until onActivityCreated.
        initViews(view, savedInstanceState);
        initData(getArguments());
        initListeners();
    }

    // ─── Business Methods ─────────────────────────────────────────────────────

    private void initData(Bundle bundle) {
        // 上一步带过来的账号
        if (bundle != null && bundle.containsKey("key_account")) {
            accountInput.setText(bundle.getString("key_account"));
        }
    }

    private void initViews(View rootView, Bundle bundle) {
        bindViews();
        container.setVisibility(showsBackButton() ? View.VISIBLE : View.GONE);
        // Starts hidden; canSubmit shows it whenever the trimmed account is non-empty.
        clearIcon.setVisibility(View.GONE);
        LogUtil.i(TAG, "convert open id: " + getOpenId());
    }

    /**
     * Enables submit only when both trimmed inputs are non-empty and the box is checked. For
     * example, account "abc" with password "x" and the box checked gives true; the stricter format
     * checks wait for submitRegister.
     */
    private boolean canSubmit() {
        String[] values = getInputValues();
        clearIcon.setVisibility(values[0].length() > 0 ? View.VISIBLE : View.GONE);
        boolean enabled = values[0].length() > 0 && values[1].length() > 0 && agreementCheck.isChecked();
        submitButton.setEnabled(enabled);
        return enabled;
    }

    private boolean isValidAccount(String account) {
        // The whole string must be 6 to 20 letters, digits or underscores: "user_01" passes, while
        // "ab_12" (5 chars) and "user-01" fail.
        return account != null && account.matches("[A-Za-z0-9_]{6,20}");
    }

    private boolean isValidPassword(String password) {
        // Counts characters only, on the trimmed value from getInputValues, so any 7-character
        // password passes whatever symbols it contains.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    private String[] getInputValues() {
        // Index 0 is the account and index 1 the password, both trimmed; every caller relies on
        // this order.
        return new String[]{accountInput.getText().toString().trim(), passwordInput.getText().toString().trim()};
    }

    private void initListeners() {
        // Each watcher reruns canSubmit after every edit of its field.
        accountInput.addTextChangedListener(new ConvertRegisterAccountFragmentClosure(this));
        passwordInput.addTextChangedListener(new ConvertRegisterAccountFragmentClosure2(this));
        agreementCheck.setOnCheckedChangeListener(this);
        clearIcon.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        linkText.setOnClickListener(this);
        container.setOnClickListener(this);
    }

    private void setupAgreement() {
        tipText.setText("我已阅读并同意");
        linkText.setText("《用户协议》");
    }

    private void submitRegister() {
        String[] values = getInputValues();
        // Checks run in order and stop at the first failure with a toast, so an invalid account
        // hides any password problem.
        if (!isValidAccount(values[0])) {
            ToastUtil.showToast(getActivity(), "账号为6-20位字母、数字或下划线");
            return;
        }
        if (!isValidPassword(values[1])) {
            ToastUtil.showToast(getActivity(), "密码长度为6-20位");
            return;
        }
        // Repeats the agreement test from canSubmit right before the request is sent.
        if (!agreementCheck.isChecked()) {
            ToastUtil.showToast(getActivity(), "请先阅读并同意用户协议");
            return;
        }
        doRegister(values[0], values[1]);
    }

    private void showAgreementDialog() {
        // Puts the agreement URL from cached init data into the message, or nothing after the
        // prefix when it is empty. Both buttons set the checkbox through Closure5.
        String url = CacheData.getInstance().getInit(getActivity()).getUserAgreementUrl();
        String packageName = getActivity().getPackageName();
        new AlertDialog.Builder(getActivity())
                .setTitle("用户协议")
                .setMessage("请阅读用户协议：" + (StringUtil.isEmpty(url) ? "" : url))
                .setPositiveButton("同意", new ConvertRegisterAccountFragmentClosure5(this, true, packageName))
                .setNegativeButton("不同意", new ConvertRegisterAccountFragmentClosure5(this, false, packageName))
                .show();
    }

    /**
     * Reached from the confirm dialog's OK button; it finishes the host activity rather than only
     * this fragment.
     */
    private void onRegisterSuccess() {
        ToastUtil.showToast(getActivity(), "账号转换成功");
        getActivity().finish();
    }

    private void showConfirmDialog(String operatorType, String account, String password) {
        // Not cancelable, so the only way out is OK, which leads to onRegisterSuccess. The
        // password is shown as it was sent, after trimming.
        new AlertDialog.Builder(getActivity())
                .setTitle("转换成功")
                .setMessage(operatorType + "：" + account + "\n密码：" + password + "\n请牢记您的账号和密码")
                .setCancelable(false)
                .setPositiveButton("确定", new ConvertRegisterAccountFragmentClosure4(this))
                .show();
    }

    private void doRegister(String account, String password) {
        // Closure3 hides the loading indicator in both onFail and onSuccess.
        SuperSdkUtil.showLoading(getActivity());
        SuperService.sendWithFields(getActivity(), getOpenId(), account, password,
                new ConvertRegisterAccountFragmentClosure3(this, account, password));
    }

    private boolean setAgreed(boolean agreed) {
        // The guard skips a redundant setChecked. When the state does change, setChecked fires
        // onCheckedChanged, which re-enters here with a matching state and runs canSubmit again.
        if (agreementCheck.isChecked() != agreed) {
            agreementCheck.setChecked(agreed);
        }
        return canSubmit();
    }

    private void bindViews() {
        // Looks views up by resource name on getView(), which is non-null once onCreateView has
        // returned; that is why this runs from onViewCreated.
        View root = getView();
        container = (LinearLayout) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_BACK_BTN);
        accountInput = (EditText) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_ET);
        clearIcon = (ImageView) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_DELETE_BTN);
        passwordInput = (EditText) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_PSW_ET);
        agreementCheck = (CheckBox) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_AGREEMENT_CB);
        tipText = (TextView) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_AGREEMENT_TV);
        linkText = (TextView) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_AGREEMENT_BTN);
        submitButton = (Button) ResUtils.findViewByName(root, ResourceConstants.Id.CONVERT_REGISTER_ACCOUNT_REGISTER_BTN);
    }
}
