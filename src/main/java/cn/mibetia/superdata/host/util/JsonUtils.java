/*
 * Turns a map of strings into the text of a JSON object.
 */
package cn.mibetia.superdata.host.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * JSON工具类
 */
public class JsonUtils {

    /**
     * Map转JSON对象字符串
     */
    public static String toJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
