package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

final class HClosure implements Callback
{
  final String tag;
  final int code;
  final Context context;

  HClosure(String tag, int code, Context context)
  {
    this.tag = tag;
    this.code = code;
    this.context = context;
  }

  @Override
  public void onFail(int errorCode, String message)
  {
    JniLib1526443865.cV(new Object[]{this, errorCode, message, 182});
  }

  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[]{this, response, 183});
  }
}
