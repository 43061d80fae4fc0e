/*
 * Finishes every activity tracked by ActivityStack, which ends the whole payment flow after a
 * result is reported.
 */
package cn.mibetia.supersdk.chg.activity;

import cn.mibetia.supersdk.base.ActivityStack;

class PayCenterActivityClosure9 implements Runnable {
    final PayCenterActivity activity;

    PayCenterActivityClosure9(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityStack.finishAll();
    }
}
