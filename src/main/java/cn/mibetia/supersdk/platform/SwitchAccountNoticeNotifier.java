/*
 * Runnable that tells the proxy's login listener the game should switch account; the listener is
 * read when the runnable runs.
 */
package cn.mibetia.supersdk.platform;

class SwitchAccountNoticeNotifier
  implements Runnable
{
  final LoginListenerWrapper wrapper;

  SwitchAccountNoticeNotifier(LoginListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.proxy.loginListener.onNoticeGameToSwitchAccount();
  }
}
