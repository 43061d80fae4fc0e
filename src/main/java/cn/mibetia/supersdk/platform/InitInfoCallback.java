package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class InitInfoCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final Activity activity;
  final InitInfo initInfo;
  final SuperInitListener initListener;

  InitInfoCallback(SuperPfiProxy proxy, Activity activity, InitInfo initInfo, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.activity = activity;
    this.initInfo = initInfo;
    this.initListener = initListener;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(218) });
  }
  
  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[] { this, response, Integer.valueOf(219) });
  }
}
