/*
 * Process-wide wrapper over the private unionsdk SharedPreferences file, created once from the
 * application context. Strings are stored Base64-encoded by putString and decoded by getString;
 * booleans, ints and longs are stored as they are, each getter taking an optional vararg default
 * of which only the first element is used.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;


/**
 * SharePreference 本地存储工具类
 */
public class PreferenceHelper {

    public static final String KEY_APP_ID = "appid";

    // 悬浮按钮
    public static final String KEY_FLOAT_PLACE_X = "FLOAT_PLACE_X";
    public static final String KEY_FLOAT_PLACE_Y = "FLOAT_PLACE_Y";

    public static final String KEY_ACTIVATION = "SuperSdkActivation";   // 激活码
    public static final String KEY_USER = "user";
    public static final String KEY_TEST = "test";// 测试标志
    public static final String KEY_INIT_URL_FLAG = "init_url_flag";     // 初始化访问地址标识

    private static final String PREF_NAME = "unionsdk";
    /**
     * Set lazily under the class lock in getInstance; it holds the application context, so no
     * activity is kept alive by it.
     */
    private static PreferenceHelper instance;
    private SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        synchronized (PreferenceHelper.class) {
            if (instance == null) {
                instance = new PreferenceHelper(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * With a default: a missing or empty value, one equal to the default, or a decode failure all
     * return the default. Without one: an empty default is used, and if decoding throws the raw
     * stored text is returned, so a value written without Base64 encoding still reads back.
     */
    public String getString(String key, String... defs) {
        String def = "";
        if (defs.length > 0) {
            String v = this.preferences.getString(key, def = defs[0]);
            if (StringUtil.isEmpty(v) || v.equals(def)) {
                return def;
            }
            try {
                v = new String(Base64Util.decode(v.toCharArray()), "UTF-8");
                return v;
            } catch (Exception e) {
                return def;
            }
        } else {
            String v = this.preferences.getString(key, def);
            if (StringUtil.isEmpty(v)) {
                return  def;
            }

            try {
                v = new String(Base64Util.decode(v.toCharArray())
                        , "UTF-8");
            } catch (Exception e) {
            }
            return v;
        }

    }

    public void putString(String key, String v) {
        // getString 会做 Base64 解码，这里先编码
        String encoded = v == null ? null : new String(Base64Util.encode(v.getBytes(StandardCharsets.UTF_8)));
        // A null value is passed through as null.
        this.preferences.edit().putString(key, encoded).apply();
    }

    public Boolean getBoolean(String key, Boolean... defs) {
        // Only defs[0] is used; extra defaults are ignored, and with none the fallback is false.
        return (defs.length>0)?this.preferences.getBoolean(key, defs[0]):this.preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean v) {
        this.preferences.edit().putBoolean(key, v).apply();
    }

    public Integer getInt(String key, Integer... defs) {
        return (defs.length>0)?this.preferences.getInt(key, defs[0]):this.preferences.getInt(key, 0);
    }

    public void putInt(String key, Integer value) {
        this.preferences.edit().putInt(key, value).apply();
    }

    public Long getLong(String key, Long... defs) {
        return (defs.length>0)?this.preferences.getLong(key, defs[0]):this.preferences.getLong(key, 0);
    }

    public void putLong(String key, Long value) {
        this.preferences.edit().putLong(key, value).apply();
    }

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }
}
