/*
 * Debounces clicks with one timestamp shared by the whole process. clickTime returns true and
 * records the time only when more than MIN_CLICK_DELAY_TIME ms have passed since the last accepted
 * call. A rejected call leaves lastClickTime unchanged.
 */
package cn.mibetia.supersdk.channel;

import java.util.Calendar;

public class ClickTimeUtil {

    /**
     * 点击事件有效间隔ms
     * 间隔小于3s则认为是无效事件，避免重复触发
     */
    public static final int MIN_CLICK_DELAY_TIME = 3000;
    private static long lastClickTime = 0;

    public static boolean clickTime() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
