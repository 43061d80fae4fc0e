package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1526443865;

public class WelcomeActivity
  extends Activity
{
  private static final String welcomeTimesKey = "EWAN_SUPERSDK_WELCOME_TIMES";
  private int shownCount = 0;

  private String readPreference(String key)
  {
    return (String)JniLib1526443865.cL(new Object[]{this, key, 150});
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    JniLib1526443865.cV(new Object[]{this, savedInstanceState, 149});
  }
}
