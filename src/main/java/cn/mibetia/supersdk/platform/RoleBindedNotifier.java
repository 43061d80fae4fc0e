/*
 * Runnable that calls roleBinded on the listener held by RoleBindDataCallback.
 */
package cn.mibetia.supersdk.platform;

class RoleBindedNotifier
  implements Runnable
{
  final RoleBindDataCallback wrapper;

  RoleBindedNotifier(RoleBindDataCallback wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.roleBinded();
  }
}
