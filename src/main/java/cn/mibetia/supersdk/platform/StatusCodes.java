package cn.mibetia.supersdk.platform;

import android.util.SparseArray;

import com.bangcle.andJni.JniLib1526443865;

public class StatusCodes
{
  public static final int CODE_120000 = 120000;
  public static final int CODE_120027 = 120027;
  public static final int CODE_120030 = 120030;
  public static final int CODE_120031 = 120031;
  public static final int CODE_120032 = 120032;
  public static final int CODE_120033 = 120033;
  public static final int CODE_120034 = 120034;
  public static final int CODE_120035 = 120035;
  public static final int CODE_120036 = 120036;
  public static final int CODE_120037 = 120037;
  public static final int CODE_120038 = 120038;
  public static final int CODE_120039 = 120039;
  public static final int CODE_120040 = 120040;
  public static final int CODE_120041 = 120041;
  public static final int CODE_200001 = 200001;
  public static final int CODE_210001 = 210001;
  public static final int CODE_220001 = 220001;
  public static final int CODE_230001 = 230001;
  public static final int CODE_303001 = 303001;
  public static final int CODE_303002 = 303002;
  public static final int CODE_303003 = 303003;
  public static final int CODE_303004 = 303004;
  public static final int CODE_303005 = 303005;
  public static final int CODE_303006 = 303006;
  private static SparseArray<String> messages = new SparseArray<>();

  public static void clearCache()
  {
    JniLib1526443865.cV(new Object[]{176});
  }

  public static String getMessage(int code)
  {
    return (String)JniLib1526443865.cL(new Object[]{code, 177});
  }

  public static boolean hasMessage(int code)
  {
    return JniLib1526443865.cZ(new Object[]{code, 178});
  }

  public static void putMessage(int code, String message)
  {
    JniLib1526443865.cV(new Object[]{code, message, 175});
  }
}
