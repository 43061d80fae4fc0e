package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class PayCenterActivityClosure7x1 implements DialogInterface.OnClickListener {
    final PayCenterActivityClosure7 orderCallback;

    PayCenterActivityClosure7x1(final PayCenterActivityClosure7 orderCallback) {
        this.orderCallback = orderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 426});
    }
}
