package cn.mibetia.supersdk.fragment;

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

import com.bangcle.andJni.JniLib1526443865;

/**
 * 转换流程 - 注册账号界面
 * 各方法的实现由加固库在本地代码中提供，按编号分发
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
    private LinearLayout container;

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
        return JniLib1526443865.cI(new Object[]{this, 915});
    }

    @Override
    public boolean showsBackButton() {
        return JniLib1526443865.cZ(new Object[]{this, 916});
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, savedInstanceState, 917});
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        JniLib1526443865.cV(new Object[]{this, buttonView, isChecked, 918});
    }

    @Override
    public void onClick(View v) {
        JniLib1526443865.cV(new Object[]{this, v, 919});
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) JniLib1526443865.cL(new Object[]{this, inflater, container, savedInstanceState, 920});
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        JniLib1526443865.cV(new Object[]{this, view, savedInstanceState, 921});
    }

    // ─── Business Methods ─────────────────────────────────────────────────────

    private void initData(Bundle bundle) {
        JniLib1526443865.cV(new Object[]{this, bundle, 924});
    }

    private void initViews(View rootView, Bundle bundle) {
        JniLib1526443865.cV(new Object[]{this, rootView, bundle, 925});
    }

    private boolean canSubmit() {
        return JniLib1526443865.cZ(new Object[]{this, 926});
    }

    private boolean isValidAccount(String account) {
        return JniLib1526443865.cZ(new Object[]{this, account, 922});
    }

    private boolean isValidPassword(String password) {
        return JniLib1526443865.cZ(new Object[]{this, password, 923});
    }

    private String[] getInputValues() {
        return (String[]) JniLib1526443865.cL(new Object[]{this, 927});
    }

    private void initListeners() {
        JniLib1526443865.cV(new Object[]{this, 928});
    }

    private void setupAgreement() {
        JniLib1526443865.cV(new Object[]{this, 929});
    }

    private void submitRegister() {
        JniLib1526443865.cV(new Object[]{this, 930});
    }

    private void showAgreementDialog() {
        JniLib1526443865.cV(new Object[]{this, 931});
    }

    private void onRegisterSuccess() {
        JniLib1526443865.cV(new Object[]{this, 932});
    }

    private void showConfirmDialog(String operatorType, String account, String password) {
        JniLib1526443865.cV(new Object[]{this, operatorType, account, password, 933});
    }

    private void doRegister(String account, String password) {
        JniLib1526443865.cV(new Object[]{this, account, password, 934});
    }

    private boolean setAgreed(boolean agreed) {
        return JniLib1526443865.cZ(new Object[]{this, agreed, 935});
    }

    private void bindViews() {
        JniLib1526443865.cV(new Object[]{this, 936});
    }
}
