/*
 * Combined login and real-name certification form used when login is forced through certification.
 * initView inflates the layout and wires the four input fields and two buttons. On submit, the
 * account and password must pass LoginCheckVild checks, and the real name and ID number must be
 * non-empty. Only then does UserPresent.certificationLogin receive all four values. Cancel returns
 * LoginDialog to its normal login view. Every field shares one editor-action handler, which
 * swallows Enter key events.
 */
package com.obteria.sdk.login;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.present.UserPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.view.LoginDialog;

/**
 * 实名认证界面,被迫登陆的时候
 *
 */
public class LoginCertificationView implements View.OnClickListener, TextView.OnEditorActionListener {
    private Context mContext;
    private LoginDialog mLoginDialog;
    private EditText accountEt, pswEt, nameEt, numEt;
    /**
     * Filled from the form only when submit is pressed; nothing else in this class reads them.
     */
    private String user_name;
    private String user_pwd;
    private Button sumbitBtn, ignoreBtn;


    public LoginCertificationView(Context context, LoginDialog loginDialog) {
        mContext = context;
        mLoginDialog = loginDialog;
    }


    public View initView() {
        View view = LayoutInflater.from(mContext).inflate(Helper.getLayoutId(mContext, "wan3456_view_login_cer"), null, false);
        ImageView imageView_logo = (ImageView) view.findViewById(Helper.getResId(mContext,
                "wan3456_login_logoview"));
        TextView textView_logo = (TextView) view.findViewById(Helper.getResId(mContext,
                "wan3456_login_logotext"));
        // Exactly one of the logo image and the logo text stays visible, depending on getIsHide().
        if (Wan3456.getInstance(mContext).getIsHide()) {
            imageView_logo.setVisibility(View.GONE);
            textView_logo.setVisibility(View.VISIBLE);
        } else {
            imageView_logo.setVisibility(View.VISIBLE);
            textView_logo.setVisibility(View.GONE);
        }
        accountEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_account"));
        pswEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_pass"));
        nameEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_name"));
        numEt = (EditText) view.findViewById(Helper.getResId(mContext, "wan3456_login_num"));
        // All four fields share one handler, so Enter behaves the same in each of them.
        accountEt.setOnEditorActionListener(this);
        pswEt.setOnEditorActionListener(this);
        nameEt.setOnEditorActionListener(this);
        numEt.setOnEditorActionListener(this);
        sumbitBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_login_finish"));
        ignoreBtn = (Button) view.findViewById(Helper.getResId(mContext, "wan3456_login_cancel"));
        sumbitBtn.setOnClickListener(this);
        ignoreBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Helper.getResId(mContext, "wan3456_login_finish")) {
            user_name = accountEt.getText().toString();
            user_pwd = pswEt.getText().toString();
            String nameText = nameEt.getText().toString();
            String numText = numEt.getText().toString();

            // The account uses checkValid rule 12 and the password rule 13. Every failed check
            // shows the same INFO_CERTIFICATION toast, so the user is not told which field is
            // wrong.
            if (!LoginCheckVild.checkValid(user_name, 12)) {
                ToastTool.showToast(mContext, StaticString.INFO_CERTIFICATION, 2000);
            } else if (!LoginCheckVild.checkValid(user_pwd, 13)) {
                ToastTool.showToast(mContext, StaticString.INFO_CERTIFICATION, 2000);
            } else if (TextUtils.isEmpty(nameText)) {
                ToastTool.showToast(mContext, StaticString.INFO_CERTIFICATION, 2000);
            } else if (TextUtils.isEmpty(numText)) {
                ToastTool.showToast(mContext, StaticString.INFO_CERTIFICATION, 2000);
            } else {
                // A new UserPresent is built for each submit and given the dialog, so the dialog
                // is available for whatever follows the certification login.
                UserPresent present = new UserPresent(mContext, mLoginDialog);
                present.certificationLogin(user_name, user_pwd, nameText, numText);
            }
        } else if (v.getId() == Helper.getResId(mContext, "wan3456_login_cancel")) {
            mLoginDialog.initLoginView();
        }
    }

    // 回车键被消费，不做其他处理
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event comes from an input-method action button rather than a key. Returning false
        // lets the framework apply its default action, such as moving to the next field.
        if (event == null)
            return false;
        // Returning true marks Enter as handled, so the framework skips its default processing for
        // that key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return false;
    }
}
