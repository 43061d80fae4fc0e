/*
 * Wraps the private "supersdk_property" SharedPreferences file. Keys can be stamped with the
 * current time, checked, read and removed, and a random id is created once and then reused.
 * isOnline checks connectivity through the application context from SuperPfiProxy. Every write
 * uses commit, which writes synchronously.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import cn.mibetia.supersdk.platform.SuperPfiProxy;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

/**
 * 属性工具类 
 * 
 */
public class PreferenceUtil {

    public static boolean isOnline() {
        // 没有Context参数, 取当前进程的Application
        try {
            Context context = SuperPfiProxy.getApplicationContext();
            // A null service or context causes an exception here, which the catch turns into
            // false.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The stored value is the current time in ms as a decimal string, not caller data. getString
     * returns it, or "" when the key is absent.
     */
    public static void putString(Context context, String key) {
        // 记录该属性的设置时间
        context.getSharedPreferences("supersdk_property", Context.MODE_PRIVATE).edit()
                .putString(key, String.valueOf(System.currentTimeMillis())).commit();
    }

    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences("supersdk_property", Context.MODE_PRIVATE).contains(key);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences("supersdk_property", Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("supersdk_property", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * True once getId has stored an id, or once anything else has written the key "id".
     */
    public static boolean isReady(Context context) {
        return contains(context, "id");
    }

    /**
     * Generates 32 hex characters from a dashless UUID, stored only when the saved value is empty.
     * Later calls therefore return the same id.
     */
    public static String getId(Context context) {
        String id = getString(context, "id");
        if (StringUtil.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences("supersdk_property", Context.MODE_PRIVATE).edit().putString("id", id).commit();
        }
        return id;
    }
}
