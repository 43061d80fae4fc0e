/*
 * Runnable that calls onSuccess on the share listener held by ShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class ShareSuccessNotifier
  implements Runnable
{
  final ShareListenerWrapper wrapper;

  ShareSuccessNotifier(ShareListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onSuccess();
  }
}
