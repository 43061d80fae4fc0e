/*
 * Runnable that calls onSuccess on the share listener held by SecondShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class SecondShareSuccessNotifier
  implements Runnable
{
  final SecondShareListenerWrapper wrapper;

  SecondShareSuccessNotifier(SecondShareListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onSuccess();
  }
}
