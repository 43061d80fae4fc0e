/*
 * Shows a prompt for leaving the conversion screen; its button finishes the activity without
 * setting a result. It is posted to the UI thread when the back key is pressed.
 */
package cn.mibetia.supersdk.activity;

import android.view.View;

import cn.mibetia.supersdk.view.SuperSdkDialog;


class ExitGameDialog
  implements Runnable
{
  final RegisterBakActivity activity;

  ExitGameDialog(RegisterBakActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    new SuperSdkDialog(this.activity, "  提  示  ", "退出游戏！", "确 定", new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        ExitGameDialog.this.activity.finish();
      }
    }).show();
  }
}
