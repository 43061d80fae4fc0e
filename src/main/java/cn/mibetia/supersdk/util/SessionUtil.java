package cn.mibetia.supersdk.util;

import com.bangcle.andJni.JniLib1526443865;

/**
 * Session管理工具类
 */
public class SessionUtil {

    private static long lastActiveTime;

    public static boolean isSessionExpired() {
        return JniLib1526443865.cZ(new Object[]{638});
    }
}
