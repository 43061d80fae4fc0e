package cn.mibetia.supersdk.platform;

import android.app.Activity;

import cn.mibetia.supersdk.listener.ErrorCallback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class InitChannelCallback
  implements ErrorCallback
{
  final SuperPfiProxy proxy;
  final InitInfo initInfo;
  final ResponseInit responseInit;
  final Activity activity;
  final SuperInitListener initListener;

  InitChannelCallback(SuperPfiProxy proxy, InitInfo initInfo, ResponseInit responseInit, Activity activity, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.initInfo = initInfo;
    this.responseInit = responseInit;
    this.activity = activity;
    this.initListener = initListener;
  }
  
  @Override
  public void onError(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(211) });
  }
}
