/*
 * Request callback that only logs under SuperPfiProxy.TAG: failures at error level with code and
 * message, successes at info level with the response status. The stored proxy is never read.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.openinternal.LogUtil;

class ResponseCallbackB
  implements Callback
{
  final SuperPfiProxy proxy;

  ResponseCallbackB(SuperPfiProxy proxy)
  {
    this.proxy = proxy;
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
