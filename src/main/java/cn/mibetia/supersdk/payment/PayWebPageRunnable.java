/*
 * Runnable that opens UnionWebPayActivity with the title, param and callback strings as intent
 * extras under those keys; PayManager.payWithWebPage posts it to the UI thread, passing the name,
 * data and notify URL in that order.
 */
package cn.mibetia.supersdk.payment;

import android.app.Activity;
import android.content.Intent;

import cn.mibetia.supersdk.chg.activity.UnionWebPayActivity;

final class PayWebPageRunnable implements Runnable {

    final String title;
    final String param;
    final String callback;
    final Activity activity;

    PayWebPageRunnable(String title, String param, String callback, Activity activity) {
        this.title = title;
        this.param = param;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent payIntent = new Intent();
        payIntent.putExtra("title", title);
        payIntent.putExtra("param", param);
        payIntent.putExtra("callback", callback);
        payIntent.setClass(activity, UnionWebPayActivity.class);
        activity.startActivity(payIntent);
    }
}
