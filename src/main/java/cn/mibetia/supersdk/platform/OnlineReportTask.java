/*
 * Timer task for each periodic heartbeat; it sends the callback's report type and tag through
 * ReportTimer, which adds the stored session id.
 */
package cn.mibetia.supersdk.platform;

import java.util.TimerTask;

class OnlineReportTask extends TimerTask
{
  final OnlineReportCallback callback;

  OnlineReportTask(OnlineReportCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public void run()
  {
    ReportTimer.access$1400(this.callback.context, this.callback.code, this.callback.tag);
  }
}
