/*
 * Shows toasts from any thread. With an Activity context, a ToastRunnable is posted to that
 * activity's UI thread; with any other context, the toast is posted to a main-looper Handler using
 * the application context.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示信息工具类
 * 
 */
public class ToastUtil {

    public static void showToast(Context context, String message) {
        showMessage(context, message, false);
    }

    public static void showToast(Context context, String message, boolean longDuration) {
        showMessage(context, message, longDuration);
    }

    public static void showMessage(Context context, String message) {
        // Without a flag, showMessage uses the long duration, while showToast without a flag uses
        // the short one.
        showMessage(context, message, true);
    }

    private static void showMessage(Context context, String message, boolean longDuration) {
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new ToastRunnable((Activity) context, message, longDuration));
            return;
        }
        // The application context is captured for the posted task instead of the passed context.
        final Context appContext = context.getApplicationContext();
        final String text = message;
        final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, text, duration).show();
            }
        });
    }
}
