/*
 * Handles the "cancel" button after a failed status query. It dismisses the dialog, reports to
 * PayManager that no payment result was found, and then closes every activity in ActivityStack
 * through PayCenterActivityClosure9.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.payment.PayManager;

class PayCenterActivityClosure11 implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure11(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PayManager.reportPayResult("未查询到支付结果");
        activity.runOnUiThread(new PayCenterActivityClosure9(activity));
    }
}
