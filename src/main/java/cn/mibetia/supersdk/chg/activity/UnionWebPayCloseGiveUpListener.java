/*
 * Handles the "give up" button of the close confirmation. It dismisses the dialog and finishes the
 * web payment activity, reached through the close listener's field.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayCloseGiveUpListener implements DialogInterface.OnClickListener {
    final UnionWebPayCloseListener clickListener;

    UnionWebPayCloseGiveUpListener(final UnionWebPayCloseListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        clickListener.activity.finish();

    }
}
