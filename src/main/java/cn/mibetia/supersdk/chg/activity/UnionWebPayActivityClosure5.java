package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayActivityClosure5 implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure5(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
