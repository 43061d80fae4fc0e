/*
 * Handles the "re-query" button after a failed status query: it dismisses the dialog and queues
 * another query on the UI thread through PayCenterActivityClosure8.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class PayCenterActivityClosure10 implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure10(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.runOnUiThread(new PayCenterActivityClosure8(activity));
    }
}
