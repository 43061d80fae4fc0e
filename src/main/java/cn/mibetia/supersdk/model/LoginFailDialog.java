/*
 * Runnable that, when run on a thread with a looper such as the UI thread, builds and shows a
 * one-button alert with a fixed title and the given message. unionLogin's failure path posts it to
 * the main-looper handler just before it notifies the login listener.
 */
package cn.mibetia.supersdk.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.mibetia.supersdk.openinternal.Callback;


class LoginFailDialog implements Runnable {
    final Callback outer;
    final Activity activity;
    final String message;

    LoginFailDialog(Callback outer, Activity activity, String message) {
        this.outer = outer;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // setCancelable(false) stops back presses and outside touches from closing the dialog, so
        // the single button, whose listener only dismisses, is the only way to close it.
        new AlertDialog.Builder(activity).setCancelable(false).setTitle("\u63D0\u793A").setMessage(message)
                .setPositiveButton("\u786E\u5B9A", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).show();
    }
}
