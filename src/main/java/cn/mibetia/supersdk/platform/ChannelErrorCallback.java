/*
 * Error callback that does not branch on its code: every call logs code and message, calls
 * SuperPfiProxy.access$2600 on the proxy with false, and then asks the game to switch account.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.listener.ErrorCallback;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ChannelErrorCallback
  implements ErrorCallback
{
  final SuperPfiProxy proxy;

  ChannelErrorCallback(SuperPfiProxy proxy)
  {
    this.proxy = proxy;
  }
  
  @Override
  public void onError(int code, String message)
  {
    // 平台换区后通知游戏重新登录
    LogUtil.i(SuperPfiProxy.TAG, "transform account, code = " + code + ", msg = " + message);
    SuperPfiProxy.access$2600(this.proxy, false);
    // The login listener may not have been set on the proxy yet, so the notice is skipped when it
    // is null.
    if (this.proxy.loginListener != null) {
      this.proxy.loginListener.onNoticeGameToSwitchAccount();
    }
  }
}
