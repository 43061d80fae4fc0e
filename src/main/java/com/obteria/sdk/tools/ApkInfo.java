/*
 * Static helpers that read device and app identifiers. The IMEI, MAC and version helpers return an
 * empty string instead of null when a value cannot be read. The random id is created and saved on
 * first use.
 */
package com.obteria.sdk.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备和应用信息
 */
public class ApkInfo {

    /**
     * 本机随机标识，首次生成后保存
     */
    public static String getRandomId(Context context) {
        // Uses the same preferences file as SharedPreferencesManage, under the key random_id.
        SharedPreferences sp = context.getSharedPreferences(SharedPreferencesManage.FILE_NAME, Context.MODE_PRIVATE);
        String randomId = sp.getString("random_id", "");
        // An empty stored value means no id exists yet. A random UUID with its dashes removed (32
        // hex characters) is then saved with a blocking commit, so later calls return the same id.
        if (randomId.length() == 0) {
            randomId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("random_id", randomId).commit();
        }
        return randomId;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Any exception, such as a SecurityException for a missing permission or a null manager,
        // becomes an empty string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMac(Context context) {
        try {
            // The Wi-Fi service comes from the application context. An exception or a null address
            // both become an empty string.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wm.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getGameVersion(Context context) {
        try {
            // Reads versionName of this app's own package; a null name or a failed lookup gives an
            // empty string.
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
