/*
 * Holds a response's user data: identifiers, token and sign, contact fields, pay and message
 * counters, phone-binding and identity-check switches, and message modal settings. Camel-case
 * fields without an annotation, such as userName and userid, read JSON keys spelled exactly that
 * way, while the annotated fields map snake_case keys. Absent numeric keys leave 0 and absent
 * strings leave null. Only userName, phone, qq and identifyStatus have setters, so those four can
 * be changed on a parsed instance; the rest have no setter.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean extends BaseBean {
    private UserData data;

    public UserData getData() {
        return data;
    }

    public class UserData {
        private int userid;
        private String userName;
        /**
         * tstamp is held as a long; sign and token beside it are plain strings read from keys of
         * the same names.
         */
        private long tstamp;
        private String sign;
        private String token;
        private String phone;
        private String qq;
        // 用户信息
        @SerializedName("is_pay_user")
        private int isPayUser;
        /**
         * is_p_user maps to isPUser, a separate value from is_pay_user above.
         */
        @SerializedName("is_p_user")
        private int isPUser;
        @SerializedName("last_message")
        private int lastMessage;
        @SerializedName("last_service_message")
        private int lastServiceMessage;

        @SerializedName("bind_phone_tip")
        private String bindPhoneTip;
        /**
         * Both cp_ switches are read as ints and are 0 when their key is absent.
         */
        @SerializedName("cp_bind_phone_switch")
        private int cpBindPhoneSwitch;
        @SerializedName("cp_identify_switch")
        private int cpIdentifySwitch;

        /**
         * identify_ask and identify_msg match the keys of PayCertificationData, and
         * identify_status matches the key of CertificationData.
         */
        @SerializedName("identify_ask")
        private int identifyAsk;
        @SerializedName("identify_msg")
        private String identifyMsg;
        @SerializedName("identify_status")
        private int identifyStatus;

        @SerializedName("wechat_guide_page_url")
        private String wechatGuidePageUrl;

        /**
         * show_msg_modal, user_sdk_message_id, notice_type and msg_url are four independent keys;
         * msg_url is the only string among them.
         */
        @SerializedName("show_msg_modal")
        private int showMsgModal;
        @SerializedName("user_sdk_message_id")
        private int userSdkMessageId;
        @SerializedName("notice_type")
        private int noticeType;
        @SerializedName("msg_url")
        private String msgUrl;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserid() {
            return userid;
        }

        public long getTstamp() {
            return tstamp;
        }

        public String getSign() {
            return sign;
        }

        public String getToken() {
            return token;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Overwrites the value parsed from identify_status on this instance.
         */
        public void setIdentifyStatus(int identifyStatus) {
            this.identifyStatus = identifyStatus;
        }

        public String getPhone() {
            return phone;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQq() {
            return qq;
        }

        public int getIsPayUser() {
            return isPayUser;
        }

        public int getIsPUser() {
            return isPUser;
        }

        public int getLastMessage() {
            return lastMessage;
        }

        public int getLastServiceMessage() {
            return lastServiceMessage;
        }

        public int getIdentifyAsk() {
            return identifyAsk;
        }

        public String getIdentifyMsg() {
            return identifyMsg;
        }

        public int getIdentifyStatus() {
            return identifyStatus;
        }

        public String getBindPhoneTip() {
            return bindPhoneTip;
        }

        public int getCpBindPhoneSwitch() {
            return cpBindPhoneSwitch;
        }

        public int getCpIdentifySwitch() {
            return cpIdentifySwitch;
        }

        public String getWechatGuidePageUrl() {
            return wechatGuidePageUrl;
        }

        public int getShowMsgModal() {
            return showMsgModal;
        }

        public int getUserSdkMessageId() {
            return userSdkMessageId;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getMsgUrl() {
            return msgUrl;
        }
    }
}
