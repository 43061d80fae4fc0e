package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bangcle.andJni.JniLib1526443865;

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
    private static PreferenceHelper instance;
    private SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        return (PreferenceHelper) JniLib1526443865.cL(new Object[]{context, 541});
    }

    public String getString(String key, String... defs) {
        String def = "";
        if (defs.length > 0) {
            String v = this.preferences.getString(key, def = defs[0]);
            if (StringUtil.isEmpty(v) || v.equals(def)) {
                return def;
            }
            try {
                v = new String(Base64.decode(v.toCharArray()), "UTF-8");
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
                v = new String(Base64.decode(v.toCharArray())
                        , "UTF-8");
            } catch (Exception e) {
            }
            return v;
        }

    }

    public void putString(String key, String v) {
        JniLib1526443865.cV(new Object[]{this, key, v, 536});
    }

    public Boolean getBoolean(String key, Boolean... defs) {
        return (defs.length>0)?this.preferences.getBoolean(key, defs[0]):this.preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, Boolean v) {
        JniLib1526443865.cV(new Object[]{this, key, v, 537});
    }

    public Integer getInt(String key, Integer... defs) {
        return (defs.length>0)?this.preferences.getInt(key, defs[0]):this.preferences.getInt(key, 0);
    }

    public void putInt(String key, Integer value) {
        JniLib1526443865.cV(new Object[]{this, key, value, 538});
    }

    public Long getLong(String key, Long... defs) {
        return (defs.length>0)?this.preferences.getLong(key, defs[0]):this.preferences.getLong(key, 0);
    }

    public void putLong(String key, Long value) {
        JniLib1526443865.cV(new Object[]{this, key, value, 539});
    }

    public boolean contains(String key) {
        return JniLib1526443865.cZ(new Object[]{this, key, 540});
    }
}
