/*
 * Warns that a recharge limit applies before payment, using the message and money ask value from
 * PayFcmMoneyData. With ask value 2 the user can continue to the payment list through
 * PayPresent.payList or go back; with any other value the continue button is hidden and only the
 * cancel button remains. Cancelling dismisses the dialog and reports 16 to the game's pay callback
 * for value 2, or 15 otherwise.
 */
package com.obteria.sdk.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.bean.PayFcmMoneyBean;
import com.obteria.sdk.bean.PaymentInfo;
import com.obteria.sdk.present.PayPresent;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.ToastTool;

/**
 * 充值上限提示Dialog
 *
 */
public class PayFcmMoneyDialog extends BaseDialog {
    /**
     * Assigned only by the three-argument constructor; the one-argument constructor leaves it
     * null.
     */
    private PaymentInfo mPaymentInfo;
    private PayFcmMoneyBean.PayFcmMoneyData mPayFcmMoneyData;


    public PayFcmMoneyDialog(Context context) {
        super(context);
    }

    public PayFcmMoneyDialog(Context context, PaymentInfo paymentInfo, PayFcmMoneyBean.PayFcmMoneyData payFcmMoneyData) {
        super(context);
        mPaymentInfo = paymentInfo;
        mPayFcmMoneyData = payFcmMoneyData;
    }

    /**
     * 显示充值上限提示弹框
     */
    public void showDialog() {
        // mContext is not declared in this class, so it is BaseDialog's field, and initUI receives
        // whatever that field holds.
        initUI(mContext);
    }

    @Override
    public void initUI(Context context) {
        super.initUI(context);
        // In portrait the width is five sixths of the screen, for example 900 pixels on a
        // 1080-pixel-wide screen; landscape keeps the default width.
        if (ScreenUtils.isPortrait()) {
            getWindow().setLayout(ScreenUtils.getScreenWidth() * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        setCancelable(false);
        setContentView(Helper.getLayoutId(context, "wan3456_view_paytips"));
        ImageView imageView = (ImageView) findViewById(Helper.getResId(context, "wan3456_paytip_logo"));
        TextView titleView = (TextView) findViewById(Helper.getResId(context, "wan3456_paytip_title"));
        if (Wan3456.getInstance(context).getIsHide()) {
            imageView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
        Button sure = (Button) findViewById(Helper.getResId(context, "wan3456_loading_osure"));
        sure.setText("继续充值");
        Button cancle = (Button) findViewById(Helper.getResId(context, "wan3456_loading_odimiss"));
        TextView text = (TextView) findViewById(Helper.getResId(context, "wan3456_loading_omes"));
        text.setText(mPayFcmMoneyData.getMoneyMsg());


        // Value 2 keeps both buttons. Any other value relabels the cancel button and hides the
        // continue button, so the relabelled "实名认证" text is never shown.
        if (mPayFcmMoneyData.getMoneyAsk() == 2) {
            cancle.setText("返回");
        } else {
            cancle.setText("我知道了");
            sure.setText("实名认证");
            sure.setVisibility(View.GONE);

        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before acting; with value 2, the payment list is opened
                // with the same PaymentInfo.
                dismiss();
                switch (mPayFcmMoneyData.getMoneyAsk()) {
                    case 2:
                        PayPresent payPresent = new PayPresent();
                        payPresent.payList(mContext, mPaymentInfo);
                        break;
                    case 3:
                        ToastTool.showToast(mContext, "充值金额达到上限，不允许充值", 2000);
                        break;
                }

            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                // For example, getMoneyAsk 2 reports 16, while 3 or any other value reports 15,
                // both with null data.
                Wan3456.getInstance(mContext).getPayCallBackListener().callback(mPayFcmMoneyData.getMoneyAsk() == 2 ? 16 : 15, null);// 未充值离开：2 取消，3 不允许充值
            }
        });
    }
}
