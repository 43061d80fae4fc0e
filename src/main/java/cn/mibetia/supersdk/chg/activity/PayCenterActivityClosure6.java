/*
 * Runs on the UI thread after the for-result payment page returns. It shows an order-submitted
 * dialog telling the user to call the service number if the money does not arrive within minutes.
 * Its OK button dismisses the dialog and starts a status query through retryQuery; the second
 * button has an empty label and no listener.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;


/**
 * 显示订单已提交的对话框
 */
class PayCenterActivityClosure6 implements Runnable {
    final PayCenterActivity activity;

    PayCenterActivityClosure6(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showCancelDialog(false, 0, "订单已提交", "若1-5分钟内没到账，请致电客服:" + activity.servicePhone,
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        activity.retryQuery();
                    }

                }, "", null);
    }
}
