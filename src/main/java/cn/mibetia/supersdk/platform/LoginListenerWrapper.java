/*
 * Relays login events to the game: every handler except onNoticeGameToSwitchAccount first calls
 * SuperPfiProxy.access$2600 with false, and both success paths store the login on the proxy. Each
 * result is then posted to the activity's UI thread, where a notifier reads proxy.loginListener at
 * run time and calls it.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;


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
    SuperPfiProxy.access$2600(this.proxy, false);
    this.activity.runOnUiThread(new LoginCancelNotifier(this));
  }
  
  @Override
  public void onLoginFail(String message)
  {
    SuperPfiProxy.access$2600(this.proxy, false);
    this.activity.runOnUiThread(new LoginFailNotifier(this, message));
  }
  
  @Override
  public void onLoginSuccess(SuperLogin login)
  {
    SuperPfiProxy.access$2600(this.proxy, false);
    // The login is stored before the timer starts and before the game is told, so the proxy
    // already holds it when the game's callback fires.
    this.proxy.setLogin(this.activity, login);
    // 在线时长上报（由初始化应答的 reportOnlineTime 决定是否开启）
    ReportTimer.start(this.activity, login.getOpenid());
    this.activity.runOnUiThread(new LoginSuccessNotifier(this, login));
  }
  
  @Override
  public void onNoticeGameToSwitchAccount()
  {
    this.activity.runOnUiThread(new SwitchAccountNoticeNotifier(this));
  }
  
  @Override
  public void onSwitchAccountSuccess(SuperLogin login)
  {
    SuperPfiProxy.access$2600(this.proxy, false);
    this.proxy.setLogin(this.activity, login);
    this.activity.runOnUiThread(new SwitchAccountSuccessNotifier(this, login));
  }
}
