/*
 * Delivers the wrapped listener's onCloseView on the main looper: each call posts a
 * NearbyCloseViewNotifier through a new main-looper Handler. The stored proxy and context are
 * never read.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperNearbyUserListener;

import android.os.Handler;
import android.os.Looper;

class NearbyUserListenerWrapper
  implements SuperNearbyUserListener
{
  final SuperPfiProxy proxy;
  final SuperNearbyUserListener listener;
  final Context context;

  NearbyUserListenerWrapper(SuperPfiProxy proxy, SuperNearbyUserListener listener, Context context)
  {
    this.proxy = proxy;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public void onCloseView()
  {
    new Handler(Looper.getMainLooper()).post(new NearbyCloseViewNotifier(this));
  }
}
