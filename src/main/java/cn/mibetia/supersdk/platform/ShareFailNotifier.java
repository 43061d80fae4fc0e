/*
 * Runnable that passes the failure message unchanged to onFail on the share listener held by
 * ShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class ShareFailNotifier
  implements Runnable
{
  final ShareListenerWrapper wrapper;
  final String message;

  ShareFailNotifier(ShareListenerWrapper wrapper, String message)
  {
    this.wrapper = wrapper;
    this.message = message;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onFail(this.message);
  }
}
