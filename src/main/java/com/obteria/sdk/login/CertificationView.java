/*
 * Real-name certification form shown during login for a given user. initView keeps the UserData
 * and labels the second button according to its identifyAsk value. Submitting a filled-in name and
 * ID number hands them to CertificationPresent, with this object as the listener. On success,
 * certificationSuccess continues through LoginDialog.checkToBind. The second button either
 * continues the same way or aborts the login, depending on that identifyAsk value.
 */
package com.obteria.sdk.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.inter.CertificationListener;
import com.obteria.sdk.present.CertificationPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.view.LoginDialog;

/**
 * 实名认证界面
 *
 */
public class CertificationView implements View.OnClickListener, CertificationListener {
    private Context mContext;
    private LoginDialog mLoginDialog;
    private EditText nameEt, numEt;
    private Button sumbitBtn, ignoreBtn;
    /**
     * Copied from the user data in initView. Only the value 2 lets the user skip certification;
     * any other value makes the second button abort the login.
     */
    private int identify_ask;
    /**
     * Set in initView and reused by onClick and certificationSuccess, so initView must run before
     * either of them.
     */
    private UserBean.UserData mUserData;


    public CertificationView(Context context, LoginDialog loginDialog) {
        mContext = context;
        mLoginDialog = loginDialog;
    }

    public View initView(UserBean.UserData data) {
        mUserData = data;
        View view = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_view_certification"), null, false);
        ImageView imageView = (ImageView) view.findViewById(Helper.getResId(mContext, "wan3456_certification_logo"));
        TextView textView = (TextView) view.findViewById(Helper.getResId(mContext, "wan3456_certification_title"));
        // When getIsHide() is true, the logo image is replaced by the text title. Otherwise the
        // layout's own visibility is left unchanged.
        if (Wan3456.getInstance(mContext).getIsHide()) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        nameEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_name"));
        numEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_num"));
        sumbitBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_certificat_sumbit"));
        ignoreBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_certificat_ignore"));
        sumbitBtn.setOnClickListener(this);
        ignoreBtn.setOnClickListener(this);
        identify_ask = mUserData.getIdentifyAsk();
        if (identify_ask == 2) {
            ignoreBtn.setText("忽略");
        } else {
            ignoreBtn.setText("返回");
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Helper.getResId(mContext, "wan3456_certificat_sumbit")) {
            String nameStr = nameEt.getText().toString();
            String numStr = numEt.getText().toString();
            // Only emptiness is checked here. A blank name or ID number shows a two-second toast
            // and nothing is sent.
            if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(numStr)) {
                ToastTool.showToast(mContext, StaticString.CERTIFICATION_INFO_ERROR, 2000);
            } else {
                CertificationPresent present = new CertificationPresent(mContext);
                // LOGIN_TYPE marks this as certification during login. Passing this as the
                // listener routes a successful result to certificationSuccess.
                present.setCertificationInfo(mUserData, nameStr, numStr, CertificationPresent.LOGIN_TYPE, this);
            }
        } else if (v.getId() == Helper.getResId(mContext, "wan3456_certificat_ignore")) {
            // With identify_ask 2, skipping proceeds exactly as a successful certification would,
            // through checkToBind with the same user data.
            if (identify_ask == 2) {
                mLoginDialog.checkToBind(mUserData);
            } else {
                // The dialog is closed first, then the game's UserCallBackListener gets
                // onLoginFailed, so the login ends as a failure rather than waiting for input.
                mLoginDialog.cancel();
                ToastTool.showToast(mContext, "必须实名认证才能进入游戏", 2000);
                Wan3456.getInstance(mContext).getUserCallBackListener().onLoginFailed("没有实名认证");
            }
        }
    }

    /**
     * 认证成功进入游戏
     */
    @Override
    public void certificationSuccess() {
        // Continues the login flow with the user data stored by initView.
        mLoginDialog.checkToBind(mUserData);
    }
}
