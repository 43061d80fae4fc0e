/*
 * Request callback that routes exactly as InitInfoCallback does: a failure calls
 * SuperPfiProxy.access$1700 with the stored activity, init info and listener plus code and
 * message, and a success calls SuperPfiProxy.access$1800 with the same three values and the
 * response. Nothing is decided here.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;


class InitInfoCallbackB
  implements Callback
{
  final SuperPfiProxy proxy;
  final Activity activity;
  final InitInfo initInfo;
  final SuperInitListener initListener;

  InitInfoCallbackB(SuperPfiProxy proxy, Activity activity, InitInfo initInfo, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.activity = activity;
    this.initInfo = initInfo;
    this.initListener = initListener;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    SuperPfiProxy.access$1700(this.proxy, this.activity, this.initInfo, this.initListener, code, message);
  }
  
  @Override
  public void onSuccess(Response response)
  {
    SuperPfiProxy.access$1800(this.proxy, this.activity, this.initInfo, this.initListener, response);
  }
}
