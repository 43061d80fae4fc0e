/*
 * Runnable posted to the UI thread by ChannelInitListener.onFail; it logs the failure and hands
 * the channel's message unchanged to the game's init listener stored in InitChannelCallback.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ChannelInitFailNotifier
  implements Runnable
{
  final ChannelInitListener listener;
  final String message;

  ChannelInitFailNotifier(ChannelInitListener listener, String message)
  {
    this.listener = listener;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    LogUtil.e(SuperPfiProxy.TAG, "ChannelSDK init Failed");
    this.listener.wrapper.initListener.onFail(this.message);
  }
}
