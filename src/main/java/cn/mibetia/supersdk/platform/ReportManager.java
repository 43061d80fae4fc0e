package cn.mibetia.supersdk.platform;

import android.content.Context;

import cn.mibetia.supersdk.openinternal.LogUtil;

import com.bangcle.andJni.JniLib1526443865;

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

  public static void report(Context context, int type, int status, int count, long time)
  {
    JniLib1526443865.cV(new Object[]{context, type, status, count, time, 179});
  }

  public static void report(Context context, int type, String first, String second)
  {
    JniLib1526443865.cV(new Object[]{context, type, first, second, 180});
  }
}
