/*
 * Starts another payment status query on the pay center activity.
 */
package cn.mibetia.supersdk.chg.activity;

class PayCenterActivityClosure8 implements Runnable {
    final PayCenterActivity activity;

    PayCenterActivityClosure8(final PayCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.retryQuery();
    }
}
