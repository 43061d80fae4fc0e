package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayActivityClosure1x1 implements DialogInterface.OnClickListener {
    final UnionWebPayActivityClosure clickListener;

    UnionWebPayActivityClosure1x1(final UnionWebPayActivityClosure clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

    }
}
