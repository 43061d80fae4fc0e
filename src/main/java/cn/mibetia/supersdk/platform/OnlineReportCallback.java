/*
 * Callback for the online report sent by ReportTimer.start; a failure is only logged. On success
 * it stores AppConfig.sessionId in ReportTimer and replaces any existing timer with a new one. It
 * then schedules OnlineReportTask to resend the report type in code with tag at a fixed period.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;
import cn.mibetia.supersdk.util.AppConfig;

import java.util.Timer;

final class OnlineReportCallback implements Callback
{
  final String tag;
  final int code;
  final Context context;
  private static final String TAG = LogUtil.makeLogTag("ReportTimer");

  OnlineReportCallback(String tag, int code, Context context)
  {
    this.tag = tag;
    this.code = code;
    this.context = context;
  }

  @Override
  public void onFail(int errorCode, String message)
  {
    LogUtil.w(TAG, "online report failed: " + errorCode + " " + message);
  }

  @Override
  public void onSuccess(Response response)
  {
    ReportTimer.access$1100(AppConfig.sessionId);
    Timer old = ReportTimer.access$1300();
    if (old != null) {
      old.cancel();
    }
    // DEFAULT_PERIOD is in seconds; a value of 60 gives the first heartbeat after 60000 ms and one
    // every 60000 ms after that.
    long period = AppConfig.DEFAULT_PERIOD * 1000L;
    // Timer(true) runs on a daemon thread, so the timer does not keep the process alive by itself.
    ReportTimer.access$1200(new Timer(true)).schedule(new OnlineReportTask(this), period, period);
  }
}
