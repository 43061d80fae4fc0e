/*
 * Shows toasts on an Activity's UI thread and drops the request when the activity is null or
 * finishing. A Context that is not an Activity is shown at once with a long duration. The Activity
 * methods all go through showToastInternal.
 */
package cn.mibetia.superh5sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast相关
 */
public class ToastUtils {

    /**
     * Toast消息提示
     */
    public static void showLongToast(Context context, String message) {
        // A non-Activity context shows the toast on the calling thread. A null context falls
        // through to the Activity path, where it is dropped.
        if (context != null && !(context instanceof Activity)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            return;
        }
        // At this point context is either null or an Activity, so the cast cannot fail.
        showLongToast((Activity) context, message);
    }

    /**
     * Toast消息提示
     */
    public static void showLongToast(Activity activity, String message) {
        showToastInternal(activity, message, true);
    }

    /**
     * Toast消息提示
     */
    public static void showShortToast(Activity activity, String message) {
        showToastInternal(activity, message, false);
    }

    /**
     * Toast消息提示
     */
    public static void showToast(Activity activity, String message, boolean isLong) {
        showToastInternal(activity, message, isLong);
    }

    private static void showToastInternal(final Activity activity, final String message, final boolean isLong) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Posting with runOnUiThread lets callers use these methods from any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, isLong ? Toast.LENGTH_LONG
                        : Toast.LENGTH_SHORT).show();
            }
        });
    }

}
