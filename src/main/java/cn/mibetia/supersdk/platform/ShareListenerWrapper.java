/*
 * Delivers cancel, fail and success from a share request to the game's SuperShareListener on the
 * main looper. In every case it first calls SuperPfiProxy.access$3000 with false on the calling
 * thread. A new Handler is made per event; the stored context is never read. Its code matches
 * SecondShareListenerWrapper line for line.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;

import android.os.Handler;
import android.os.Looper;

class ShareListenerWrapper
  implements SuperShareListener
{
  final SuperPfiProxy proxy;
  final SuperShareListener listener;
  final Context context;

  ShareListenerWrapper(SuperPfiProxy proxy, SuperShareListener listener, Context context)
  {
    this.proxy = proxy;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public void onCancel()
  {
    SuperPfiProxy.access$3000(this.proxy, false);
    new Handler(Looper.getMainLooper()).post(new ShareCancelNotifier(this));
  }
  
  @Override
  public void onFail(String message)
  {
    SuperPfiProxy.access$3000(this.proxy, false);
    new Handler(Looper.getMainLooper()).post(new ShareFailNotifier(this, message));
  }
  
  @Override
  public void onSuccess()
  {
    SuperPfiProxy.access$3000(this.proxy, false);
    new Handler(Looper.getMainLooper()).post(new ShareSuccessNotifier(this));
  }
}
