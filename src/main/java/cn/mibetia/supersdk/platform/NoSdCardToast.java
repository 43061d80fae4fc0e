/*
 * Shows a short toast saying no SD card was detected, using the stored activity. Like any Toast,
 * it must run on a thread with a Looper, such as the UI thread.
 */
package cn.mibetia.supersdk.platform;

import android.app.Activity;
import android.widget.Toast;

final class NoSdCardToast
        implements Runnable {
    final Activity activity;

    NoSdCardToast(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, "没有检查到sd卡", Toast.LENGTH_SHORT).show();
    }
}
