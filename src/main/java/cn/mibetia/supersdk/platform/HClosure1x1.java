package cn.mibetia.supersdk.platform;

import com.bangcle.andJni.JniLib1526443865;

import java.util.TimerTask;

class HClosure1x1 extends TimerTask
{
  final HClosure callback;

  HClosure1x1(HClosure callback)
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    JniLib1526443865.cV(new Object[]{this, 181});
  }
}
