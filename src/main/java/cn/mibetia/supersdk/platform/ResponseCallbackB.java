package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class ResponseCallbackB
  implements Callback
{
  final SuperPfiProxy proxy;

  ResponseCallbackB(SuperPfiProxy proxy)
  {
    this.proxy = proxy;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(216) });
  }
  
  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[] { this, response, Integer.valueOf(217) });
  }
}
