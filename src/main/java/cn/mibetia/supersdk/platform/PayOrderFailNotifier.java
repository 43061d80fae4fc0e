/*
 * Reports an order failure straight to the game listener. With an empty message, the text is
 * StatusCodes.getMessage(code) followed by the code; for example, code 7 gives that text plus (7).
 */
package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.util.StringUtil;

class PayOrderFailNotifier implements Runnable {
    final int code;
    final String message;
    final PayOrderCallback outer;

    PayOrderFailNotifier(PayOrderCallback outer, String message,
                int code) {
        this.outer = outer;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        this.outer.listener.onFail(StringUtil.isEmpty(this.message) ?
                StatusCodes.getMessage(this.code) + "(" + this.code + ")" : this.message);
    }
}
