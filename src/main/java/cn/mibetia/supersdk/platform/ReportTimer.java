package cn.mibetia.supersdk.platform;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

import java.util.Timer;

public class ReportTimer
{
  private static final String TAG = ReportTimer.class.getSimpleName();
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
    JniLib1526443865.cV(new Object[]{context, type, text, 184});
  }

  public static void start(Context context, String text)
  {
    JniLib1526443865.cV(new Object[]{context, text, 185});
  }

  public static void stop(Context context)
  {
    JniLib1526443865.cV(new Object[]{context, 186});
  }
}
