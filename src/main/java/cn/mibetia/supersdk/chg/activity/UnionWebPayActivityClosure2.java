package cn.mibetia.supersdk.chg.activity;

import android.view.View;


class UnionWebPayActivityClosure2 implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayActivityClosure2(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
