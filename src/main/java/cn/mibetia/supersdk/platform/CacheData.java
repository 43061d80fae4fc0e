package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;

import com.bangcle.andJni.JniLib1526443865;

public class CacheData
{
  private static CacheData instance;
  private static final String TAG = LogUtil.makeLogTag("CacheData");
  private SuperLogin login;
  private ResponseInit init;

  private CacheData()
  {
  }

  public static CacheData getInstance()
  {
    return (CacheData)JniLib1526443865.cL(new Object[]{171});
  }

  public void initialize(Context context, ResponseInit responseInit)
  {
    JniLib1526443865.cV(new Object[]{this, context, responseInit, 166});
  }

  public void clear(Context context)
  {
    JniLib1526443865.cV(new Object[]{this, context, 167});
  }

  public ResponseInit getInit(Context context)
  {
    return (ResponseInit)JniLib1526443865.cL(new Object[]{this, context, 168});
  }

  public synchronized SuperLogin getLogin(Context context)
  {
    return (SuperLogin)JniLib1526443865.cL(new Object[]{this, context, 169});
  }

  public synchronized void setLogin(Context context, SuperLogin superLogin)
  {
    JniLib1526443865.cV(new Object[]{this, context, superLogin, 170});
  }
}
