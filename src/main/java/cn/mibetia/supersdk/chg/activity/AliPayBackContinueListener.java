/*
 * Handles the continue button of the cancel dialog opened by the back key. It only dismisses the
 * dialog, so the payment page stays open.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayBackContinueListener
        implements DialogInterface.OnClickListener {

    final AliPayActivity activity;

    AliPayBackContinueListener(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
