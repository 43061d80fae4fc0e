/*
 * Runnable that shows a fixed network-error toast through ToastUtils on the given activity; the
 * stored proxy is not read.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

class NetworkErrorToast
  implements Runnable
{
  final SuperPfiProxy proxy;
  final Activity activity;

  NetworkErrorToast(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void run()
  {
    ToastUtils.show(this.activity, "网络异常,请检查网络或重启游戏");
  }
}
