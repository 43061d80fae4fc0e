package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.util.StringUtil;

class JClosure8x2 implements Runnable {
    final int code;
    final String message;
    final JClosure8 outer;

    JClosure8x2(JClosure8 outer, String message,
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
