package cn.mibetia.supersdk.chg.activity;

import android.view.View;


class AliPayActivity$1 implements View.OnClickListener {

    final AliPayActivity activity;

    AliPayActivity$1(final AliPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showCancelDialog(false, 0, "提示", "确定放弃本次支付吗？",
                "继续支付", new AliPayActivity$1$1(this), "放弃", new AliPayActivity$1$2(this));
    }
}
