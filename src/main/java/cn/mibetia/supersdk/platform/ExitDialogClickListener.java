package cn.mibetia.supersdk.platform;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class ExitDialogClickListener
  implements DialogInterface.OnClickListener
{
  final SuperPfiProxy proxy;

  ExitDialogClickListener(SuperPfiProxy proxy)
  {
    this.proxy = proxy;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1526443865.cV(new Object[] { this, dialog, Integer.valueOf(which), Integer.valueOf(230) });
  }
}
