/*
 * When run, shows a toast for the stored activity and message, long or short according to the
 * flag; ToastUtil posts it to that activity's UI thread.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Activity activity;
    final String message;
    final boolean longDuration;

    ToastRunnable(Activity activity, String message, boolean longDuration) {
        this.activity = activity;
        this.message = message;
        this.longDuration = longDuration;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, this.message, this.longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
