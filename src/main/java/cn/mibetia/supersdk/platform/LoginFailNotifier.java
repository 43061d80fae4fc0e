/*
 * Runnable run on the UI thread after a failed login: it shows the FloatManager for the activity,
 * logs, and passes the message to the proxy's login listener when one is set.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.openinternal.LogUtil;

class LoginFailNotifier
  implements Runnable
{
  final LoginListenerWrapper wrapper;
  final String message;

  LoginFailNotifier(LoginListenerWrapper wrapper, String message)
  {
    this.wrapper = wrapper;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    FloatManager.getInstance(this.wrapper.activity).show();
    LogUtil.e(SuperPfiProxy.TAG, "Login Callback onLoginFail");
    if (this.wrapper.proxy.loginListener != null) {
      this.wrapper.proxy.loginListener.onLoginFail(this.message);
    }
  }
}
