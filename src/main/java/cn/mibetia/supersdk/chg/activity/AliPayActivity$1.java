package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$1 implements View.OnClickListener {

    final AliPayActivity activity;

    AliPayActivity$1(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        JniLib1526443865.cV(new Object[]{this, view, Integer.valueOf(406)});
    }
}
