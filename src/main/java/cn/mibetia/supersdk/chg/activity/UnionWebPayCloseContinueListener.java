/*
 * Handles the "continue paying" button of the close confirmation. It only dismisses the dialog and
 * does not use the close listener it holds.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayCloseContinueListener implements DialogInterface.OnClickListener {
    final UnionWebPayCloseListener clickListener;

    UnionWebPayCloseContinueListener(final UnionWebPayCloseListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
