/*
 * Names of layout, view id, drawable and animation resources, grouped by resource type into nested
 * classes of string constants. They are not resource ids: each is passed with its type to a name
 * lookup such as the ResUtils helpers, which give 0 for a missing name, so renaming a resource
 * file or id means changing the matching constant here.
 */
package cn.mibetia.supersdk.util;

public class ResourceConstants {

    /**
     * Layout
     */
    public static final class Layout{
        /**
         * Layout of the common web screen; the view ids expected inside it are the COMMON_WEB
         * entries in Id.
         */
        public static final String COMMON_WEB_ACTIVITY = "ewan_supersdk_layout_activity_common_web";
        /**
         * Popup window layout; its text view id is listed in Id as POPUP_WINDOW_TIP_TV.
         */
        public static final String CONVERT_ALERT_POPUP = "ewan_supersdk_layout_popup_window_convert_alert";
        public static final String CONVERT_BIND_PHONE_FRAGMENT = "ewan_supersdk_fragment_convert_bind_phone";
        public static final String CONVERT_CHOOSE_REGISTER_FRAGMENT = "ewan_supersdk_fragment_convert_choose_register";
        /**
         * The input and normal dialog layouts each have their own set of button ids in Id, so the
         * two are not interchangeable.
         */
        public static final String CONVERT_DIALOG_INPUT = "ewan_supersdk_layout_convert_dialog_input";
        public static final String CONVERT_DIALOG_NORMAL = "ewan_supersdk_layout_convert_dialog_normal";
        public static final String CONVERT_MAIN = "ewan_supersdk_activity_convert_main";
        public static final String CONVERT_NOTICE_FRAGMENT = "ewan_supersdk_fragment_convert_notice";
        public static final String CONVERT_REGISTER_ACCOUNT_FRAGMENT = "ewan_supersdk_fragment_convert_register_account";
        public static final String CONVERT_REGISTER_PHONE_FRAGMENT = "ewan_supersdk_fragment_convert_register_phone";
        public static final String CONVERT_SET_PSW_FRAGMENT = "ewan_supersdk_fragment_convert_set_psw";
    }

