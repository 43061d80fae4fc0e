/*
 * Runnable, run on the UI thread, that opens a payment URL with a VIEW intent through
 * startActivityForResult using the stored request code, or shows a one-button prompt dialog when
 * no installed activity can handle the intent.
 */
package cn.mibetia.supersdk.payment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.mibetia.supersdk.util.DialogUtil;

final class PayUrlRunnable implements Runnable {

    final String url;
    final Activity activity;
    final int requestCode;

    PayUrlRunnable(String url, Activity activity, int requestCode) {
        this.url = url;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        Intent callPayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (PayManager.canHandleIntent(activity, callPayIntent)) {
            activity.startActivityForResult(callPayIntent, requestCode);
        } else {
            // The close button only dismisses the dialog; nothing is reported to the pay listener
            // on this path.
            DialogUtil.showConfirmDialog(activity,
                    "提示", "支付失败，请安装微信APP后重试，或换支付方式",
                    "关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, null, null);
        }
    }
}
