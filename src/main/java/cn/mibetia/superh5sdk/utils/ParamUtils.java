/*
 * Reads fields from JSON bridge parameters without throwing, using the defaults for missing keys;
 * getMap flattens a JSON object string into a String map.
 */
package cn.mibetia.superh5sdk.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JS参数解析，缺少的字段取缺省值（""、0、0.0、空Map）
 */
public class ParamUtils {

    public static String getString(JSONObject json, String key) {
        return json.optString(key, "");
    }

    public static int getInt(JSONObject json, String key) {
        // optInt also turns numeric text such as "12" into 12; other values give 0.
        return json.optInt(key, 0);
    }

    public static double getDouble(JSONObject json, String key) {
        return json.optDouble(key, 0.0);
    }

    /**
     * 把JSON对象字符串解析为Map，空串或格式错误返回空Map
     */
    public static Map<String, String> getMap(String json) {
        Map<String, String> map = new HashMap<String, String>();
        if (StringUtils.isEmpty(json)) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Non-string values are stored as text: 5 becomes "5" and a nested object becomes
                // its JSON text.
                map.put(key, object.optString(key, ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
