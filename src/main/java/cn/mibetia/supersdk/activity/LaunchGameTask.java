/*
 * Timer task that ends the welcome screen by starting the app's own launch activity and finishing
 * the welcome activity.
 */
package cn.mibetia.supersdk.activity;

import android.content.Intent;
import android.os.Looper;

import java.util.TimerTask;

class LaunchGameTask extends TimerTask
{
  final WelcomeActivity activity;

  LaunchGameTask(WelcomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    // 回到主线程打开游戏入口
    if (Looper.myLooper() != Looper.getMainLooper())
    {
      this.activity.runOnUiThread(this);
      return;
    }
    Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage(this.activity.getPackageName());
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
