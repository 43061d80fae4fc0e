/*
 * Request callback that only logs the outcome under SuperPfiProxy.TAG: failures at error level
 * with code and message, successes at info level with the response status. Neither stored field,
 * proxy nor activity, is read by either method.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ActivityCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final Activity activity;

  ActivityCallback(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    LogUtil.e(SuperPfiProxy.TAG, "request failed, code = " + code + ", msg = " + message);
  }
  
  @Override
  public void onSuccess(Response response)
  {
    LogUtil.i(SuperPfiProxy.TAG, "request finished, status = " + response.getStatus());
  }
}
