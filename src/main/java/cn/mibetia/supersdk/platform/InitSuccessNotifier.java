/*
 * Runnable that calls onSuccess on the game's init listener on whatever thread runs it; the stored
 * proxy is not read.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperInitListener;

class InitSuccessNotifier
  implements Runnable
{
  final SuperPfiProxy proxy;
  final SuperInitListener initListener;

  InitSuccessNotifier(SuperPfiProxy proxy, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.initListener = initListener;
  }
  
  @Override
  public void run()
  {
    this.initListener.onSuccess();
  }
}
