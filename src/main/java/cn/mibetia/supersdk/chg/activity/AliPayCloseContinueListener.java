/*
 * Handles the continue button of the cancel dialog opened from the bar's right button. It only
 * dismisses the dialog and leaves the payment page running.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayCloseContinueListener implements DialogInterface.OnClickListener {

    final AliPayCloseListener outer;

    AliPayCloseContinueListener(final AliPayCloseListener parent) {
        this.outer = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
