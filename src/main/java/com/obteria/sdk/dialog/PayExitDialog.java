/*
 * Shows the final payment result inside PayActivity and relays it to the game. showDialog makes
 * the window transparent, untitled and non-cancelable, writes a success message with the order
 * amount or a failure message, and reports the purchase through ToutiaoUtil.setPurchase. The OK
 * button cancels the dialog and finishes the hosting activity, then calls the pay callback with 14
 * and the order on success, or 15 and null on failure.
 */
package com.obteria.sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.obteria.sdk.Wan3456;
import com.obteria.sdk.activity.PayActivity;
import com.obteria.sdk.bean.OrderInfo;
import com.obteria.sdk.tools.Helper;
import com.obteria.sdk.tools.ScreenUtils;
import com.obteria.sdk.tools.ToutiaoUtil;

/**
 * 充值退出dialog
 *
 */
public class PayExitDialog extends Dialog {
    /**
     * The OK handler casts this to PayActivity, so the dialog must be created with a PayActivity
     * context.
     */
    private Context mContext;

    public PayExitDialog(Context context) {
        super(context);
        mContext = context;
    }

    public void showDialog(final OrderInfo orderInfo, final boolean isPaySuccess) {


        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestWindowFeature has to run before setContentView, which is why it comes before the
        // content is set below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        show();
        // The width is set to three quarters of the screen only in portrait, for example 540
        // pixels on a 720-pixel-wide screen; landscape keeps the default width.
        if (ScreenUtils.isPortrait()) {
            getWindow().setLayout(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setContentView(Helper.getLayoutId(mContext, "wan3456_pay_static_view"));


        Button ok = (Button) findViewById(Helper.getResId(mContext, "wan3456_paystatic_ok"));
        TextView title = (TextView) findViewById(Helper.getResId(mContext, "wan3456_paystatic_mes"));
        if (isPaySuccess) {
            title.setText("本次订单已支付成功,金额: " + orderInfo.getOrderAmount() + " 元");
        } else {
            title.setText("支付失败，请返回游戏重新支付！");
        }


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ((PayActivity) mContext).finish();
                if (isPaySuccess) {
                    Wan3456.getInstance(mContext).getPayCallBackListener().callback(14, orderInfo);
                } else {
                    Wan3456.getInstance(mContext).getPayCallBackListener().callback(15, null);
                }

            }
        });

        // Both amounts are parsed with Integer.valueOf, so the order amount must be a whole-number
        // string or a NumberFormatException is thrown. For example, an amount of "6" passes 60 as
        // the count and 6 as the amount. The first value reads getOrderAmount(), while the last
        // reads the orderAmount field directly.
        ToutiaoUtil.getInstance().setPurchase("元宝",
                "元宝",
                orderInfo.getOrderId(),
                Integer.valueOf(orderInfo.getOrderAmount()) * 10,
                orderInfo.getPayWayName(),
                "RMB",
                isPaySuccess, Integer.valueOf(orderInfo.orderAmount));



    }
}
