package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.listener.BindCallback;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class ConfigCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final BindCallback bindCallback;
  final Context context;

  ConfigCallback(SuperPfiProxy proxy, BindCallback bindCallback, Context context)
  {
    this.proxy = proxy;
    this.bindCallback = bindCallback;
    this.context = context;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(196) });
  }
  
  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[] { this, response, Integer.valueOf(197) });
  }
}
