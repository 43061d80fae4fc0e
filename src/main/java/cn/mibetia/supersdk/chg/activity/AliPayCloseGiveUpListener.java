/*
 * Handles the give-up button of the cancel dialog opened from the bar's right button. It dismisses
 * the dialog, then finishes the activity it reaches through the AliPayCloseListener that created
 * it.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayCloseGiveUpListener implements DialogInterface.OnClickListener {

    final AliPayCloseListener outer;

    AliPayCloseGiveUpListener(final AliPayCloseListener parent) {
        this.outer = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.outer.activity.finish();
    }
}
