package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class PayCenterActivityClosure5 implements DialogInterface.OnClickListener {
    final PayCenterActivity activity;

    PayCenterActivityClosure5(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 424});
    }
}
