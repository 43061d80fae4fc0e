/*
 * Runnable that passes the failure message unchanged to onFail on the share listener held by
 * SecondShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class SecondShareFailNotifier
  implements Runnable
{
  final SecondShareListenerWrapper wrapper;
  final String message;

  SecondShareFailNotifier(SecondShareListenerWrapper wrapper, String message)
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
