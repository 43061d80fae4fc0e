package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class UnionWebPayActivityClosure1x2 implements DialogInterface.OnClickListener {
    final UnionWebPayActivityClosure clickListener;

    UnionWebPayActivityClosure1x2(final UnionWebPayActivityClosure clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        clickListener.activity.finish();

    }
}
