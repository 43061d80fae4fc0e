package cn.mibetia.supersdk.platform;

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
    ReportTimer.access$1400(this.callback.context, this.callback.code, this.callback.tag);
  }
}
