/*
 * Runs on the UI thread when the web page reaches the callback address. It does nothing if the web
 * activity is already finishing. Otherwise it shows the order-submitted dialog with the service
 * phone from the cached init data. Its OK button finds the PayCenterActivity in ActivityStack,
 * finishes the web activity, and asks the pay center to query the payment status, so a pay center
 * must still be on the stack.
 */
package cn.mibetia.supersdk.chg.activity;

import android.content.DialogInterface;

import cn.mibetia.supersdk.base.ActivityStack;
import cn.mibetia.supersdk.platform.CacheData;
import cn.mibetia.supersdk.openinternal.LogUtil;


/**
 * 显示订单已提交的对话框
 */
class UnionWebPaySubmittedDialog implements Runnable {
    final UnionWebPayActivity activity;

    UnionWebPaySubmittedDialog(final UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            LogUtil.i(UnionWebPayActivity.TAG, "当前activity已经关闭！");
            return;
        }

        activity.showCancelDialog(false, 0, "订单已提交", "若1-5分钟内没到账，请致电客服:"
                        + CacheData.getInstance().getInit(activity).getServicePhone(),
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        PayCenterActivity payCenter = (PayCenterActivity) ActivityStack.find(PayCenterActivity.class);
                        activity.finish();
                        payCenter.retryQuery();
                    }

                }, "", null);
    }
}
