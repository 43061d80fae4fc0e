/*
 * Describes a response whose InitData holds update fields, contact strings and page URLs, an
 * account list, UI options, and two nested objects, ToutiaoParam and SdkUpdate. Most InitData
 * fields use their snake_case names directly as JSON keys, so renaming a field changes which key
 * it reads; only sdkUpdate carries @SerializedName. Missing numeric keys stay 0, and missing
 * strings, lists and objects stay null, so callers must check getSdkUpdate, getToutiaoParam and
 * getAccounts before use. The three nested types are non-static inner classes of InitBean.
 */
package com.obteria.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitBean extends BaseBean {
    private InitData data;

    public InitData getData() {
        return data;
    }

    public class InitData {

        /**
         * update, update_version, update_notice and update_url are read from keys of the same
         * names; update_version is an int, not a version string.
         */
        private int update;
        private int update_version;
        private String update_notice;
        private String update_url;

        /**
         * Mapped from sdk_update; the field name differs from the key, so the annotation is
         * required, and without it Gson would look for a key named sdkUpdate.
         */
        @SerializedName("sdk_update")
        private SdkUpdate sdkUpdate;

        /**
         * No annotation, so the JSON key must be exactly toutiaoParam in camel case, unlike the
         * snake_case keys around it.
         */
        private ToutiaoParam toutiaoParam;

        /**
         * Read as an int here, while FloatParamData reads the same recommand_time key into a long.
         */
        private int recommand_time;

        private String recommend_game_url;
        private int last_news;
        private int last_gift;
        private String tel;
        private String qq;
        private String platform_service_qq;
        private String activity_url;
        private String gift_url;
        private String bbs_url;
        private String service_center_url;
        private String last_message_url;
        private String message_center_url;

        /**
         * List of strings from the accounts key; it is null, not empty, when the key is absent.
         */
        private List<String> accounts;
        private int show_win;
        private int hide_ltd;

        private String agreement_url;
        private String parent_trace_url;
        private int register_type;
        private int ui_type;

        public ToutiaoParam getToutiaoParam() {
            return toutiaoParam;
        }

        public SdkUpdate getSdkUpdate() {
            return sdkUpdate;
        }

        public int getUpdate() {
            return update;
        }

        public int getUpdate_version() {
            return update_version;
        }

        public String getUpdate_notice() {
            return update_notice;
        }

        public String getUpdate_url() {
            return update_url;
        }

        public int getRecommand_time() {
            return recommand_time;
        }

        public String getRecommend_game_url() {
            return recommend_game_url;
        }

        public int getLast_news() {
            return last_news;
        }

        public int getLast_gift() {
            return last_gift;
        }

        public String getTel() {
            return tel;
        }

        public String getQq() {
            return qq;
        }

        public String getPlatform_service_qq() {
            return platform_service_qq;
        }

        public String getGift_url() {
            return gift_url;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public String getBbs_url() {
            return bbs_url;
        }

        public String getService_center_url() {
            return service_center_url;
        }

        public String getLast_message_url() {
            return last_message_url;
        }

        public String getMessage_center_url() {
            return message_center_url;
        }

        public List<String> getAccounts() {
            return accounts;
        }

        public int getShow_win() {
            return show_win;
        }

        public int getHide_ltd() {
            return hide_ltd;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getParent_trace_url() {
            return parent_trace_url;
        }

        public int getRegister_type() {
            return register_type;
        }

        public int getUi_type() {
            return ui_type;
        }
    }

    /**
     * The only nested type here with setters, so its values can be filled or overwritten after
     * parsing.
     */
    public class ToutiaoParam {

        private String appName;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        private String channel;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        private String aid;

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * JSON key is isShow; the accessors follow the boolean naming convention as isShow and
         * setShow.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    public class SdkUpdate {

        @SerializedName("sdk_type")
        private int sdkType;

        /**
         * sdk_version is a JSON array of strings, not a single value.
         */
        @SerializedName("sdk_version")
        private List<String> sdkVersion;

        @SerializedName("sdk_notice")
        private String sdkNotice;

        /**
         * Field and getter are spelled sdkUpdataUrl, while the key they read is sdk_update_url.
         */
        @SerializedName("sdk_update_url")
        private String sdkUpdataUrl;

        public int getSdkType() {
            return sdkType;
        }

        public List<String> getSdkVersion() {
            return sdkVersion;
        }

        public String getSdkNotice() {
            return sdkNotice;
        }

        public String getSdkUpdataUrl() {
            return sdkUpdataUrl;
        }
    }

}
