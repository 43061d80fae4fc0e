package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$5
        implements DialogInterface.OnClickListener {

    final AliPayActivity activity;

    AliPayActivity$5(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        JniLib1526443865.cV(new Object[]{this, dialogInterface, Integer.valueOf(which), Integer.valueOf(414)});
    }
}
