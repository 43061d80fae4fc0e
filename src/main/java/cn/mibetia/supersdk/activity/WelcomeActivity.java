/*
 * Splash screen that shows a picture and adds one to a stored count of how many times it has been
 * shown. After two seconds, LaunchGameTask opens the app's launch activity.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.os.Bundle;

import cn.mibetia.supersdk.util.PreferenceHelper;
import cn.mibetia.supersdk.util.StringUtil;
import cn.mibetia.supersdk.view.PictureLayout;

import java.util.Timer;

public class WelcomeActivity
  extends Activity
{
  private static final String welcomeTimesKey = "EWAN_SUPERSDK_WELCOME_TIMES";
  private int shownCount = 0;
  private Timer timer = new Timer();

  private String readPreference(String key)
  {
    return PreferenceHelper.getInstance(this).getString(key, "0");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(new PictureLayout(this));
    // 记录显示次数
    shownCount = StringUtil.parseInt(readPreference(welcomeTimesKey)) + 1;
    PreferenceHelper.getInstance(this).putString(welcomeTimesKey, String.valueOf(shownCount));
    timer.schedule(new LaunchGameTask(this), 2000);
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Cancelling the timer stops a pending launch if the screen is destroyed within the two
    // seconds.
    timer.cancel();
  }
}
