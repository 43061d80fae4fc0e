/*
 * Response whose data pairs an int from identify_ask with a message string from identify_msg;
 * UserData reads the same two keys.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class PayCertificationBean extends BaseBean {
    private PayCertificationData data;

    public PayCertificationData getData() {
        return data;
    }

    public class PayCertificationData {

        /**
         * Defaults to 0 when identify_ask is absent.
         */
        @SerializedName("identify_ask")
        private int identifyAsk;
        @SerializedName("identify_msg")
        private String identifyMsg;

        public int getIdentifyAsk() {
            return identifyAsk;
        }

        public String getIdentifyMsg() {
            return identifyMsg;
        }

    }
}
