/*
 * Handles the retry button after a failed order request. It dismisses the dialog and calls
 * requestOrder again on the activity held by the order callback.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class PayCenterActivityClosure7x1 implements DialogInterface.OnClickListener {
    final PayCenterActivityClosure7 orderCallback;

    PayCenterActivityClosure7x1(final PayCenterActivityClosure7 orderCallback) {
        this.orderCallback = orderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayCenterActivity.access$1900(orderCallback.activity);
    }
}
