/*
 * Runnable that calls onCancel on the share listener held by ShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class ShareCancelNotifier
  implements Runnable
{
  final ShareListenerWrapper wrapper;

  ShareCancelNotifier(ShareListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onCancel();
  }
}
