/*
 * Builds the account-and-password login panel that a LoginDialog shows. The panel is filled from
 * saved credentials, and its clicks either call the dialog to switch to another panel or run local
 * handlers. Those handlers show or hide the password, toggle the stored "remember" flag, validate
 * input before passing it to UserPresent, and open a dropdown of saved accounts. The more flag and
 * its icon are shared between doAccountsShow and the two AccountPopupWindow callbacks. initView
 * must run before any handler, because it is the only place the widget fields are assigned.
 */
package com.obteria.sdk.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.present.UserPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.LoginCheckVild;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;
import com.obteria.sdk.tools.StaticString;
import com.obteria.sdk.tools.ToastTool;
import com.obteria.sdk.tools.Tool;
import com.obteria.sdk.view.AccountPopupWindow;
import com.obteria.sdk.view.LoginDialog;

import java.util.List;

/**
 * Implements PopupWindowView so the account popup it creates can call back into onClickItem and
 * setMoreBtn on this instance.
 */
@SuppressLint("NewApi")
public class LoginView implements View.OnClickListener, TextView.OnEditorActionListener,
        AccountPopupWindow.PopupWindowView
{

    /**
     * Owner of panel switching: register, find-account, certificate and phone-login clicks call
     * its init*View methods instead of changing widgets here.
     */
    private LoginDialog mLoginDialog;

    private ImageButton more_btn;

    private TextView phonelogin_txt;

    private TextView toregist_btn, to_find_txt, certificat_txt;

    private Button login_btn;

    private ImageButton see_btn, remember_btn;

    private EditText edit_name, edit_pwd;

    /**
     * more tracks which arrow icon the account button shows, isRemember starts true and is flipped
     * by doRememberPwd, and see starts false, so the password begins masked.
     */
    private boolean more = false, isRemember = true, see;

    /**
     * Saved account names parsed by Tool.String2List; the same list is handed to every popup built
     * in doAccountsShow.
     */
    private List<String> list;

    private String user_name, user_pwd;

    /**
     * Taken from the Wan3456 instance; read for "register_type" and written for "remember".
     */
    private SharedPreferences sharedPreferences;

    private Context mContext;

    /**
     * Stores references only; no widget exists until initView inflates the layout.
     */
    public LoginView(Context context, LoginDialog loginDialog)
    {
        this.mContext = context;
        this.mLoginDialog = loginDialog;
        sharedPreferences = Wan3456.getInstance(context).getSharedPreferences();
    }

    @SuppressLint("NewApi")
    public View initView()
    {

        // Layout and view ids are looked up by resource name through Helper at run time; inflating
        // with no root and attachToRoot false leaves attaching the view to the caller.
        View view = LayoutInflater.from(mContext).inflate(
                                                        Helper.getLayoutId(mContext, "wan3456_view_login"),
                                                        null, false);

        /**
         * logo相关内容
         */
        ImageView imageView_logo = (ImageView)view.findViewById(Helper.getResId(mContext, "wan3456_login_logoview"));
        TextView textView_logo = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_logotext"));
        // When getIsHide is true, the text label replaces the logo image; otherwise the image
        // shows and the text is removed from layout.
        if(Wan3456.getInstance(mContext).getIsHide())
        {
            imageView_logo.setVisibility(View.GONE);
            textView_logo.setVisibility(View.VISIBLE);
        }
        else
        {
            imageView_logo.setVisibility(View.VISIBLE);
            textView_logo.setVisibility(View.GONE);
        }
        // 获取到控件
        edit_name = (EditText)view.findViewById(Helper.getResId(mContext, "wan3456_login_account"));
        edit_pwd = (EditText)view.findViewById(Helper.getResId(mContext, "wan3456_login_pass"));
        remember_btn = (ImageButton)view.findViewById(Helper.getResId(mContext, "wan3456_login_remember"));
        TextView remember_txt = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_remember_text"));
        remember_txt.setOnClickListener(this);
        login_btn = (Button)view.findViewById(Helper.getResId(mContext, "wan3456_login_login"));
        toregist_btn = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_regist"));
        to_find_txt = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_findpass"));
        certificat_txt = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_cer"));
        see_btn = (ImageButton)view.findViewById(Helper.getResId(mContext, "wan3456_login_pass_see"));
        more_btn = (ImageButton)view.findViewById(Helper.getResId(mContext, "wan3456_login_account_more"));
        phonelogin_txt = (TextView)view.findViewById(Helper.getResId(mContext, "wan3456_login_phonelogin"));
        to_find_txt.setClickable(true);

        to_find_txt.setOnClickListener(this);
        remember_btn.setOnClickListener(this);
        toregist_btn.setOnClickListener(this);
        see_btn.setOnClickListener(this);
        more_btn.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        certificat_txt.setOnClickListener(this);
        phonelogin_txt.setOnClickListener(this);

        // If the parsed list is null or empty, the dropdown button is made INVISIBLE, which keeps
        // its layout space so the name field does not shift.
        String accountList = SharedPreferencesManage.getInstance()
                .getAccountList();
        list = Tool.String2List(accountList);
        // 如果没有账号则隐藏
        if (list == null || list.size() == 0)
            more_btn.setVisibility(View.INVISIBLE);

        edit_name.setOnEditorActionListener(this);
        // Any exception while reading saved credentials is printed and swallowed, so the view is
        // still returned, just with whatever text was set before the failure.
        try
        {
            String userName = SharedPreferencesManage.getInstance()
                    .getUserName();
            // The password is looked up by the stored user name, so both fields show the last
            // account together.
            String pwd = SharedPreferencesManage.getInstance().getPassword(
                    userName);
            edit_name.setText(userName);
            edit_pwd.setText(pwd);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return view;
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

        // 记住密码
        if (v.getId() == Helper.getResId(mContext,
                                                 "wan3456_login_remember")
                || v.getId() == Helper.getResId(mContext,
                                                        "wan3456_login_remember_text"))
        {
            // Both the check icon and its label route here, so tapping either one flips the same
            // flag.
            doRememberPwd();
        }
        // 点击“登录”
        else if (v.getId() == Helper.getResId(mContext, "wan3456_login_login"))
        {
            doLogin();
        }
        // 点击“立即注册”
        else if (v.getId() == Helper.getResId(mContext, "wan3456_login_regist"))
        {
            // The preference defaults to 1 when absent, so only an explicit 0 blocks registration
            // and shows a 2-second toast; any other value opens the register panel.
            int register_type = sharedPreferences.getInt("register_type", 1);
            if (register_type == 0)
            {
                ToastTool.showToast(mContext, "暂未开放注册", 2000);
            }
            else 
                mLoginDialog.initRegistView();
            
        }
        // 点击“小眼睛”
        else if (v.getId() == Helper.getResId(mContext,
                                                      "wan3456_login_pass_see"))
        {
            doPwdSee();
        }
        // 点击“更多”
        else if (v.getId() == Helper.getResId(mContext,
                                                      "wan3456_login_account_more"))
        {
            doAccountsShow();
        }
        else if (v.getId() == Helper.getResId(mContext,
                                                      "wan3456_login_findpass"))
        {
            mLoginDialog.initFindAccountView();
        }else if (v.getId() == Helper.getResId(mContext,
                                               "wan3456_login_cer"))
        {
            mLoginDialog.initLoginCerView();
        }else if(v.getId() == Helper.getResId(mContext,
                                               "wan3456_login_phonelogin"))
        {
            mLoginDialog.initPhoneLoginView();
        }

    }

    /**
     * 编辑框回车事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Consumes only a real Enter key event; IME actions arrive with a null event and return
        // false, so the system's default action still runs.
        return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Popup callback for a chosen account: it fills the name and that account's saved password and
     * resets the arrow icon, and failures are printed and ignored.
     */
    @Override
    public void onClickItem(String value)
    {
        try
        {
            edit_name.setText(value);
            edit_pwd.setText(SharedPreferencesManage.getInstance().getPassword(
                    value));
            more_btn.setImageResource(Helper.getResDraw(mContext,
                    "wan3456_more_press"));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Each tap flips more and the arrow icon, then builds a fresh popup. Its width is the name
     * field's width plus 40.5dp, and it is shifted 5.5dp left, e.g. a 300px field at density 2
     * gives about 381px and an offset of about -11px.
     */
    private void doAccountsShow()
    {
        if (more)
        {
            more_btn.setImageResource(Helper.getResDraw(mContext,
                    "wan3456_more_press"));
            more = false;
        }
        else
        {
            more_btn.setImageResource(Helper.getResDraw(mContext,
                    "wan3456_more_pressed"));
            more = true;
        }

        AccountPopupWindow popupWindow = new AccountPopupWindow(mContext,
                list, this);
        int width = edit_name.getWidth()
                + ScreenUtils.dp2px(mContext, 40.5f);
        popupWindow.initView(width);
        popupWindow.showAsDropDown(edit_name,
                -ScreenUtils.dp2px(mContext, 5.5f), 0);
    }

    /**
     * Lets the popup put the arrow back to its unpressed icon and clear more, keeping the flag and
     * the icon in step.
     */
    @Override
    public void setMoreBtn()
    {
        more_btn.setImageResource(Helper
                .getResDraw(mContext, "wan3456_more_press"));
        more = false;
    }

    // 眼睛的点击
    private void doPwdSee()
    {
        // Switches between HideReturnsTransformationMethod (plain text) and
        // PasswordTransformationMethod (masked); because see starts false, the first tap reveals
        // the password.
        if (!see)
        {
            see_btn.setImageResource(Helper.getResDraw(mContext,
                    "wan3456_pwd_see"));
            edit_pwd.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            see = true;
        }
        else
        {
            see_btn.setImageResource(Helper.getResDraw(mContext,
                    "wan3456_pwd_nosee"));
            edit_pwd.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            see = false;
        }
    }

    /**
     * Checks run in order and stop at the first failure with its own toast: either field empty,
     * then the name against LoginCheckVild.checkValid with 12, then the password with 13. Only
     * when all of them pass is a request made.
     */
    private void doLogin()
    {
        user_name = edit_name.getText().toString();
        user_pwd = edit_pwd.getText().toString();

        if (TextUtils.isEmpty(user_name) || TextUtils.isEmpty(user_pwd))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_ACCOUNT_EMPTY, 2000);
        }
        else if (!LoginCheckVild.checkValid(user_name, 12))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_ACCOUNT_ERROR, 2000);
        }
        else if (!LoginCheckVild.checkValid(user_pwd, 13))
        {
            ToastTool.showToast(mContext, StaticString.LOGIN_PASSWORD_ERROR, 2000);
        }
        else
        {
            // A new UserPresent is built for every attempt and given the dialog, so the result
            // handling goes through the dialog rather than this view.
            UserPresent userPresent = new UserPresent(mContext, mLoginDialog);
            userPresent.accountLogin(user_name, user_pwd);
        }
    }

    // 记住密码
    private void doRememberPwd()
    {
        // Each tap writes the opposite value of "remember" with commit, which blocks until it is
        // saved, and swaps the background between the unchecked and checked drawables.
        if (isRemember)
        {
            remember_btn.setBackground((mContext.getResources()
                    .getDrawable(Helper.getResDraw(mContext,
                            "wan3456_re_check"))));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("remember", false);
            editor.commit();
            isRemember = false;
        }
        else
        {
            remember_btn.setBackground((mContext.getResources()
                    .getDrawable(Helper.getResDraw(mContext,
                            "wan3456_re_checked"))));
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("remember", true);
            editor.commit();
            isRemember = true;
        }
    }
}
