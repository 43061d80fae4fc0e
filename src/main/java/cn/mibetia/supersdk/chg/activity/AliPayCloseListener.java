/*
 * Click handler for the title bar's right button. Unlike the back key, which first steps back
 * through WebView history, it always asks for confirmation, and it passes itself to both dialog
 * listeners.
 */
package cn.mibetia.supersdk.chg.activity;

import android.view.View;


class AliPayCloseListener implements View.OnClickListener {

    final AliPayActivity activity;

    AliPayCloseListener(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                "继续支付", new AliPayCloseContinueListener(this), "放弃", new AliPayCloseGiveUpListener(this));
    }
}
