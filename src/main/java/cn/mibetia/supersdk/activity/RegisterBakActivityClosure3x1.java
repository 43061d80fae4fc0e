package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1526443865;

class RegisterBakActivityClosure3x1 implements Callback
{
  final RegisterBakActivityClosure3 clickListener;
  final String username;
  final String password;

  RegisterBakActivityClosure3x1(RegisterBakActivityClosure3 clickListener, String username, String password)
  {
    this.clickListener = clickListener;
    this.username = username;
    this.password = password;
  }

  @Override
  public void onFail(int code, String message)
  {
    JniLib1526443865.cV(new Object[]{this, code, message, 134});
  }

  @Override
  public void onSuccess(Response response)
  {
    JniLib1526443865.cV(new Object[]{this, response, 135});
  }
}
