/*
 * Handles the NetView back button through onBackPressed, so web history is walked first and the
 * confirmation appears only at the first page.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;


class UnionWebPayBackListener implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayBackListener(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
