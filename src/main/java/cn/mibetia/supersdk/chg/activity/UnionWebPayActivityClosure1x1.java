package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1526443865;

class UnionWebPayActivityClosure1x1 implements DialogInterface.OnClickListener {
    final UnionWebPayActivityClosure clickListener;

    UnionWebPayActivityClosure1x1(final UnionWebPayActivityClosure clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JniLib1526443865.cV(new Object[]{this, dialog, which, 451});

    }
}
