/*
 * Runnable posted to an activity's UI thread that starts the given intent with startActivity and
 * waits for no result.
 */
package cn.mibetia.supersdk.payment;

import android.app.Activity;
import android.content.Intent;

final class PayIntentRunnable implements Runnable {

    final Activity activity;
    final Intent intent;

    PayIntentRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
