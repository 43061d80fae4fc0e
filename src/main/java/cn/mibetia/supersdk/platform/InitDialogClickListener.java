/*
 * Dialog click handler: it dismisses the dialog, and the positive button also starts
 * UpdateLauncher for the activity. Init then resumes through SuperPfiProxy.access$2800, except
 * after a positive click whose cached init update flag differs from SuperCode.UPDATE_CHOOSE.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.content.DialogInterface;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

import cn.mibetia.supersdk.open.SuperCode;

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
    dialog.dismiss();
    // Negative or neutral buttons skip the update and go straight on to init; only the positive
    // button reads the cached update flag.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      UpdateLauncher.launch(this.activity);
      // 强制更新时不再继续初始化
      if (CacheData.getInstance().getInit(this.activity).getUpdateflag() != SuperCode.UPDATE_CHOOSE) {
        return;
      }
    }
    SuperPfiProxy.access$2800(this.proxy, this.activity, this.initInfo, this.initListener);
  }
}
