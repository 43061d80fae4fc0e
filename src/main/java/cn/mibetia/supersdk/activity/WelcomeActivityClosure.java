package cn.mibetia.supersdk.activity;

import com.bangcle.andJni.JniLib1526443865;

import java.util.TimerTask;

class WelcomeActivityClosure extends TimerTask
{
  final WelcomeActivity activity;

  WelcomeActivityClosure(WelcomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    JniLib1526443865.cV(new Object[]{this, 148});
  }
}
