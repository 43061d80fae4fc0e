package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.bangcle.andJni.JniLib1526443865;

/**
 *
 * 设备信息获取类
 * 
 */
public class DeviceInfo {

    public static String getDeviceBrand(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 652});
    }
    public static String getSystemVersion(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 653});
    }
    public static String getMacAddress(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 654});
    }

    public static int getScreenWidth(Context context) {
        return JniLib1526443865.cI(new Object[]{context, 655});
    }

    public static int getScreenHeight(Context context) {
        return JniLib1526443865.cI(new Object[]{context, 656});
    }

    public static int getDensityDpi(Context context) {
        return JniLib1526443865.cI(new Object[]{context, 657});
    }

    public static String getSimOperator(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 658});
    }

    public static String getNetworkType(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 659});
    }

    public static Boolean isRooted(Context context) {
        return (Boolean) JniLib1526443865.cL(new Object[]{context, 660});
    }

    public static String getOsName() {
        return (String) JniLib1526443865.cL(new Object[]{661});
    }

    public static String getAndroidId() {
        return (String) JniLib1526443865.cL(new Object[]{662});
    }

    public static String getBuildId() {
        return (String) JniLib1526443865.cL(new Object[]{663});
    }

    public static String getManufacturer() {
        return (String) JniLib1526443865.cL(new Object[]{664});
    }

    public static String getProductName() {
        return (String) JniLib1526443865.cL(new Object[]{665});
    }

    public static String getSerialNumber() {
        return (String) JniLib1526443865.cL(new Object[]{666});
    }

    public static String getModel() {
        return (String) JniLib1526443865.cL(new Object[]{667});
    }

    public static ActivityInfo getActivityInfo(Context context) {
        return (ActivityInfo) JniLib1526443865.cL(new Object[]{context, 668});
    }

    public static String getPackageName(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 669});
    }

    public static String getVersionName(Context context) {
        return (String) JniLib1526443865.cL(new Object[]{context, 670});
    }


}
