/*
 * Runnable run on the UI thread after a successful login: it shows the FloatManager for the
 * activity, logs at error level, and passes the same SuperLogin to the proxy's login listener if
 * one is set at that moment.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;

class LoginSuccessNotifier
  implements Runnable
{
  final LoginListenerWrapper wrapper;
  final SuperLogin login;

  LoginSuccessNotifier(LoginListenerWrapper wrapper, SuperLogin login)
  {
    this.wrapper = wrapper;
    this.login = login;
  }
  
  @Override
  public void run()
  {
    FloatManager.getInstance(this.wrapper.activity).show();
    LogUtil.e(SuperPfiProxy.TAG, "Login Callback onLoginSuccess");
    if (this.wrapper.proxy.loginListener != null) {
      this.wrapper.proxy.loginListener.onLoginSuccess(this.login);
    }
  }
}
