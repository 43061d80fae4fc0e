package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperNearbyUserListener;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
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
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(206) });
  }
}
