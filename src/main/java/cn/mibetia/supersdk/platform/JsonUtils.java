package cn.mibetia.supersdk.platform;

import com.bangcle.andJni.JniLib1526443865;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils
{
  public static double getDouble(JSONObject json, String key, double defaultValue)
  {
    return JniLib1526443865.cD(new Object[]{json, key, defaultValue, 151});
  }

  public static int getInt(JSONObject json, String key, int defaultValue)
  {
    return JniLib1526443865.cI(new Object[]{json, key, defaultValue, 152});
  }

  public static long getLong(JSONObject json, String key, long defaultValue)
  {
    return JniLib1526443865.cJ(new Object[]{json, key, defaultValue, 153});
  }

  public static String getString(JSONObject json, String key, String defaultValue)
  {
    return (String)JniLib1526443865.cL(new Object[]{json, key, defaultValue, 154});
  }

  public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue)
  {
    return (JSONArray)JniLib1526443865.cL(new Object[]{json, key, defaultValue, 155});
  }

  public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue)
  {
    return (JSONObject)JniLib1526443865.cL(new Object[]{json, key, defaultValue, 156});
  }
}
