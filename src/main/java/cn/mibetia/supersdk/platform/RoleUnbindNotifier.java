/*
 * Runnable that calls roleUnbind on the listener held by RoleBindDataCallback.
 */
package cn.mibetia.supersdk.platform;

class RoleUnbindNotifier
  implements Runnable
{
  final RoleBindDataCallback wrapper;

  RoleUnbindNotifier(RoleBindDataCallback wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.roleUnbind();
  }
}
