package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class LoginListenerWrapper
  implements SuperLoginListener
{
  final SuperPfiProxy proxy;
  final Activity activity;

  LoginListenerWrapper(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void onLoginCancel()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(225) });
  }
  
  @Override
  public void onLoginFail(String message)
  {
    JniLib1526443865.cV(new Object[] { this, message, Integer.valueOf(226) });
  }
  
  @Override
  public void onLoginSuccess(SuperLogin login)
  {
    JniLib1526443865.cV(new Object[] { this, login, Integer.valueOf(227) });
  }
  
  @Override
  public void onNoticeGameToSwitchAccount()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(228) });
  }
  
  @Override
  public void onSwitchAccountSuccess(SuperLogin login)
  {
    JniLib1526443865.cV(new Object[] { this, login, Integer.valueOf(229) });
  }
}
