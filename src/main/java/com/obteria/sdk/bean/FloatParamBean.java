/*
 * Response whose data carries a time value and four int counters, each mapped from a snake_case
 * JSON key by @SerializedName; absent keys leave the default 0.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class FloatParamBean extends BaseBean {
    private FloatParamData data;

    public FloatParamData getData() {
        return data;
    }

    public class FloatParamData {
        /**
         * Held as a long here, while InitData reads the same recommand_time key into an int.
         */
        @SerializedName("recommand_time")
        private long recommandTime;

        @SerializedName("last_news")
        private int lastNews;

        @SerializedName("last_gift")
        private int lastGift;

        /**
         * last_message and last_service_message also appear in UserData under the same keys.
         */
        @SerializedName("last_message")
        private int lastMessage;

        @SerializedName("last_service_message")
        private int lastServiceMessage;

        public long getRecommandTime() {
            return recommandTime;
        }

        public int getLastNews() {
            return lastNews;
        }

        public int getLastGift() {
            return lastGift;
        }

        public int getLastMessage() {
            return lastMessage;
        }

        public int getLastServiceMessage() {
            return lastServiceMessage;
        }
    }
}
