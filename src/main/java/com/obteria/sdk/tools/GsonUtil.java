/*
 * Thin wrappers over one shared Gson instance, for turning JSON into objects and objects into
 * JSON.
 */
package com.obteria.sdk.tools;

import com.google.gson.Gson;

/**
 * Gson工具
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * json转对象，空字符串返回null
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
        return gson.fromJson(json, cls);
    }

    /**
     * 对象转json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
