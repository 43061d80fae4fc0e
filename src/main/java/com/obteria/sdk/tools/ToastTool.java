/*
 * Shows a toast, mapping any millisecond duration onto the two lengths Android supports.
 */
package com.obteria.sdk.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastTool {

    /**
     * @param duration 显示时长(毫秒)，超过2秒按长提示显示
     */
    public static void showToast(Context context, String msg, int duration) {
        // Exactly 2000 stays short; only values above it give the long toast.
        Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
