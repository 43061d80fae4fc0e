package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

public class ToastUtils
{
  public static void show(Activity activity, String message)
  {
    JniLib1526443865.cV(new Object[]{activity, message, 187});
  }

  public static void show(Context context, String message)
  {
    JniLib1526443865.cV(new Object[]{context, message, 188});
  }
}
