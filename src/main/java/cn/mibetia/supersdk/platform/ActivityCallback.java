package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class ActivityCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final Activity activity;

  ActivityCallback(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(222) });
  }
  
  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[] { this, response, Integer.valueOf(223) });
  }
}
