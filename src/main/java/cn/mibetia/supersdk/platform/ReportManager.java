/*
 * Sends report events to the server through SuperService and only logs the outcome. One overload
 * carries numeric fields (status, count, time). The other carries two strings, which its log line
 * labels as openid and session id. Each request gets its own ReportCallback, so the log shows
 * which report type finished.
 */
package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.LogUtil;
import cn.mibetia.supersdk.openinternal.Response;


public class ReportManager
{
  public static final int REPORT_TYPE_0 = 0;
  public static final int REPORT_TYPE_1 = 1;
  public static final int REPORT_TYPE_2 = 2;
  public static final int REPORT_TYPE_3 = 3;
  public static final int REPORT_TYPE_4 = 4;
  public static final int REPORT_TYPE_5 = 5;
  public static final int REPORT_TYPE_6 = 6;
  public static final int REPORT_TYPE_7 = 7;
  public static final int STATUS_1 = 1;
  public static final int STATUS_2 = 2;
  public static final int STATUS_3 = 3;
  public static final int STATUS_4 = 4;
  private static final String TAG = LogUtil.makeLogTag("ReportManager");

  /**
   * The values are passed unchanged to sendRequestWithIds.
   */
  public static void report(Context context, int type, int status, int count, long time)
  {
    LogUtil.i(TAG, "report type=" + type + " status=" + status + " count=" + count + " time=" + time);
    SuperService.sendRequestWithIds(context, type, status, count, time, new ReportCallback(type));
  }

  /**
   * ReportTimer uses this overload for heartbeats (type 2) and for the final report (type 3), with
   * the session id as the second string.
   */
  public static void report(Context context, int type, String first, String second)
  {
    LogUtil.i(TAG, "report type=" + type + " openid=" + first + " sessionid=" + second);
    SuperService.sendRequestWithTwoData(context, type, first, second, new ReportCallback(type));
  }

  /**
   * 上报结果只记录日志
   */
  private static final class ReportCallback implements Callback
  {
    private final int type;

    ReportCallback(int type)
    {
      this.type = type;
    }

    @Override
    public void onSuccess(Response response)
    {
      LogUtil.i(TAG, "report " + this.type + " success");
    }

    @Override
    public void onFail(int code, String msg)
    {
      LogUtil.w(TAG, "report " + this.type + " failed: " + code + " " + msg);
    }
  }
}
