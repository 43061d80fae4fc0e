package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.listener.ErrorCallback;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class ChannelErrorCallback
  implements ErrorCallback
{
  final SuperPfiProxy proxy;

  ChannelErrorCallback(SuperPfiProxy proxy)
  {
    this.proxy = proxy;
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(224) });
  }
}
