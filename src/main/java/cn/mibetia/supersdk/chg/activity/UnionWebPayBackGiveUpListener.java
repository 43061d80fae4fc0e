/*
 * Handles the "give up" button of the back-press confirmation. It dismisses the dialog and
 * finishes the web payment activity.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayBackGiveUpListener implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayBackGiveUpListener(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
