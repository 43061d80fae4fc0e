/*
 * Shows a confirm dialog from any thread by handing a DialogRunnable to the activity's UI thread.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.DialogInterface;


/**
 * 
 * Dialog窗口工具类
 *
 */
public class DialogUtil {

    public static void showConfirmDialog(Activity activity, String title, String message, String positiveText,
                                            DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        // The order differs from the constructor: here each text comes before its listener, while
        // the constructor takes each listener before its text.
        activity.runOnUiThread(new DialogRunnable(activity, title, message, positiveListener, positiveText, negativeListener, negativeText));
    }
}
