/*
 * Response whose data holds one int read from the JSON key identify_status; Gson leaves it 0 when
 * the key is absent.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class BindPhoneBean extends BaseBean {
    private BindPhoneData data;

    public BindPhoneData getData() {
        return data;
    }

    public class BindPhoneData {
        @SerializedName("identify_status")
        private int identifyStatus;

        public int getIdentifyStatus() {
            return identifyStatus;
        }
    }

}
