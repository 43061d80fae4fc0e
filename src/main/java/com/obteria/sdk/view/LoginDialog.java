/*
 * Runs the SDK login flow in one dialog that cannot be cancelled. Its content is swapped between
 * login, registration, SMS, account-recovery and certification views. Each init method builds a
 * view object that receives this dialog and sets that view's root as the content; several also
 * resize the window to a fraction of the screen width, based on the stored screen orientation
 * value. After login, checkToBind saves the user through savaData. It then either opens phone
 * binding, or reports success to the SDK's user callback, shows a notice if asked, and requests
 * float parameters.
 */
package com.obteria.sdk.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.InitBean;
import com.obteria.sdk.bean.PhoneSMSBean;
import com.obteria.sdk.bean.UserBean;
import com.obteria.sdk.dialog.BaseDialog;
import com.obteria.sdk.dialog.BindPhoneDialog;
import com.obteria.sdk.dialog.NoticeDialog;
import com.obteria.sdk.login.AutoLoginView;
import com.obteria.sdk.login.CertificationView;
import com.obteria.sdk.login.FindAccountView;
import com.obteria.sdk.login.LoginCertificationView;
import com.obteria.sdk.login.LoginView;
import com.obteria.sdk.login.PhoneLoginView;
import com.obteria.sdk.login.PhoneRegisterSmsView;
import com.obteria.sdk.login.PhoneRegisterSureView;
import com.obteria.sdk.login.PhoneRegisterView;
import com.obteria.sdk.login.RegisterView;
import com.obteria.sdk.login.SendMessageView;
import com.obteria.sdk.present.FloatPresent;
import com.obteria.sdk.tools.GsonUtil;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.SharedPreferencesManage;

import java.util.HashMap;
import java.util.List;

public class LoginDialog extends BaseDialog {
  private Context mContext;
  public String user_name, user_pwd;// 存放本地记住密码的帐号或密码
  private SharedPreferences sharedPreferences;
  public List<HashMap<String, String>> list;


