/*
 * When run, builds and shows a non-cancelable AlertDialog from the stored text and listeners; it
 * is meant to be posted to the UI thread. A missing title or button text falls back to a default
 * label. A button is added only when its listener is non-null.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogRunnable implements Runnable {
    final Activity     activity;
    final String       title;
    final String       message;
    final DialogInterface.OnClickListener positiveListener;
    final String       positiveText;
    final DialogInterface.OnClickListener negativeListener;
    final String       negativeText;
    DialogRunnable(Activity activity, String title, String message,
            DialogInterface.OnClickListener positiveListener, String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        this.activity = activity;
        this.title    = title;
        this.message  = message;
        this.positiveListener = positiveListener;
        this.positiveText     = positiveText;
        this.negativeListener = negativeListener;
        this.negativeText     = negativeText;
    }
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
            .setTitle(StringUtil.isEmpty(title) ? "提示" : title)
            .setMessage(message)
            .setCancelable(false);

        // The button text is ignored when its listener is null. With no listeners at all the
        // dialog has no buttons, and since it is not cancelable, back and outside taps do not
        // close it.
        if (positiveListener != null) {
            builder.setPositiveButton(StringUtil.isEmpty(positiveText) ? "确定" : positiveText, positiveListener);
        }

        if (negativeListener != null) {
            builder.setNegativeButton(StringUtil.isEmpty(negativeText) ? "取消" : negativeText, negativeListener);
        }

        builder.show();
    }
}
