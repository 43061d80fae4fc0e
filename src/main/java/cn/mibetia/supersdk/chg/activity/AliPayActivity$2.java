package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

class AliPayActivity$2 implements View.OnClickListener {

    final AliPayActivity activity;

    AliPayActivity$2(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View paramView) {
        JniLib1526443865.cV(new Object[]{this, paramView, Integer.valueOf(407)});
    }
}
