/*
 * Request callback for a role-bind request that moves both outcomes onto the main looper through a
 * new Handler: failures post RoleBindFailNotifier with the message only, successes post
 * RoleBindSuccessNotifier. The error code and the response body are not passed on.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import android.os.Handler;
import android.os.Looper;

class ConfigCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final BindCallback bindCallback;
  final Context context;

  ConfigCallback(SuperPfiProxy proxy, BindCallback bindCallback, Context context)
  {
    this.proxy = proxy;
    this.bindCallback = bindCallback;
    this.context = context;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    new Handler(Looper.getMainLooper()).post(new RoleBindFailNotifier(this, message));
  }
  
  @Override
  public void onSuccess(Response response)
  {
    new Handler(Looper.getMainLooper()).post(new RoleBindSuccessNotifier(this));
  }
}
