/*
 * Holds the online-time reporting loop for one session in static state. start sends an online
 * report if the init response enables it. OnlineReportCallback then stores the session id and
 * timer through the access$ methods, and OnlineReportTask sends heartbeats. stop cancels the
 * timer, sends a final report with the logged-in openid and clears the session id.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.util.AppConfig;

import java.util.Timer;

public class ReportTimer
{
  private static final String TAG = ReportTimer.class.getSimpleName();
  /**
   * This is set only when OnlineReportCallback succeeds; heartbeats and the final report send this
   * value.
   */
  private static String sessionId = null;
  private static Timer timer = null;

  static String access$1100(String value)
  {
    sessionId = value;
    return value;
  }

  static Timer access$1200(Timer value)
  {
    timer = value;
    return value;
  }

  static Timer access$1300()
  {
    return timer;
  }

  static void access$1400(Context context, int type, String text)
  {
    send(context, type, text);
  }

  private static void send(Context context, int type, String text)
  {
    ReportManager.report(context, type, text, sessionId);
  }

  public static void start(Context context, String text)
  {
    ResponseInit init = CacheData.getInstance().getInit(context);
    // When the init response turns the report off, no request is sent and no timer exists.
    if ((init == null) || (!init.isReportOnlineTime()))
    {
      LogUtil.i(TAG, "online time report is off");
      return;
    }
    // Any earlier loop is cancelled first, so repeated start calls leave at most one timer.
    if (timer != null)
    {
      timer.cancel();
      timer = null;
    }
    sessionId = null;
    // 上线上报，成功后按 DEFAULT_PERIOD 秒发送在线心跳
    SuperService.sendRequestWithTwoData(context, ReportManager.REPORT_TYPE_1, text, AppConfig.sessionId,
        new OnlineReportCallback(text, ReportManager.REPORT_TYPE_2, context));
  }

  public static void stop(Context context)
  {
    // If the online report never succeeded there is no timer, and no final report is sent.
    if (timer == null) {
      return;
    }
    timer.cancel();
    timer = null;
    String openId = "";
    try
    {
      // getLogin may return null; the resulting exception is caught, and the final report goes out
      // with an empty openid.
      openId = CacheData.getInstance().getLogin(context).getOpenid();
    }
    catch (Exception e)
    {
      LogUtil.w(TAG, "no login for the final report");
    }
    // 下线上报
    send(context, ReportManager.REPORT_TYPE_3, openId);
    sessionId = null;
  }
}
