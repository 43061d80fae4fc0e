/*
 * Runnable that forwards a login cancel to the login listener stored on the proxy at run time.
 */
package cn.mibetia.supersdk.platform;

class LoginCancelNotifier
  implements Runnable
{
  final LoginListenerWrapper wrapper;

  LoginCancelNotifier(LoginListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.proxy.loginListener.onLoginCancel();
  }
}
