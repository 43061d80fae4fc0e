/*
 * Handles the give-up button of the cancel dialog opened by the back key. It dismisses the dialog
 * first and then finishes AliPayActivity, which closes the payment page.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayBackGiveUpListener
        implements DialogInterface.OnClickListener {

    final AliPayActivity activity;

    AliPayBackGiveUpListener(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
