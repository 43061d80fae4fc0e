package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 转换流程 - 注册手机号界面
 * 各方法的实现由加固库在本地代码中提供，按编号分发
 */
public class ConvertRegisterPhoneFragment extends BaseConvertFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private EditText phoneInput;
    private EditText codeInput;
    private Button sendCodeButton;
    private String phoneNumber;
    private LinearLayout container;
    private Button submitButton;
    private CheckBox agreementCheck;
    private TextView linkText;
    private TextView tipText;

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
        return JniLib1526443865.cI(new Object[]{this, 949});
    }

    @Override
    public boolean showsBackButton() {
        return JniLib1526443865.cZ(new Object[]{this, 950});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 951});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1526443865.cV(new Object[]{this, buttonView, isChecked, 952});
    }

    @Override
    public void onClick(View v) {
        JniLib1526443865.cV(new Object[]{this, v, 953});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) JniLib1526443865.cL(new Object[]{this, inflater, container, savedInstanceState, 954});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, view, savedInstanceState, 955});
    }

    // ─── Business Methods ─────────────────────────────────────────────────────

    private void initData(Bundle bundle) {
        JniLib1526443865.cV(new Object[]{this, bundle, 956});
    }

    private void initViews(View rootView, Bundle bundle) {
        JniLib1526443865.cV(new Object[]{this, rootView, bundle, 957});
    }

    private void startCountdown() {
        JniLib1526443865.cV(new Object[]{this, 958});
    }

    private void showRegisterSuccess() {
        JniLib1526443865.cV(new Object[]{this, 959});
    }

    private void initListeners() {
        JniLib1526443865.cV(new Object[]{this, 960});
    }

    private void submitRegister() {
        JniLib1526443865.cV(new Object[]{this, 961});
    }

    private void onRegisterSuccess() {
        JniLib1526443865.cV(new Object[]{this, 962});
    }

    private void showConfirmDialog(String operatorName, String phone, String password) {
        JniLib1526443865.cV(new Object[]{this, operatorName, phone, password, 963});
    }

    private boolean isFormValid(boolean isProtocolList, boolean isCodeValid) {
        return JniLib1526443865.cZ(new Object[]{this, isProtocolList, isCodeValid, 964});
    }

    private void doRegister(String phone, String smsCode) {
        JniLib1526443865.cV(new Object[]{this, phone, smsCode, 965});
    }

    private void requestSmsCode(String phone, String packageName) {
        JniLib1526443865.cV(new Object[]{this, phone, packageName, 966});
    }

    private void bindViews() {
        JniLib1526443865.cV(new Object[]{this, 967});
    }

    private void showError(String message) {
        JniLib1526443865.cV(new Object[]{this, message, 968});
    }
}
