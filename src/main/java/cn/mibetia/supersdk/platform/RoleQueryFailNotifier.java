/*
 * Runnable that logs the failed role-bind query and passes its message to queryFailed on the
 * listener held by RoleBindDataCallback.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.openinternal.LogUtil;

class RoleQueryFailNotifier
  implements Runnable
{
  final RoleBindDataCallback wrapper;
  final String message;

  RoleQueryFailNotifier(RoleBindDataCallback wrapper, String message)
  {
    this.wrapper = wrapper;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    LogUtil.e(SuperPfiProxy.TAG, "QueryRoleBindData Callback queryFailed");
    this.wrapper.listener.queryFailed(this.message);
  }
}
