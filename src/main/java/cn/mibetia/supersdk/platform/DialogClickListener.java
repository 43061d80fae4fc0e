package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

// Method bodies are executed natively through JniLib1526443865.
class DialogClickListener
  implements DialogInterface.OnClickListener
{
  final SuperPfiProxy proxy;
  final Activity activity;

  DialogClickListener(SuperPfiProxy proxy, Activity activity)
  {
    this.proxy = proxy;
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    JniLib1526443865.cV(new Object[] { this, dialog, Integer.valueOf(which), Integer.valueOf(213) });
  }
}
