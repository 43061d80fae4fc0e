/*
 * Receives the answer to the order request. Both outcomes first hide the loading indicator and
 * then switch to the UI thread. On failure, a dialog shows the message with a retry button that
 * requests the order again (PayCenterActivityClosure7x1) and a cancel button that only dismisses.
 * On success, the response is cast to ResponseOrder. If both its url and parameter are empty there
 * is nothing to open, so the order-failed dialog appears; otherwise onOrderResult stores the order
 * and launches the payment page.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import cn.mibetia.supersdk.openinternal.ResponseOrder;
import cn.mibetia.supersdk.util.StringUtil;

class PayCenterActivityClosure7 implements Callback {
    final PayCenterActivity activity;

    PayCenterActivityClosure7(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(int code, String msg) {
        PayCenterActivity.access$2100(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showCancelDialog(false, 0, "提示", "下单失败：" + msg, "重试",
                        new PayCenterActivityClosure7x1(PayCenterActivityClosure7.this),
                        "取消", new PayCenterActivityClosure4(activity));
            }
        });
    }

    @Override
    public void onSuccess(Response response) {
        PayCenterActivity.access$2100(activity);
        final ResponseOrder order = (ResponseOrder) response;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (StringUtil.isEmpty(order.getUrl()) && StringUtil.isEmpty(order.getParameter())) {
                    PayCenterActivity.access$1700(activity, order);
                } else {
                    PayCenterActivity.access$1400(activity, order);
                }
            }
        });
    }
}
