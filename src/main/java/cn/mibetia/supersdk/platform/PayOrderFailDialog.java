/*
 * Runs on the UI thread. It hides loading and shows an alert with the order-failure message. Its
 * ConfirmListener dismisses the alert and posts PayOrderFailConfirmNotifier, so the game listener
 * hears onFail only after OK is pressed.
 */
package cn.mibetia.supersdk.platform;

import android.app.AlertDialog;
import android.content.DialogInterface;


class PayOrderFailDialog implements Runnable {
    final int code;
    final String message;
    final PayOrderCallback outer;

    PayOrderFailDialog(PayOrderCallback outer, String message,
                int code) {
        this.outer = outer;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        this.outer.proxy.hideLoading();
        new AlertDialog.Builder(this.outer.activity).setTitle("提示")
                .setMessage(this.message)
                .setPositiveButton("确定", new ConfirmListener()).show();
    }

    /**
     * task is the enclosing runnable. Through it the notifier reaches message, code and the
     * PayOrderCallback.
     */
    class ConfirmListener implements DialogInterface.OnClickListener {
        final PayOrderFailDialog task = PayOrderFailDialog.this;

        @Override
        public void onClick(DialogInterface di, int i) {
            di.dismiss();
            task.outer.activity.runOnUiThread(new PayOrderFailConfirmNotifier(this));
        }
    }
}
