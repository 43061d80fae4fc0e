package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class RoleBindDataCallback
  implements Callback
{
  final SuperPfiProxy proxy;
  final SuperQueryRoleBindDataListener listener;
  final Context context;

  RoleBindDataCallback(SuperPfiProxy proxy, SuperQueryRoleBindDataListener listener, Context context)
  {
    this.proxy = proxy;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[] { this, Integer.valueOf(code), message, Integer.valueOf(198) });
  }
  
  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[] { this, response, Integer.valueOf(199) });
  }
}
