package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class InitDialogClickListener
  implements DialogInterface.OnClickListener
{
  final SuperPfiProxy proxy;
  final Activity activity;
  final InitInfo initInfo;
  final SuperInitListener initListener;

  InitDialogClickListener(SuperPfiProxy proxy, Activity activity, InitInfo initInfo, SuperInitListener initListener)
  {
    this.proxy = proxy;
    this.activity = activity;
    this.initInfo = initInfo;
    this.initListener = initListener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1526443865.cV(new Object[] { this, dialog, Integer.valueOf(which), Integer.valueOf(212) });
  }
}
