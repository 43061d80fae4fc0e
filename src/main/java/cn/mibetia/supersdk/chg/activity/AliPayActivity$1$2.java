package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$1$2 implements DialogInterface.OnClickListener {

    final AliPayActivity$1 outer;

    AliPayActivity$1$2(final AliPayActivity$1 parent) {
        this.outer = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, Integer.valueOf(which), Integer.valueOf(405)});
    }
}
