/*
 * Builds the phone-number-plus-SMS-code login panel inside a LoginDialog. doGetCode validates the
 * number and starts a GetCodePresent, which reports back through updateCode to set the code
 * button's enabled state and label. phoneLogin validates the number, the code, the agreement flag
 * and a per-week registration count, then hands the request to RegistPresent. The current
 * GetCodePresent is shared by doGetCode, the back button and registCallback; the back button and
 * registCallback end its task.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.inter.RegistCallbackView;
import com.obteria.sdk.inter.UpdateCodeView;
import com.obteria.sdk.present.GetCodePresent;
import com.obteria.sdk.present.RegistPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.view.LoginDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * The TextWatcher methods are empty, so watching the two fields has no effect here; the
 * registration callbacks and updateCode are driven by the presenters.
 */
public class PhoneLoginView implements TextWatcher, View.OnClickListener,
	TextView.OnEditorActionListener, RegistCallbackView, UpdateCodeView
{
    private Context mContext;

    private EditText edit_re_name, edit_re_pwd, edit_re_code;

    private Button goback, regist_btn, code_btn;

    private ImageButton name_clear, pass_clear, read_btn;

    private TextView to_service_txt;

    private Dialog dialog;

    /**
     * Agreement starts accepted, so a login is allowed until the user unticks the box.
     */
    private boolean has_read = true;

    /**
     * Null until the first valid code request; each later request replaces it, so endTask only
     * reaches the latest presenter.
     */
    private GetCodePresent getCodePresent;

    /**
     * A private "yssdk_info" preferences file, read for the weekly counter and passed to the
     * service-agreement dialog.
     */
    private SharedPreferences sharedPreferences;

    /**
     * registTime holds the stored count for the current week, and week holds the key it was read
     * from.
     */
    private int registTime;

    private String week, phone;

    private LoginDialog mLoginDialog;

    public PhoneLoginView(Context context, LoginDialog loginDialog)
    {
        this.mContext = context;
        this.mLoginDialog = loginDialog;
        // This view reads its own preferences file by name instead of the Wan3456 instance used by
        // LoginView.
        sharedPreferences = context.getSharedPreferences("yssdk_info",
                Context.MODE_PRIVATE);
    }

    public View initView()
    {

        View view = LayoutInflater.from(mContext).inflate(
                Helper.getLayoutId(mContext, "wan3456_view_phonelogin"), null,
                false);

        ImageView imageView_logo = (ImageView) view.findViewById(Helper
                .getResId(mContext, "wan3456_regist_logoview"));
        TextView textView_logo = (TextView) view.findViewById(Helper
                .getResId(mContext, "wan3456_regist_logotext"));
        to_service_txt = (TextView) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_agreement_btn"));
        /**
         * logo相关内容
         */
        if (Wan3456.getInstance(mContext).getIsHide())
        {
            imageView_logo.setVisibility(View.GONE);

            to_service_txt.setText("游戏服务协议");

            textView_logo.setVisibility(View.VISIBLE);
        }
        else
        {
            imageView_logo.setVisibility(View.VISIBLE);
            textView_logo.setVisibility(View.GONE);
        }
        // 获取到控件
        edit_re_name = (EditText) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_phone"));
        // Enter-key handling is attached only to the phone field.
        edit_re_name.setOnEditorActionListener(this);
        edit_re_pwd = (EditText) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_pass"));
        edit_re_code = (EditText) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_code"));
        regist_btn = (Button) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_confirm"));
        code_btn = (Button) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_getcode"));
        read_btn = (ImageButton) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_agreement_check"));
        goback = (Button) view
                .findViewById(Helper.getResId(mContext, "wan3456_regist_back"));
        name_clear = (ImageButton) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_account_clear"));
        pass_clear = (ImageButton) view.findViewById(Helper.getResId(mContext,
                "wan3456_regist_pass_clear"));
        // 绑定监听
        read_btn.setOnClickListener(this);
        name_clear.setOnClickListener(this);
        pass_clear.setOnClickListener(this);
        regist_btn.setOnClickListener(this);
        code_btn.setOnClickListener(this);
        to_service_txt.setOnClickListener(this);
        to_service_txt.setClickable(true);
        goback.setOnClickListener(this);

        // Registered, but the watcher callbacks are empty, so typing triggers nothing in this
        // class.
        edit_re_name.addTextChangedListener(this);
        edit_re_pwd.addTextChangedListener(this);

        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    /**
     * 编辑框回车事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Consumes only a real Enter key event; IME actions with a null event fall through to the
        // default handling.
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * OnClick事件
     * 
     * @param v
     *            view对象
     */
    @Override
    public void onClick(View v)
    {
        // 同意协议
        if (v.getId() == Helper.getResId(mContext,
                "wan3456_regist_agreement_check"))
        {
            doAgreet(v);
        }
        // 清除用户名
        else if (v.getId() == Helper.getResId(mContext,
                "wan3456_regist_account_clear"))
        {
            edit_re_name.setText("");
        }
        // 清除密码
        else if (v.getId() == Helper.getResId(mContext,
                "wan3456_regist_pass_clear"))
        {
            edit_re_pwd.setText("");
        }
        else if (v.getId() == Helper
                .getResId(mContext, "wan3456_regist_confirm"))
        { // 点击注册
            phoneLogin();
        }
        // 点击获取验证码
        else if (v.getId() == Helper.getResId(mContext,
                "wan3456_regist_getcode"))
        {
            doGetCode();
        }
        // 点击服务协议
        else if (v.getId() == Helper.getResId(mContext,
                "wan3456_regist_agreement_btn"))
        {
            Helper.createServiceDialog(mContext, sharedPreferences);
        }
        // 返回
        else if (v.getId() == Helper.getResId(mContext, "wan3456_regist_back"))
        {
            // Ends any running code-request task before the dialog swaps back to the account login
            // panel.
            if (getCodePresent != null)
                getCodePresent.endTask();
            mLoginDialog.initLoginView();
        }

    }

    @SuppressLint("NewApi")
    private void doAgreet(View v)
    {
        // Flips has_read and shows the matching checked or unchecked drawable.
        if (!has_read)
        {
            has_read = true;
            read_btn.setBackground(mContext.getDrawable(Helper.getResDraw(
                    mContext, "wan3456_re_checked")));
        }
        else
        {
            has_read = false;
            read_btn.setBackground(mContext.getDrawable(Helper.getResDraw(
                    mContext, "wan3456_re_check")));
        }
    }

    /**
     * The number must be non-empty and pass LoginCheckVild.isMobileNO; otherwise a toast is shown
     * and no presenter is created.
     */
    private void doGetCode()
    {
        String phone = edit_re_name.getText().toString();
        if (TextUtils.isEmpty(phone))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_PHONE_EMPTY, 2000);
        }
        else if (!LoginCheckVild.isMobileNO(phone))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_PHONE_ERROR, 2000);
        }
        else
        {
            getCodePresent = new GetCodePresent(mContext, this);
            // The code is requested with the PHONE_LOGIN type, on a presenter that calls
            // updateCode on this view.
            getCodePresent.getUnLoginCode(edit_re_name.getText().toString(),
                    GetCodePresent.PHONE_LOGIN);
        }
    }

    /**
     * 注册请求
     */
    protected void phoneLogin()
    {
        phone = edit_re_name.getText().toString();
        String code = edit_re_code.getText().toString();

        if (TextUtils.isEmpty(phone))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_PHONE_EMPTY, 2000);
        }
        else if (!LoginCheckVild.isMobileNO(phone))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_PHONE_ERROR, 2000);
        }
        else if (!LoginCheckVild.isCheckNO(code))
        {
            ToastTool.showToast(mContext, StaticString.PHONE_SMS_ERROR, 2000);
        }
        else if (!has_read)
        {
            ToastTool.showToast(mContext, "是否同意游戏协议？", 2000);
        }
        else
        {
            Calendar ca = Calendar.getInstance();
            ca.setTime(new Date()); // 设置时间为当前时间
            int year = ca.get(Calendar.YEAR); // 年份
            int weekNum = ca.get(Calendar.WEEK_OF_YEAR); // 周数
            // The key is the year, an underscore and the week-of-year number joined as plain ints,
            // so weeks below 10 have a single digit.
            week = year + "_" + weekNum;
            registTime = sharedPreferences.getInt(week, 0);
            // Blocked when either the stored count or Tool.getRegisterNum for the same key reaches
            // 10, e.g. counts of 9 and 9 pass, but 10 in either blocks.
            if (registTime >= 10 || Tool.getRegisterNum(mContext, week) >= 10)
            {
                ToastTool.showToast(mContext, "注册达到上限", 2500);
            }
            else
            {
                // The request goes to RegistPresent built with the dialog, and that presenter
                // receives the context, phone and code.
                RegistPresent registPresent = new RegistPresent(mLoginDialog);
                registPresent.phoneLogin(mContext, phone, code);
            }
        }
    }

    /**
     * 快速注册返回
     */
    @Override
    public void fastRegistCallback(String reponse)
    {
    }

    /**
     * 注册返回
     */
    @Override
    public void registCallback(String reponse)
    {
        // Stops the code-request task once registration reports back; the response string itself
        // is not read.
        if (getCodePresent != null)
            getCodePresent.endTask();
    }

    /**
     * 注册失败
     */
    @Override
    public void registFail()
    {
        // Closes the dialog only if one exists and is showing, then reports a network error.
        if (dialog != null && dialog.isShowing())
            dialog.cancel();

        ToastTool.showToast(mContext, "网络连接异常", 2000);
    }

    @Override
    public void updateCode(boolean enabled, String msg)
    {
        // Called by GetCodePresent to set the button's enabled state and label text together.
        code_btn.setEnabled(enabled);
        code_btn.setText(msg);
    }
}
