// Stand-in for the SwiftPass (威富通) SDK's MainApplication: only the trade-type constants the SDK code passes to RequestMsg.
package com.switfpass.pay;

public class MainApplication {
    /** 支付宝 H5(WAP) 支付 */
    public static final String PAY_NEW_ZFB_WAP = "pay.alipay.wappay";
    /** 微信 H5(WAP) 支付 */
    public static final String PAY_WX_WAP = "pay.weixin.wappay";
}
