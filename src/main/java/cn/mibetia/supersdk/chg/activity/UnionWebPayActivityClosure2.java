package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class UnionWebPayActivityClosure2 implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure2(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JniLib1526443865.cV(new Object[]{this, view, 454});
    }
}
