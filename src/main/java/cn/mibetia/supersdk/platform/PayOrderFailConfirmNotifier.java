/*
 * Runs after the fail dialog's OK button and reports the failure to the game listener. It uses the
 * server message when that is non-empty; otherwise it uses the StatusCodes text followed by the
 * code in parentheses.
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.util.StringUtil;

class PayOrderFailConfirmNotifier implements Runnable {
    final PayOrderFailDialog.ConfirmListener wrapper;

    PayOrderFailConfirmNotifier(PayOrderFailDialog.ConfirmListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        this.wrapper.task.outer.listener.onFail(StringUtil.isEmpty(this.wrapper.task.message) ?
                StatusCodes.getMessage(this.wrapper.task.code) + "(" + this.wrapper.task.code +
                        ")" : this.wrapper.task.message);
    }
}
