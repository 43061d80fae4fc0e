/*
 * Handles the "continue paying" button of the back-press confirmation. It only dismisses the
 * dialog and leaves the payment page open.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayBackContinueListener implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayBackContinueListener(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
