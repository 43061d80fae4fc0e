/*
 * Response whose data carries phone, code and to_number strings and an int ttl from the server,
 * plus a password field that has a setter.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class PhoneSMSBean extends BaseBean {
    private PhoneSMSData data;

    public PhoneSMSData getData() {
        return data;
    }

    public class PhoneSMSData {
        private String phone;
        private String code;
        @SerializedName("to_number")
        private String toNumber;
        /**
         * ttl is 0 when the key is missing.
         */
        private int ttl;

        /**
         * Unlike the other fields, this one can be set after parsing through setPassword.
         */
        private String password;

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getToNumber() {
            return toNumber;
        }

        public int getTtl() {
            return ttl;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
