package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class UnionWebPayActivityClosure5 implements DialogInterface.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure5(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 460});
    }
}
