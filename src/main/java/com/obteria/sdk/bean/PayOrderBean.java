/*
 * Response whose data holds a money message, an order id and a set of channel-specific strings,
 * each mapped from a snake_case key. Only getters are exposed, and any key the server omits leaves
 * its field null, so a caller must check the fields of the channel it uses.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class PayOrderBean extends BaseBean {
    /**
     * Public, so it can be read or replaced directly as well as through getData.
     */
    public PayOrderData data;

    public PayOrderData getData() {
        return data;
    }

    public class PayOrderData {
        @SerializedName("money_msg")
        private String moneyMsg;
        @SerializedName("order_id")
        private String orderId;

        // 支付宝
        @SerializedName("alipay_content")
        private String alipayContent;
        /**
         * Read alongside alipay_content; both stay null unless the response includes them.
         */
        @SerializedName("alipay_sign")
        private String alipaySign;

        @SerializedName("wft_token_id")
        private String wftTokenId;

        // yeepay
        @SerializedName("yeepay_url")
        private String yeepayUrl;

        //银联在线
        @SerializedName("unionpay_url")
        private String unionpayUrl;
        /**
         * The UnionPay URL and its parameter string arrive as two separate keys and must be used
         * together.
         */
        @SerializedName("unionpay_params")
        private String unionpayParams;

        /**
         * zwx_prepay_id and zwx_prepay_url form a pair read from keys that share the zwx_ prefix.
         */
        @SerializedName("zwx_prepay_id")
        private String zwxPrepayId;
        @SerializedName("zwx_prepay_url")
        private String zwxPrepayUrl;

        @SerializedName("wechatpay_url")
        private String wechatpayUrl;



        public String getMoneyMsg() {
            return moneyMsg;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAlipayContent() {
            return alipayContent;
        }

        public String getAlipaySign() {
            return alipaySign;
        }

        public String getWftTokenId() {
            return wftTokenId;
        }

        public String getYeepayUrl() {
            return yeepayUrl;
        }

        public String getUnionpayUrl() {
            return unionpayUrl;
        }

        public String getUnionpayParams() {
            return unionpayParams;
        }

        public String getZwxPrepayId() {
            return zwxPrepayId;
        }

        public String getZwxPrepayUrl() {
            return zwxPrepayUrl;
        }

        public String getWechatpayUrl() {
            return wechatpayUrl;
        }
    }

}
