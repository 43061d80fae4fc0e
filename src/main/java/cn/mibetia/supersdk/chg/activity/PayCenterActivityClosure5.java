/*
 * Handles the "give up" button of the cancel confirmation. It dismisses the dialog, reports a
 * cancelled payment to PayManager, and finishes the pay center activity.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.payment.PayManager;

class PayCenterActivityClosure5 implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure5(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayManager.reportPayResult(PayManager.PAY_RESULT_CANCEL);
        activity.finish();
    }
}
