/*
 * Reports whether more than 30 minutes passed since the previous check and then resets the clock.
 * The first call starts from 0, so it always reports expired.
 */
package cn.mibetia.supersdk.util;


/**
 * Session管理工具类
 */
public class SessionUtil {

    private static long lastActiveTime;

    public static boolean isSessionExpired() {
        // 超过30分钟无活动视为过期, 并开始新的会话
        long now = System.currentTimeMillis();
        boolean expired = now - lastActiveTime > 30 * 60 * 1000L;
        lastActiveTime = now;
        return expired;
    }
}
