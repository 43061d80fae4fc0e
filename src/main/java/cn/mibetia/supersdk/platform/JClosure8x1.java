package cn.mibetia.supersdk.platform;

import android.app.AlertDialog;
import android.content.DialogInterface;


class JClosure8x1 implements Runnable {
    final int code;
    final String message;
    final JClosure8 outer;

    JClosure8x1(JClosure8 outer, String message,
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

    class ConfirmListener implements DialogInterface.OnClickListener {
        final JClosure8x1 task = JClosure8x1.this;

        @Override
        public void onClick(DialogInterface di, int i) {
            di.dismiss();
            task.outer.activity.runOnUiThread(new JClosure8x1x1x1(this));
        }
    }
}
