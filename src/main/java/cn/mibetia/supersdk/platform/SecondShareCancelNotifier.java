/*
 * Runnable that calls onCancel on the share listener held by SecondShareListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class SecondShareCancelNotifier
  implements Runnable
{
  final SecondShareListenerWrapper wrapper;

  SecondShareCancelNotifier(SecondShareListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onCancel();
  }
}
