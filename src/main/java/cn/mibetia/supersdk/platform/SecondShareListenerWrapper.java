package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperShareListener;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class SecondShareListenerWrapper
  implements SuperShareListener
{
  final SuperPfiProxy proxy;
  final SuperShareListener listener;
  final Context context;

  SecondShareListenerWrapper(SuperPfiProxy proxy, SuperShareListener listener, Context context)
  {
    this.proxy = proxy;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public void onCancel()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(203) });
  }
  
  @Override
  public void onFail(String message)
  {
    JniLib1526443865.cV(new Object[] { this, message, Integer.valueOf(204) });
  }
  
  @Override
  public void onSuccess()
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(205) });
  }
}
