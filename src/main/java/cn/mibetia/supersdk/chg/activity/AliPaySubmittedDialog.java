/*
 * Runnable posted to the UI thread once the WebView reaches the order's callback address. If the
 * activity is still alive, it shows an order-submitted dialog with the service phone number from
 * cached init data. Confirming dismisses the dialog, finishes the payment page and asks
 * PayCenterActivity to query the order result again.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.base.ActivityStack;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.openinternal.LogUtil;


class AliPaySubmittedDialog implements Runnable {

    final AliPayWebViewClient outer;

    AliPaySubmittedDialog(final AliPayWebViewClient parent) {
        this.outer = parent;
    }

    @Override
    public void run() {
        // When the activity is already finishing, for example after the user gave up, no dialog is
        // shown and only a log line is written.
        if (!this.outer.activity.isFinishing()) {
            this.outer.activity.showCancelDialog(false, 0,
                    "订单已提交", "若1-5分钟内没到账，请致电客服:"
                            + CacheData.getInstance().getInit(this.outer.activity).getServicePhone(),
                    "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // PayCenterActivity is looked up in ActivityStack before this page
                            // finishes, and the cast expects it to still be on the stack.
                            PayCenterActivity payCenter = (PayCenterActivity) ActivityStack.find(PayCenterActivity.class);
                            AliPaySubmittedDialog.this.outer.activity.finish();
                            payCenter.retryQuery();
                        }
                    }, "", null);
            return;
        }
        LogUtil.i(AliPayActivity.TAG, "当前activity已经关闭！");
    }
}
