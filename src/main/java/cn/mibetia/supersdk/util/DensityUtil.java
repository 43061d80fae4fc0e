package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1526443865;

/**
 *  
 * 尺寸转换工具类
 * 
 */
public class DensityUtil {
    public static int dpToPx(Context context, float value) {
        return JniLib1526443865.cI(new Object[]{context, value, 650});
    }

    public static int spToPx(Context context, float value) {
        return JniLib1526443865.cI(new Object[]{context, value, 651});
    }
}
