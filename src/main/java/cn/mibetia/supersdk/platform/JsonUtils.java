/*
 * Null-tolerant readers for org.json objects. Each returns the default when the object is null or
 * the key is absent or JSON null; otherwise it returns the opt value, with the same default used
 * when the value cannot be converted.
 */
package cn.mibetia.supersdk.platform;


import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils
{
  public static double getDouble(JSONObject json, String key, double defaultValue)
  {
    if (json == null || json.isNull(key)) {
      return defaultValue;
    }
    return json.optDouble(key, defaultValue);
  }

  public static int getInt(JSONObject json, String key, int defaultValue)
  {
    if (json == null || json.isNull(key)) {
      return defaultValue;
    }
    return json.optInt(key, defaultValue);
  }

  public static long getLong(JSONObject json, String key, long defaultValue)
  {
    if (json == null || json.isNull(key)) {
      return defaultValue;
    }
    return json.optLong(key, defaultValue);
  }

  public static String getString(JSONObject json, String key, String defaultValue)
  {
    if (json == null || json.isNull(key)) {
      return defaultValue;
    }
    // optString turns numbers and booleans into text, so a value of 5 is returned as "5".
    return json.optString(key, defaultValue);
  }

  public static JSONArray getJSONArray(JSONObject json, String key, JSONArray defaultValue)
  {
    // The array and object readers check through optJSONArray and optJSONObject, so a key holding
    // a value of another type, such as a string, also yields the default.
    if (json == null || json.optJSONArray(key) == null) {
      return defaultValue;
    }
    return json.optJSONArray(key);
  }

  public static JSONObject getJSONObject(JSONObject json, String key, JSONObject defaultValue)
  {
    if (json == null || json.optJSONObject(key) == null) {
      return defaultValue;
    }
    return json.optJSONObject(key);
  }
}
