/*
 * Dialog click handler that, for any button, dismisses the dialog and then calls
 * SuperPfiProxy.access$3200 with false.
 */
package cn.mibetia.supersdk.platform;

import android.content.DialogInterface;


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
    dialog.dismiss();
    SuperPfiProxy.access$3200(this.proxy, false);
  }
}
