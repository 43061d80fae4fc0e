/*
 * Error callback whose code decides whether init goes on. The code AppConfig.SUCCESS makes the
 * object from SuperPfiProxy.access$1200 run its init with a ChannelInitListener wrapping this
 * callback, so that listener can reach the proxy, activity and game listener stored here.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.listener.ErrorCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import cn.mibetia.supersdk.util.AppConfig;

class InitChannelCallback
  implements ErrorCallback
{
  final SuperPfiProxy proxy;
  final InitInfo initInfo;
  final ResponseInit responseInit;
  final Activity activity;
  final SuperInitListener initListener;

  InitChannelCallback(SuperPfiProxy proxy, InitInfo initInfo, ResponseInit responseInit, Activity activity, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.initInfo = initInfo;
    this.responseInit = responseInit;
    this.activity = activity;
    this.initListener = initListener;
  }
  
  @Override
  public void onError(int code, String message)
  {
    if (code == AppConfig.SUCCESS) {
      // 超级SDK初始化完成，开始初始化渠道SDK
      SuperPfiProxy.access$1200(this.proxy).init(this.activity, this.initInfo, new ChannelInitListener(this));
    } else {
      this.proxy.hideLoading();
      // Any other code ends init here; InitFailNotifier appends the code, so code 1001 with
      // message timeout reaches the game as timeout(1001).
      this.activity.runOnUiThread(new InitFailNotifier(this.proxy, this.initListener, message, code));
    }
  }
}
