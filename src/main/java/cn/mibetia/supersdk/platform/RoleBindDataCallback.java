/*
 * Turns a role-bind query result into exactly one call on the game's listener, posted to the main
 * looper: a failure goes through RoleQueryFailNotifier, a success through RoleBindedNotifier or
 * RoleUnbindNotifier.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import android.os.Handler;
import android.os.Looper;

import cn.mibetia.supersdk.model.SwitchResponse;

class RoleBindDataCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final SuperQueryRoleBindDataListener listener;
  final Context context;

  RoleBindDataCallback(SuperPfiProxy proxy, SuperQueryRoleBindDataListener listener, Context context)
  {
    this.proxy = proxy;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    new Handler(Looper.getMainLooper()).post(new RoleQueryFailNotifier(this, message));
  }
  
  @Override
  public void onSuccess(Response response)
  {
    // enabled 表示角色已绑定
    if (((SwitchResponse) response).isEnabled()) {
      new Handler(Looper.getMainLooper()).post(new RoleBindedNotifier(this));
    } else {
      new Handler(Looper.getMainLooper()).post(new RoleUnbindNotifier(this));
    }
  }
}