  public LoginDialog(Context context) {
    super(context);
    mContext = context;
    // Neither the back key nor an outside touch closes the dialog, so it closes only through code
    // such as checkToBind.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    // Width is a fraction of the screen width: orientation value 4 gives 0.55 and any other value
    // gives 0.85. For example, a 1000-pixel screen gives 550 or 850 pixels, truncated by the int
    // cast.
    if (SharedPreferencesManage.getInstance().getScreenOrientation()==4){
        getWindow().setLayout((int) (0.55 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }else {
        getWindow().setLayout((int) (0.85 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    sharedPreferences = context.getSharedPreferences("yssdk_info", Context.MODE_PRIVATE);

    initUI(context);

  }
  @Override
  public void initUI(Context context) {
    super.initUI(context);
    user_name = sharedPreferences.getString("name", "");
    user_pwd = sharedPreferences.getString("password", "");
  }

  /**
   * A non-empty stored token selects the auto-login view, otherwise the account login view.
   * TextUtils.isEmpty also treats a null token as empty.
   */
  public void showLogin() {
    String token = SharedPreferencesManage.getInstance().getToken();
    if (!TextUtils.isEmpty(token)) {
      initAutoLoginView();
    } else {
      initLoginView();
    }
  }

  /**
   * Builds a new LoginView on each call. The dialog is shown only if it is hidden, so switching
   * back from another view keeps the same window.
   */
  public void initLoginView() {
    if (SharedPreferencesManage.getInstance().getScreenOrientation()==4){
      getWindow().setLayout((int) (0.55 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }else {
      getWindow().setLayout((int) (0.9 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    LoginView loginView = new LoginView(mContext, this);
    setContentView(loginView.initView());
    if (!isShowing()) {
      show();
    }
  }

  public void initPhoneLoginView(){
    if (SharedPreferencesManage.getInstance().getScreenOrientation()==4){
      getWindow().setLayout((int) (0.55 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }else {
      getWindow().setLayout((int) (0.9 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    PhoneLoginView phoneLoginView = new PhoneLoginView(mContext,this);
    setContentView(phoneLoginView.initView());
    if (!isShowing()) {
      show();
    }
  }

  /**
   * For orientation 4 this view uses 0.65 of the width, wider than the 0.55 that the other resized
   * views use for that value. This method only swaps the content and does not call show.
   */
  public void initAutoLoginView() {
    if (SharedPreferencesManage.getInstance().getScreenOrientation()==4){
      getWindow().setLayout((int) (0.65 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }else {
      getWindow().setLayout((int) (0.9 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    AutoLoginView autoLoginView = new AutoLoginView(mContext, this);
    setContentView(autoLoginView.initView());
  }

  /**
   * Picks the registration view from the init data's register type 1, 2 or 3. Any other value
   * leaves the current content unchanged, and the window size is not touched.
   */
  public void initRegistView() {
    InitBean.InitData data = Wan3456.getInstance(mContext).getInitData();
    if(data.getRegister_type()==1){
      RegisterView registerView = new RegisterView(mContext, this);
      setContentView(registerView.initView());
    }else if(data.getRegister_type()==2){
      PhoneRegisterView phoneRegisterView = new PhoneRegisterView(mContext,this);
      setContentView(phoneRegisterView.initView());
    }else if(data.getRegister_type()==3){
      PhoneRegisterSmsView phoneRegisterSmsView = new PhoneRegisterSmsView(mContext,this);
      setContentView(phoneRegisterSmsView.initView());
    }
  }

  /**
   * Both SMS steps pass the PhoneSMSData from the previous step straight into their view's
   * initView.
   */
  public void initSendMessageView(PhoneSMSBean.PhoneSMSData data){
    SendMessageView sendMessageView = new SendMessageView(mContext,this);
    setContentView(sendMessageView.initView(data));
  }

  public void initPhoneRegistSureView(PhoneSMSBean.PhoneSMSData data){
    PhoneRegisterSureView phoneRegisterSureView = new PhoneRegisterSureView(mContext, this);
    setContentView(phoneRegisterSureView.initView(data));
  }

  public void initFindAccountView() {
    FindAccountView findAccountView = new FindAccountView(mContext, this);
    setContentView(findAccountView.initView());
  }

  public void initCerView(UserBean.UserData data) {
    if (SharedPreferencesManage.getInstance().getScreenOrientation()==4){
      getWindow().setLayout((int) (0.55 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }else {
      getWindow().setLayout((int) (0.9 * ScreenUtils.getScreenWidth()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    CertificationView certificationView = new CertificationView(mContext, this);
    setContentView(certificationView.initView(data));
    if (!isShowing()) {
      show();
    }
  }

  public void initLoginCerView() {
    LoginCertificationView loginCertificationView = new LoginCertificationView(mContext, this);
    setContentView(loginCertificationView.initView());
  }

  /**
   * If no saved user parses from "userdata", or the saved userid differs from the new one, the
   * red-dot counters and update times are reset to zero so the previous account's unread state is
   * not carried over. The same user keeps its values.
   */
  public void savaData(UserBean.UserData data) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    UserBean.UserData temUserData = GsonUtil.GsonToBean(sharedPreferences.getString("userdata", ""), UserBean.UserData.class);
    if (temUserData==null||temUserData.getUserid()!=data.getUserid()){
      editor.putInt("isred_mes",0);
      editor.putInt("isred_kf",0);
      editor.putInt("isred_ac",0);
      editor.putInt("isred",0);
      editor.putInt("isred_peck",0);
      editor.putString("recommend_update_time","0");
      editor.putString("ac_update_time","0");
      editor.putString("peck_update_time","0");

      editor.putInt("message_update_time",0);
      editor.putInt("service_update_time",0);
    }
    // commit writes synchronously, and it runs even when nothing was put.
    editor.commit();
    // The user is then passed to the SDK instance, and its JSON and token are stored. The stored
    // token is what lets showLogin choose auto-login next time.
    Wan3456.getInstance(mContext).setUserData(data);
    SharedPreferencesManage.getInstance().setUserData(GsonUtil.GsonString(data));
    SharedPreferencesManage.getInstance().setToken(data.getToken());
  }

  /**
   * Closes the dialog and saves the user before branching. A user with getIsPayUser 1 and an empty
   * phone goes to BindPhoneDialog with the login-callback type, and onLoginSuccess is not called
   * here. Otherwise onLoginSuccess receives the userid, the timestamp cast to int, the sign and
   * the identify status.
   */
  public void checkToBind(UserBean.UserData data) {
    cancel();
    savaData(data);
    if (data.getIsPayUser()==1&&data.getPhone().equals("")){
      final BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(mContext,null);
      bindPhoneDialog.setType(BindPhoneDialog.LOGIN_CALLBACK_TYPE);
    }else
    {
      Wan3456.getInstance(mContext).getUserCallBackListener().onLoginSuccess(data.getUserid(),(int)data.getTstamp(),data.getSign(),data.getIdentifyStatus());
      int showMegModal = data.getShowMsgModal();
      // The notice dialog appears only when showMsgModal is exactly 1.
      if(showMegModal==1){
        showNoticeDialog();
      }
      // A float parameter request starts on every login that does not take the phone-binding
      // branch.
      FloatPresent floatPresent = new FloatPresent();
      floatPresent.getFloatParams(mContext);
    }
  }

  public void showNoticeDialog(){
    // A new NoticeDialog is created on each call.
    NoticeDialog noticeDialog = new NoticeDialog(mContext);
    noticeDialog.showDialog();
  }
}
