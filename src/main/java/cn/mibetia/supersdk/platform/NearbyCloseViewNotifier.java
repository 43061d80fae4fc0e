/*
 * Runnable that calls onCloseView on the game listener held by NearbyUserListenerWrapper.
 */
package cn.mibetia.supersdk.platform;

class NearbyCloseViewNotifier
  implements Runnable
{
  final NearbyUserListenerWrapper wrapper;

  NearbyCloseViewNotifier(NearbyUserListenerWrapper wrapper)
  {
    this.wrapper = wrapper;
  }
  
  @Override
  public void run()
  {
    this.wrapper.listener.onCloseView();
  }
}