    /**
     * id
     */
    public static final class Id{
        /**
         * Ids of the normal dialog layout: title, message and right button here, with
         * CONVERT_DIALOG_LEFT_BTN further down the list.
         */
        public static final String CONVERT_DIALOG_TITLE                 = "ewan_supersdk_convert_dialog_title";
        public static final String CONVERT_DIALOG_MSG                   = "ewan_supersdk_convert_dialog_msg";
        public static final String CONVERT_DIALOG_RIGHT_BTN             = "ewan_supersdk_convert_dialog_right_btn";
        public static final String CONVERT_SET_PSW_EDIT_USERNAME_BTN    = "ewan_supersdk_convert_set_psw_edit_username_btn";
        public static final String CONVERT_SET_PSW_ET                   = "ewan_supersdk_convert_set_psw_et";
        public static final String CONVERT_SET_PSW_SHOW_CB              = "ewan_supersdk_convert_set_psw_show_cb";
        public static final String CONVERT_SET_PSW_SUBMIT_BTN           = "ewan_supersdk_convert_set_psw_submit_btn";
        /**
         * Ids of the input dialog layout, with its own left and right buttons separate from the
         * normal dialog's.
         */
        public static final String CONVERT_DIALOG_INPUT_ET              = "ewan_supersdk_convert_dialog_input_et";
        public static final String CONVERT_DIALOG_INPUT_DELETE_BTN      = "ewan_supersdk_convert_dialog_input_delete_btn";
        public static final String CONVERT_DIALOG_INPUT_RIGHT_BTN       = "ewan_supersdk_convert_dialog_input_right_btn";
        public static final String CONVERT_DIALOG_INPUT_LEFT_BTN        = "ewan_supersdk_convert_dialog_input_left_btn";
        /**
         * Account registration screen ids; the three AGREEMENT entries differ only in their suffix
         * and each needs a matching id in that layout.
         */
        public static final String CONVERT_REGISTER_ACCOUNT_BACK_BTN    = "ewan_supersdk_convert_register_account_back_btn";
        public static final String CONVERT_REGISTER_ACCOUNT_ET          = "ewan_supersdk_convert_register_account_et";
        public static final String CONVERT_REGISTER_ACCOUNT_DELETE_BTN  = "ewan_supersdk_convert_register_account_delete_btn";
        public static final String CONVERT_REGISTER_ACCOUNT_PSW_ET      = "ewan_supersdk_convert_register_account_psw_et";
        public static final String CONVERT_REGISTER_ACCOUNT_REGISTER_BTN= "ewan_supersdk_convert_register_account_register_btn";
        public static final String CONVERT_REGISTER_ACCOUNT_AGREEMENT_CB= "ewan_supersdk_convert_register_account_user_agreement_cb";
        public static final String CONVERT_REGISTER_ACCOUNT_AGREEMENT_TV= "ewan_supersdk_convert_register_account_user_agreement_tv";
        public static final String CONVERT_REGISTER_ACCOUNT_AGREEMENT_BTN   = "ewan_supersdk_convert_register_account_user_agreement_btn";
        /**
         * Phone binding screen ids, including a skip button and a separate button for requesting a
         * code.
         */
        public static final String CONVERT_BIND_PHONE_SKIP_BTN          = "ewan_supersdk_convert_bind_phone_skip_btn";
        public static final String CONVERT_BIND_PHONE_ET                = "ewan_supersdk_convert_bind_phone_et";
        public static final String CONVERT_BIND_PHONE_CODE_ET           = "ewan_supersdk_convert_bind_phone_code_et";
        public static final String CONVERT_BIND_PHONE_GET_CODE_BTN      = "ewan_supersdk_convert_bind_phone_get_code_btn";
        public static final String CONVERT_BIND_PHONE_BIND_BTN          = "ewan_supersdk_convert_bind_phone_bind_btn";
        public static final String CONVERT_DIALOG_LEFT_BTN              = "ewan_supersdk_convert_dialog_left_btn";
        /**
         * Ids of the common web screen layout, looked up in the view inflated from
         * COMMON_WEB_ACTIVITY.
         */
        public static final String COMMON_WEB_BACK_BTN                  = "ewan_supersdk_common_web_back_btn";
        public static final String COMMON_WEB_TITLE_TV                  = "ewan_supersdk_common_web_title_tv";
        public static final String COMMON_WEB_CLOSE_BTN                 = "ewan_supersdk_common_web_close_btn";
        public static final String COMMON_WEB_PROGRESS_BAR              = "ewan_supersdk_common_web_progress_bar";
        public static final String COMMON_WEBVIEW                       = "ewan_supersdk_common_webview";
        public static final String POPUP_WINDOW_TIP_TV                  = "ewan_supersdk_popup_window_tip_tv";
        public static final String TRANSFORM_MAIN_FL                    = "ewan_supersdk_transform_main_fl";
        /**
         * Notice screen ids; the two-button comments here are the only descriptions attached to
         * any id.
         */
        public static final String CONVERT_NOTICE_SWITCH_ACCOUNT_BTN   = "ewan_supersdk_convert_notice_switch_account_btn";
        public static final String CONVERT_NOTICE_BTN                   = "ewan_supersdk_convert_notice_btn";                   // 游客转正，我有账号按钮
        public static final String CONVERT_STEP_BTN                     = "ewan_supersdk_convert_step_btn";
        public static final String CONVERT_NOTICE_TV                     = "ewan_supersdk_convert_notice_tv";
        public static final String CONVERT_STEPS_CONTENT_SV             = "ewan_supersdk_convert_steps_content_sv";
        public static final String CONVERT_START_BTN                    = "ewan_supersdk_convert_start_btn";                    // 好的按钮
        public static final String CONVERT_CHOOSE_BACK_BTN              = "ewan_supersdk_convert_choose_back_btn";
        public static final String CONVERT_CHOOSE_START_BTN             = "ewan_supersdk_convert_choose_start_btn";             // 开始注册按钮
        public static final String CONVERT_CHOOSE_OTHER_BTN             = "ewan_supersdk_convert_choose_other_btn";             // 其他注册按钮
        /**
         * Phone registration screen ids, with the same three-part AGREEMENT set as account
         * registration.
         */
        public static final String CONVERT_REGISTER_PHONE_BACK_BTN      = "ewan_supersdk_convert_register_phone_back_btn";
        public static final String CONVERT_REGISTER_PHONE_ET            = "ewan_supersdk_convert_register_phone_et";
        public static final String CONVERT_REGISTER_PHONE_CODE_ET       = "ewan_supersdk_convert_register_phone_code_et";
        public static final String CONVERT_REGISTER_PHONE_GET_CODE_BTN  = "ewan_supersdk_convert_register_phone_get_code_btn";
        public static final String CONVERT_REGISTER_PHONE_SUBMIT_BTN    = "ewan_supersdk_convert_register_phone_submit_btn";
        public static final String CONVERT_REGISTER_PHONE_AGREEMENT_CB  = "ewan_supersdk_convert_register_phone_user_agreement_cb";
        public static final String CONVERT_REGISTER_PHONE_AGREEMENT_TV  = "ewan_supersdk_convert_register_phone_user_agreement_tv";
        public static final String CONVERT_REGISTER_PHONE_AGREEMENT_BTN  = "ewan_supersdk_convert_register_phone_user_agreement_btn";
        /**
         * Text view shown on the set-password screen next to the password ids above.
         */
        public static final String CONVERT_SET_PSW_USERNAME_TV          = "ewan_supersdk_convert_set_psw_username_tv";
    }

    /**
     * Drawable
     */
    public static final class Drawable2 {
        /**
         * A selector and a shape, both referenced by name only, so their XML files must keep
         * exactly these names.
         */
        public static final String CONVERT_YELLOW_BTN_SELECTOR          = "ewan_supersdk_selector_convert_yellow_btn";
        public static final String CONVERT_BTN_FORBIDDEN_SHAPE          = "ewan_supersdk_shape_convert_btn_forbidden";
    }

    /**
     * Anim
     */
    public static final class Anim{
        public static final String FAKE_PROGRESS_ANIM                   = "ewan_supersdk_anim_fake_progress";
        public static final String REAL_PROGRESS_ANIM                   = "ewan_supersdk_anim_real_progress";
    }
}
