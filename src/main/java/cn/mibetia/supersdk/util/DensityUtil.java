/*
 * Converts dp and sp values to pixels from the display metrics, adding 0.5 before truncating so
 * positive values round, e.g. 3 dp at density 1.5 gives 4.5 + 0.5 → 5.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;


/**
 *  
 * 尺寸转换工具类
 * 
 */
public class DensityUtil {
    public static int dpToPx(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
