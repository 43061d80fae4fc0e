/*
 * Adds no fields or behavior to JSONObject; the no-arg constructor just creates an empty object.
 */
package com.obteria.sdk.bean;

import org.json.JSONObject;

/**
 * 请求参数
 */
public class MyJSONObject extends JSONObject {

    public MyJSONObject() {
        super();
    }
}
