package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1526443865;

/**
 * 点击回调
 */
class UnionWebPayActivityClosure implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JniLib1526443865.cV(new Object[]{this, v, 453});
    }
}
