package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


class AliPayActivity$4
        implements DialogInterface.OnClickListener {

    final AliPayActivity activity;

    AliPayActivity$4(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
