/*
 * Runnable posted to the UI thread by ChannelInitListener.onSuccess; it logs the success, at error
 * level, and calls onSuccess on the game's init listener stored in InitChannelCallback.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ChannelInitSuccessNotifier
  implements Runnable
{
  final ChannelInitListener listener;

  ChannelInitSuccessNotifier(ChannelInitListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    LogUtil.e(SuperPfiProxy.TAG, "ChannelSDK init Successfully");
    this.listener.wrapper.initListener.onSuccess();
  }
}
