/*
 * Runnable posted to the UI thread after an account switch: it logs at error level, shows the
 * FloatManager for the activity, and passes the new SuperLogin to the proxy's login listener if
 * one is set. It logs before showing, the reverse of LoginSuccessNotifier.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.ewanfloat.FloatManager;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;

class SwitchAccountSuccessNotifier
  implements Runnable
{
  final LoginListenerWrapper wrapper;
  final SuperLogin login;

  SwitchAccountSuccessNotifier(LoginListenerWrapper wrapper, SuperLogin login)
  {
    this.wrapper = wrapper;
    this.login = login;
  }
  
  @Override
  public void run()
  {
    LogUtil.e(SuperPfiProxy.TAG, "Login Callback onSwitchAccountSuccess");
    FloatManager.getInstance(this.wrapper.activity).show();
    if (this.wrapper.proxy.loginListener != null) {
      this.wrapper.proxy.loginListener.onSwitchAccountSuccess(this.login);
    }
  }
}
