/*
 * Same shape as BindPhoneBean: errno, msg and a data object with a single identify_status int,
 * which is 0 if the server omits it.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class CertificationBean extends BaseBean {
    private CertificationData data;

    public CertificationData getData() {
        return data;
    }

    public class CertificationData {
        @SerializedName("identify_status")
        private int identifyStatus;

        public int getIdentifyStatus() {
            return identifyStatus;
        }
    }
}
