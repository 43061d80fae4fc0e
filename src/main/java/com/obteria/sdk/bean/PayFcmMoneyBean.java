/*
 * Response whose data pairs an int read from money_ask with a message string read from money_msg.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class PayFcmMoneyBean extends BaseBean {
    /**
     * Declared public, so callers can read or replace it directly as well as through getData.
     */
    public PayFcmMoneyData data;

    public PayFcmMoneyData getData() {
        return data;
    }

    public class PayFcmMoneyData {
        @SerializedName("money_ask")
        private int moneyAsk;
        @SerializedName("money_msg")
        private String moneyMsg;

        public int getMoneyAsk() {
            return moneyAsk;
        }

        public String getMoneyMsg() {
            return moneyMsg;
        }
    }
}
