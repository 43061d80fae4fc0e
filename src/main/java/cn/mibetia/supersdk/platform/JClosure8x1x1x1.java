package cn.mibetia.supersdk.platform;

import cn.mibetia.supersdk.util.StringUtil;

class JClosure8x1x1x1 implements Runnable {
    final JClosure8x1.ConfirmListener wrapper;

    JClosure8x1x1x1(JClosure8x1.ConfirmListener wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        this.wrapper.task.outer.listener.onFail(StringUtil.isEmpty(this.wrapper.task.message) ?
                StatusCodes.getMessage(this.wrapper.task.code) + "(" + this.wrapper.task.code +
                        ")" : this.wrapper.task.message);
    }
}
