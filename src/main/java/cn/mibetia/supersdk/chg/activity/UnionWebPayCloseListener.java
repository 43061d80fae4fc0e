/*
 * Handles the title bar's right button by asking for confirmation at once. Unlike back, it skips
 * web history; continuing dismisses the dialog and giving up finishes the activity.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;


/**
 * 点击回调
 */
class UnionWebPayCloseListener implements View.OnClickListener {
    final UnionWebPayActivity activity;

    UnionWebPayCloseListener(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                "继续支付", new UnionWebPayCloseContinueListener(this), "放弃", new UnionWebPayCloseGiveUpListener(this));
    }
}
