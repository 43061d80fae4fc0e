/*
 * Runnable that reports an init failure to the game's listener with the code appended in
 * parentheses, so message net error and code -1 become net error(-1). The proxy field is not read.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.open.SuperInitListener;

class InitFailNotifier
  implements Runnable
{
  final SuperPfiProxy proxy;
  final SuperInitListener initListener;
  final String message;
  final int code;

  InitFailNotifier(SuperPfiProxy proxy, SuperInitListener initListener, String message, int code)
  {
    this.proxy = proxy;
    this.initListener = initListener;
    this.message = message;
    this.code = code;
  }
  
  @Override
  public void run()
  {
    this.initListener.onFail(this.message + "(" + this.code + ")");
  }
}
