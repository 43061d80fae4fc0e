package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayActivity$1$2 implements DialogInterface.OnClickListener {

    final AliPayActivity$1 outer;

    AliPayActivity$1$2(final AliPayActivity$1 parent) {
        this.outer = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        this.outer.activity.finish();
    }
}
