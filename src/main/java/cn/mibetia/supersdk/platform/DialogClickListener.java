/*
 * Dialog click handler that acts the same for every button: it dismisses the dialog, calls
 * SuperPfiProxy.access$1400 with the stored activity, and then finishes that activity.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.DialogInterface;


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
    dialog.dismiss();
    SuperPfiProxy.access$1400(this.proxy, this.activity);
    this.activity.finish();
  }
}
