/*
 * Dialog button that only dismisses its dialog. It serves "continue paying", the cancel choice
 * after a failed order, and the OK of the error dialog.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class PayCenterActivityClosure4 implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure4(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
