package cn.mibetia.superh5sdk;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static final int ewan_supersdk_anim_fake_progress = 0x7f010000;
		public static final int ewan_supersdk_anim_real_progress = 0x7f010001;

	}

	public static final class color {
		private color() {
		}

		public static final int ewan_supersdk_background = 0x7f020000;
		public static final int ewan_supersdk_bindrole_font_color = 0x7f020001;
		public static final int ewan_supersdk_black = 0x7f020002;
		public static final int ewan_supersdk_blue = 0x7f020003;
		public static final int ewan_supersdk_blue_shadow = 0x7f020004;
		public static final int ewan_supersdk_blue_text = 0x7f020005;
		public static final int ewan_supersdk_convert_account_bg = 0x7f020006;
		public static final int ewan_supersdk_convert_btn_forbidden = 0x7f020007;
		public static final int ewan_supersdk_convert_btn_pressed_yellow = 0x7f020008;
		public static final int ewan_supersdk_convert_font_gray = 0x7f020009;
		public static final int ewan_supersdk_convert_font_red = 0x7f02000a;
		public static final int ewan_supersdk_convert_font_yellow = 0x7f02000b;
		public static final int ewan_supersdk_convert_input_bar_bg = 0x7f02000c;
		public static final int ewan_supersdk_convert_input_bg = 0x7f02000d;
		public static final int ewan_supersdk_convert_line = 0x7f02000e;
		public static final int ewan_supersdk_convert_ring_in = 0x7f02000f;
		public static final int ewan_supersdk_convert_text_btn_pressed_bg = 0x7f020010;
		public static final int ewan_supersdk_exit_dialog_left_btn = 0x7f020011;
		public static final int ewan_supersdk_exit_dialog_right_btn = 0x7f020012;
		public static final int ewan_supersdk_exit_dialog_title_bg = 0x7f020013;
		public static final int ewan_supersdk_grey = 0x7f020014;
		public static final int ewan_supersdk_logo_text = 0x7f020015;
		public static final int ewan_supersdk_recharge_bg = 0x7f020016;
		public static final int ewan_supersdk_reg_title_text = 0x7f020017;
		public static final int ewan_supersdk_transparent = 0x7f020018;
		public static final int ewan_supersdk_web_progress = 0x7f020019;
		public static final int ewan_supersdk_white = 0x7f02001a;

	}

	public static final class drawable {
		private drawable() {
		}

		public static final int ewan_supersdk_back_iv = 0x7f030000;
		public static final int ewan_supersdk_back_nor = 0x7f030001;
		public static final int ewan_supersdk_back_sel = 0x7f030002;
		public static final int ewan_supersdk_bindrole_bg_btn_forbidden = 0x7f030003;
		public static final int ewan_supersdk_bindrole_bg_btn_normal = 0x7f030004;
		public static final int ewan_supersdk_bindrole_bg_btn_pressed = 0x7f030005;
		public static final int ewan_supersdk_bindrole_bg_input = 0x7f030006;
		public static final int ewan_supersdk_bindrole_bg_main = 0x7f030007;
		public static final int ewan_supersdk_bindrole_bg_title = 0x7f030008;
		public static final int ewan_supersdk_bindrole_btn_close = 0x7f030009;
		public static final int ewan_supersdk_bindrole_btn_selector = 0x7f03000a;
		public static final int ewan_supersdk_bottom_logo = 0x7f03000b;
		public static final int ewan_supersdk_card_tip_dialog_bg = 0x7f03000c;
		public static final int ewan_supersdk_check_chk = 0x7f03000d;
		public static final int ewan_supersdk_close_btn_iv = 0x7f03000e;
		public static final int ewan_supersdk_close_nor = 0x7f03000f;
		public static final int ewan_supersdk_close_sel = 0x7f030010;
		public static final int ewan_supersdk_cw_account_tip = 0x7f030011;
		public static final int ewan_supersdk_cw_back_btn = 0x7f030012;
		public static final int ewan_supersdk_cw_card_tip_dialog_bg = 0x7f030013;
		public static final int ewan_supersdk_cw_chk_click = 0x7f030014;
		public static final int ewan_supersdk_cw_chk_unclick = 0x7f030015;
		public static final int ewan_supersdk_cw_delete_btn = 0x7f030016;
		public static final int ewan_supersdk_cw_edit_account = 0x7f030017;
		public static final int ewan_supersdk_cw_game_center_nor = 0x7f030018;
		public static final int ewan_supersdk_cw_input_et = 0x7f030019;
		public static final int ewan_supersdk_cw_logo = 0x7f03001a;
		public static final int ewan_supersdk_cw_platform_bg = 0x7f03001b;
		public static final int ewan_supersdk_cw_pwd_tip = 0x7f03001c;
		public static final int ewan_supersdk_cw_red_nor = 0x7f03001d;
		public static final int ewan_supersdk_cw_red_sel = 0x7f03001e;
		public static final int ewan_supersdk_cw_tip_dialog_btn_nor = 0x7f03001f;
		public static final int ewan_supersdk_cw_tip_dialog_btn_sel = 0x7f030020;
		public static final int ewan_supersdk_cw_title_tip_bg = 0x7f030021;
		public static final int ewan_supersdk_cw_yellow_nor = 0x7f030022;
		public static final int ewan_supersdk_cw_yellow_sel = 0x7f030023;
		public static final int ewan_supersdk_dialog_for_pay_exit_cancel_nor = 0x7f030024;
		public static final int ewan_supersdk_dialog_for_pay_exit_cancel_sel = 0x7f030025;
		public static final int ewan_supersdk_dialog_for_pay_exit_sure_nor = 0x7f030026;
		public static final int ewan_supersdk_dialog_for_pay_exit_sure_sel = 0x7f030027;
		public static final int ewan_supersdk_dialog_pay_exit_cancel_btn = 0x7f030028;
		public static final int ewan_supersdk_dialog_pay_exit_sure_btn = 0x7f030029;
		public static final int ewan_supersdk_exit_dialog_bg = 0x7f03002a;
		public static final int ewan_supersdk_hide_password_iv = 0x7f03002b;
		public static final int ewan_supersdk_info = 0x7f03002c;
		public static final int ewan_supersdk_loading_icon_1 = 0x7f03002d;
		public static final int ewan_supersdk_loading_icon_2 = 0x7f03002e;
		public static final int ewan_supersdk_loading_progressdialog = 0x7f03002f;
		public static final int ewan_supersdk_newupdate_bg = 0x7f030030;
		public static final int ewan_supersdk_notice_frame = 0x7f030031;
		public static final int ewan_supersdk_orange_btn = 0x7f030032;
		public static final int ewan_supersdk_orange_nor = 0x7f030033;
		public static final int ewan_supersdk_orange_sel = 0x7f030034;
		public static final int ewan_supersdk_pay_activity_bg = 0x7f030035;
		public static final int ewan_supersdk_pay_alipay_nor = 0x7f030036;
		public static final int ewan_supersdk_pay_alipay_sel = 0x7f030037;
		public static final int ewan_supersdk_pay_creditcard_nor = 0x7f030038;
		public static final int ewan_supersdk_pay_creditcard_sel = 0x7f030039;
		public static final int ewan_supersdk_pay_sel_type = 0x7f03003a;
		public static final int ewan_supersdk_pay_type_bg = 0x7f03003b;
		public static final int ewan_supersdk_pay_unionpay_nor = 0x7f03003c;
		public static final int ewan_supersdk_pay_unionpay_sel = 0x7f03003d;
		public static final int ewan_supersdk_pay_wx_sel = 0x7f03003e;
		public static final int ewan_supersdk_platform_close_btn = 0x7f03003f;
		public static final int ewan_supersdk_platform_close_nor = 0x7f030040;
		public static final int ewan_supersdk_platform_close_sel = 0x7f030041;
		public static final int ewan_supersdk_platform_title_back_btn = 0x7f030042;
		public static final int ewan_supersdk_platform_title_back_nor = 0x7f030043;
		public static final int ewan_supersdk_platform_title_back_sel = 0x7f030044;
		public static final int ewan_supersdk_popup_window_tip_bg = 0x7f030045;
		public static final int ewan_supersdk_progress_dialog_bg = 0x7f030046;
		public static final int ewan_supersdk_progress_icon_1 = 0x7f030047;
		public static final int ewan_supersdk_progress_icon_2 = 0x7f030048;
		public static final int ewan_supersdk_progress_icon_3 = 0x7f030049;
		public static final int ewan_supersdk_progress_icon_4 = 0x7f03004a;
		public static final int ewan_supersdk_progress_icon_5 = 0x7f03004b;
		public static final int ewan_supersdk_progress_icon_6 = 0x7f03004c;
		public static final int ewan_supersdk_progress_icon_7 = 0x7f03004d;
		public static final int ewan_supersdk_progress_icon_8 = 0x7f03004e;
		public static final int ewan_supersdk_progressdialog = 0x7f03004f;
		public static final int ewan_supersdk_selector_checked_round_iv = 0x7f030050;
		public static final int ewan_supersdk_selector_convert_round_cb = 0x7f030051;
		public static final int ewan_supersdk_selector_convert_show_password_btn = 0x7f030052;
		public static final int ewan_supersdk_selector_convert_text_btn = 0x7f030053;
		public static final int ewan_supersdk_selector_convert_text_btn_bg = 0x7f030054;
		public static final int ewan_supersdk_selector_convert_yellow_btn = 0x7f030055;
		public static final int ewan_supersdk_selector_unchecked_round_iv = 0x7f030056;
		public static final int ewan_supersdk_shape_convert_account_bg = 0x7f030057;
		public static final int ewan_supersdk_shape_convert_btn_forbidden = 0x7f030058;
		public static final int ewan_supersdk_shape_convert_dialog_input_bg = 0x7f030059;
		public static final int ewan_supersdk_shape_convert_dialog_normal_bg = 0x7f03005a;
		public static final int ewan_supersdk_shape_convert_input_bar = 0x7f03005b;
		public static final int ewan_supersdk_shape_convert_steps_line = 0x7f03005c;
		public static final int ewan_supersdk_shape_convert_steps_ring = 0x7f03005d;
		public static final int ewan_supersdk_shape_convert_text_bottom_line = 0x7f03005e;
		public static final int ewan_supersdk_show_password_iv = 0x7f03005f;
		public static final int ewan_supersdk_suspension_left_window_nor = 0x7f030060;
		public static final int ewan_supersdk_suspension_right_window_nor = 0x7f030061;
		public static final int ewan_supersdk_third_platfom_nor = 0x7f030062;
		public static final int ewan_supersdk_third_platform_btn = 0x7f030063;
		public static final int ewan_supersdk_third_switch_account_btn = 0x7f030064;
		public static final int ewan_supersdk_third_switch_account_nor = 0x7f030065;
		public static final int ewan_supersdk_title_bg = 0x7f030066;
		public static final int ewan_supersdk_title_left_icon = 0x7f030067;
		public static final int ewan_supersdk_title_right_icon = 0x7f030068;
		public static final int ewan_supersdk_top_logo = 0x7f030069;
		public static final int ewan_supersdk_window_bg_left = 0x7f03006a;
		public static final int ewan_supersdk_window_bg_right = 0x7f03006b;

	}

	public static final class id {
		private id() {
		}

		public static final int button2 = 0x7f040000;
		public static final int button_switchaccount = 0x7f040001;
		public static final int cw_activity_recharge_done_icon_layout = 0x7f040002;
		public static final int ewan_layout_suspension_menu_left = 0x7f040005;
		public static final int ewan_layout_suspension_menu_right = 0x7f040006;
		public static final int ewan_layout_suspension_platform_left = 0x7f040007;
		public static final int ewan_layout_suspension_platform_right = 0x7f040008;
		public static final int ewan_layout_suspension_switchaccount_left = 0x7f040009;
		public static final int ewan_layout_suspension_switchaccount_right = 0x7f04000a;
		public static final int ewan_supersdk_activity_login_areaid_tv = 0x7f04000b;
		public static final int ewan_supersdk_activity_login_bottom_logo_iv = 0x7f04000c;
		public static final int ewan_supersdk_activity_login_bottom_logo_layout = 0x7f04000d;
		public static final int ewan_supersdk_activity_login_btn_layout = 0x7f04000e;
		public static final int ewan_supersdk_activity_login_center_btn = 0x7f04000f;
		public static final int ewan_supersdk_activity_login_content_layout = 0x7f040010;
		public static final int ewan_supersdk_activity_login_info_layout = 0x7f040011;
		public static final int ewan_supersdk_activity_login_left_btn = 0x7f040012;
		public static final int ewan_supersdk_activity_login_pwd_et = 0x7f040013;
		public static final int ewan_supersdk_activity_login_right_btn = 0x7f040014;
		public static final int ewan_supersdk_activity_login_tip_layout = 0x7f040015;
		public static final int ewan_supersdk_activity_login_tip_tv = 0x7f040016;
		public static final int ewan_supersdk_activity_login_top_logo_iv = 0x7f040017;
		public static final int ewan_supersdk_activity_login_top_logo_layout = 0x7f040018;
		public static final int ewan_supersdk_activity_login_username_et = 0x7f040019;
		public static final int ewan_supersdk_activity_sdkversion = 0x7f04001a;
		public static final int ewan_supersdk_activity_switch_accout_btn = 0x7f04001b;
		public static final int ewan_supersdk_bindrole_background = 0x7f04001c;
		public static final int ewan_supersdk_bindrole_btn_bind = 0x7f04001d;
		public static final int ewan_supersdk_bindrole_btn_close = 0x7f04001e;
		public static final int ewan_supersdk_bindrole_btn_confirm = 0x7f04001f;
		public static final int ewan_supersdk_bindrole_btn_get_verification_code = 0x7f040020;
		public static final int ewan_supersdk_bindrole_et_code = 0x7f040021;
		public static final int ewan_supersdk_bindrole_et_old_phone = 0x7f040022;
		public static final int ewan_supersdk_bindrole_et_phone = 0x7f040023;
		public static final int ewan_supersdk_bindrole_get_code_iv_title = 0x7f040024;
		public static final int ewan_supersdk_bindrole_get_code_tv_title = 0x7f040025;
		public static final int ewan_supersdk_bindrole_iv_title = 0x7f040026;
		public static final int ewan_supersdk_bindrole_ll_code_line = 0x7f040027;
		public static final int ewan_supersdk_bindrole_ll_old_phone = 0x7f040028;
		public static final int ewan_supersdk_bindrole_ll_phone_line = 0x7f040029;
		public static final int ewan_supersdk_bindrole_tv_code_tip = 0x7f04002a;
		public static final int ewan_supersdk_bindrole_tv_get_code_tips = 0x7f04002b;
		public static final int ewan_supersdk_bindrole_tv_old_phone_tip = 0x7f04002c;
		public static final int ewan_supersdk_bindrole_tv_phone_tip = 0x7f04002d;
		public static final int ewan_supersdk_bindrole_tv_title = 0x7f04002e;
		public static final int ewan_supersdk_checkbindrole_background = 0x7f04002f;
		public static final int ewan_supersdk_checkbindrole_btn_check = 0x7f040030;
		public static final int ewan_supersdk_checkbindrole_btn_close = 0x7f040031;
		public static final int ewan_supersdk_checkbindrole_btn_get_verification_code = 0x7f040032;
		public static final int ewan_supersdk_checkbindrole_et_code = 0x7f040033;
		public static final int ewan_supersdk_checkbindrole_et_phone = 0x7f040034;
		public static final int ewan_supersdk_checkbindrole_iv_title = 0x7f040035;
		public static final int ewan_supersdk_checkbindrole_ll_code_line = 0x7f040036;
		public static final int ewan_supersdk_checkbindrole_ll_phone_line = 0x7f040037;
		public static final int ewan_supersdk_checkbindrole_tv_code_tip = 0x7f040038;
		public static final int ewan_supersdk_checkbindrole_tv_phone_tip = 0x7f040039;
		public static final int ewan_supersdk_checkbindrole_tv_title = 0x7f04003a;
		public static final int ewan_supersdk_common_web_back_btn = 0x7f04003b;
		public static final int ewan_supersdk_common_web_close_btn = 0x7f04003c;
		public static final int ewan_supersdk_common_web_progress_bar = 0x7f04003d;
		public static final int ewan_supersdk_common_web_title_tv = 0x7f04003e;
		public static final int ewan_supersdk_common_webview = 0x7f04003f;
		public static final int ewan_supersdk_convert_bind_phone_bind_btn = 0x7f040040;
		public static final int ewan_supersdk_convert_bind_phone_code_et = 0x7f040041;
		public static final int ewan_supersdk_convert_bind_phone_et = 0x7f040042;
		public static final int ewan_supersdk_convert_bind_phone_get_code_btn = 0x7f040043;
		public static final int ewan_supersdk_convert_bind_phone_skip_btn = 0x7f040044;
		public static final int ewan_supersdk_convert_choose_back_btn = 0x7f040045;
		public static final int ewan_supersdk_convert_choose_other_btn = 0x7f040046;
		public static final int ewan_supersdk_convert_choose_start_btn = 0x7f040047;
		public static final int ewan_supersdk_convert_dialog_input_delete_btn = 0x7f040048;
		public static final int ewan_supersdk_convert_dialog_input_et = 0x7f040049;
		public static final int ewan_supersdk_convert_dialog_input_left_btn = 0x7f04004a;
		public static final int ewan_supersdk_convert_dialog_input_right_btn = 0x7f04004b;
		public static final int ewan_supersdk_convert_dialog_input_tip_tv = 0x7f04004c;
		public static final int ewan_supersdk_convert_dialog_left_btn = 0x7f04004d;
		public static final int ewan_supersdk_convert_dialog_msg = 0x7f04004e;
		public static final int ewan_supersdk_convert_dialog_right_btn = 0x7f04004f;
		public static final int ewan_supersdk_convert_dialog_title = 0x7f040050;
		public static final int ewan_supersdk_convert_line1 = 0x7f040051;
		public static final int ewan_supersdk_convert_line2 = 0x7f040052;
		public static final int ewan_supersdk_convert_notice_btn = 0x7f040053;
		public static final int ewan_supersdk_convert_notice_switch_account_btn = 0x7f040054;
		public static final int ewan_supersdk_convert_notice_tv = 0x7f040055;
		public static final int ewan_supersdk_convert_register_account_back_btn = 0x7f040056;
		public static final int ewan_supersdk_convert_register_account_delete_btn = 0x7f040057;
		public static final int ewan_supersdk_convert_register_account_et = 0x7f040058;
		public static final int ewan_supersdk_convert_register_account_psw_et = 0x7f040059;
		public static final int ewan_supersdk_convert_register_account_register_btn = 0x7f04005a;
		public static final int ewan_supersdk_convert_register_account_user_agreement_btn = 0x7f04005b;
		public static final int ewan_supersdk_convert_register_account_user_agreement_cb = 0x7f04005c;
		public static final int ewan_supersdk_convert_register_account_user_agreement_tv = 0x7f04005d;
		public static final int ewan_supersdk_convert_register_phone_back_btn = 0x7f04005e;
		public static final int ewan_supersdk_convert_register_phone_code_et = 0x7f04005f;
		public static final int ewan_supersdk_convert_register_phone_et = 0x7f040060;
		public static final int ewan_supersdk_convert_register_phone_get_code_btn = 0x7f040061;
		public static final int ewan_supersdk_convert_register_phone_submit_btn = 0x7f040062;
		public static final int ewan_supersdk_convert_register_phone_user_agreement_btn = 0x7f040063;
		public static final int ewan_supersdk_convert_register_phone_user_agreement_cb = 0x7f040064;
		public static final int ewan_supersdk_convert_register_phone_user_agreement_tv = 0x7f040065;
		public static final int ewan_supersdk_convert_ring1 = 0x7f040066;
		public static final int ewan_supersdk_convert_ring2 = 0x7f040067;
		public static final int ewan_supersdk_convert_ring3 = 0x7f040068;
		public static final int ewan_supersdk_convert_set_psw_edit_username_btn = 0x7f040069;
		public static final int ewan_supersdk_convert_set_psw_et = 0x7f04006a;
		public static final int ewan_supersdk_convert_set_psw_show_cb = 0x7f04006b;
		public static final int ewan_supersdk_convert_set_psw_submit_btn = 0x7f04006c;
		public static final int ewan_supersdk_convert_set_psw_username_tv = 0x7f04006d;
		public static final int ewan_supersdk_convert_start_btn = 0x7f04006e;
		public static final int ewan_supersdk_convert_step1_tv = 0x7f04006f;
		public static final int ewan_supersdk_convert_step2_tv = 0x7f040070;
		public static final int ewan_supersdk_convert_step3_tv = 0x7f040071;
		public static final int ewan_supersdk_convert_step_btn = 0x7f040072;
		public static final int ewan_supersdk_convert_steps_content_sv = 0x7f040073;
		public static final int ewan_supersdk_custom_dialog_btn_layout = 0x7f040074;
		public static final int ewan_supersdk_custom_dialog_message = 0x7f040075;
		public static final int ewan_supersdk_custom_dialog_negativeButton = 0x7f040076;
		public static final int ewan_supersdk_custom_dialog_positiveButton = 0x7f040077;
		public static final int ewan_supersdk_custom_dialog_text_layout = 0x7f040078;
		public static final int ewan_supersdk_custom_dialog_title = 0x7f040079;
		public static final int ewan_supersdk_custom_dialog_title_layout = 0x7f04007a;
		public static final int ewan_supersdk_dialog_cancel_message = 0x7f04007b;
		public static final int ewan_supersdk_dialog_cancel_message_layout = 0x7f04007c;
		public static final int ewan_supersdk_dialog_cancel_negativeButton = 0x7f04007d;
		public static final int ewan_supersdk_dialog_cancel_positiveButton = 0x7f04007e;
		public static final int ewan_supersdk_layout_loading_tip_tv = 0x7f04007f;
		public static final int ewan_supersdk_pay_center_title = 0x7f040080;
		public static final int ewan_supersdk_pay_load_type_layout = 0x7f040081;
		public static final int ewan_supersdk_pay_net_arrow_iv = 0x7f040082;
		public static final int ewan_supersdk_pay_net_arrow_layout = 0x7f040083;
		public static final int ewan_supersdk_pay_net_choose_type_tip_tv = 0x7f040084;
		public static final int ewan_supersdk_pay_net_go_pay_btn = 0x7f040085;
		public static final int ewan_supersdk_pay_net_module_version_tv = 0x7f040086;
		public static final int ewan_supersdk_pay_net_no_radio_btn_layout = 0x7f040087;
		public static final int ewan_supersdk_pay_net_no_radio_tip_layout = 0x7f040088;
		public static final int ewan_supersdk_pay_net_no_radio_tip_tv = 0x7f040089;
		public static final int ewan_supersdk_pay_net_pay_money_tv = 0x7f04008a;
		public static final int ewan_supersdk_pay_net_pay_note_tv = 0x7f04008b;
		public static final int ewan_supersdk_pay_net_pay_product_tv = 0x7f04008c;
		public static final int ewan_supersdk_pay_net_pay_voucher_need_recharge_tv = 0x7f04008d;
		public static final int ewan_supersdk_pay_net_pay_voucher_text_layout = 0x7f04008e;
		public static final int ewan_supersdk_pay_net_pay_voucher_text_tv = 0x7f04008f;
		public static final int ewan_supersdk_pay_net_tel_layout = 0x7f040090;
		public static final int ewan_supersdk_pay_net_tel_tv = 0x7f040091;
		public static final int ewan_supersdk_pay_net_voucher_layout = 0x7f040092;
		public static final int ewan_supersdk_pay_net_voucher_tip_tv = 0x7f040093;
		public static final int ewan_supersdk_pay_net_voucher_tv = 0x7f040094;
		public static final int ewan_supersdk_pay_select_type_lv = 0x7f040095;
		public static final int ewan_supersdk_popup_window_tip_tv = 0x7f040096;
		public static final int ewan_supersdk_transform_main_fl = 0x7f040097;
		public static final int ewan_sus_account_left_iv = 0x7f040098;
		public static final int ewan_sus_account_right_iv = 0x7f040099;
		public static final int ewan_sus_account_right_tv = 0x7f04009a;
		public static final int ewan_sus_account_tv = 0x7f04009b;
		public static final int ewan_sus_message_left_iv = 0x7f04009c;
		public static final int ewan_sus_message_left_tv = 0x7f04009d;
		public static final int ewan_sus_message_right_iv = 0x7f04009e;
		public static final int ewan_sus_message_right_tv = 0x7f04009f;

	}

	public static final class layout {
		private layout() {
		}

		public static final int ewan_supersdk_activity_bind_role = 0x7f050001;
		public static final int ewan_supersdk_activity_check_bind_role = 0x7f050002;
		public static final int ewan_supersdk_activity_convert_main = 0x7f050003;
		public static final int ewan_supersdk_activity_pay_center = 0x7f050004;
		public static final int ewan_supersdk_dialog_bind_role_get_code = 0x7f050005;
		public static final int ewan_supersdk_dialog_for_cancel = 0x7f050006;
		public static final int ewan_supersdk_dialog_for_pay_exit = 0x7f050007;
		public static final int ewan_supersdk_dialog_normal = 0x7f050008;
		public static final int ewan_supersdk_fragment_convert_bind_phone = 0x7f050009;
		public static final int ewan_supersdk_fragment_convert_choose_register = 0x7f05000a;
		public static final int ewan_supersdk_fragment_convert_notice = 0x7f05000b;
		public static final int ewan_supersdk_fragment_convert_register_account = 0x7f05000c;
		public static final int ewan_supersdk_fragment_convert_register_phone = 0x7f05000d;
		public static final int ewan_supersdk_fragment_convert_set_psw = 0x7f05000e;
		public static final int ewan_supersdk_layout_activity_common_web = 0x7f05000f;
		public static final int ewan_supersdk_layout_convert_dialog_input = 0x7f050010;
		public static final int ewan_supersdk_layout_convert_dialog_normal = 0x7f050011;
		public static final int ewan_supersdk_layout_loading_progressdialog = 0x7f050012;
		public static final int ewan_supersdk_layout_pay_net_no_radio = 0x7f050013;
		public static final int ewan_supersdk_layout_popup_window_convert_alert = 0x7f050014;
		public static final int ewan_supersdk_login_activity = 0x7f050015;
		public static final int ewan_supersdk_suspension_window_left_view = 0x7f050016;
		public static final int ewan_supersdk_suspension_window_right_view = 0x7f050017;

	}

	public static final class string {
		private string() {
		}

		public static final int cw_pl_packet = 0x7f060002;
		public static final int cw_pl_platform = 0x7f060003;
		public static final int cw_pl_switchaccount = 0x7f060004;
		public static final int ewan_supersdk_cancel = 0x7f060005;
		public static final int ewan_supersdk_cw_pl_packet = 0x7f060006;
		public static final int ewan_supersdk_cw_pl_platform = 0x7f060007;
		public static final int ewan_supersdk_cw_pl_switchaccount = 0x7f060008;
		public static final int ewan_supersdk_limit_account = 0x7f060009;
		public static final int ewan_supersdk_loading_tip = 0x7f06000a;
		public static final int ewan_supersdk_login_cancel_btn = 0x7f06000b;
		public static final int ewan_supersdk_login_fail_btn = 0x7f06000c;
		public static final int ewan_supersdk_login_pwd = 0x7f06000d;
		public static final int ewan_supersdk_login_success_btn = 0x7f06000e;
		public static final int ewan_supersdk_login_tip = 0x7f06000f;
		public static final int ewan_supersdk_login_title = 0x7f060010;
		public static final int ewan_supersdk_login_username = 0x7f060011;
		public static final int ewan_supersdk_logo_tel_tip = 0x7f060012;
		public static final int ewan_supersdk_pay = 0x7f060013;
		public static final int ewan_supersdk_pay_alipay = 0x7f060014;
		public static final int ewan_supersdk_pay_creditcard = 0x7f060015;
		public static final int ewan_supersdk_pay_savecard = 0x7f060016;
		public static final int ewan_supersdk_pay_unionpay = 0x7f060017;
		public static final int ewan_supersdk_pay_wx = 0x7f060018;
		public static final int ewan_supersdk_promt = 0x7f060019;
		public static final int ewan_supersdk_sure = 0x7f06001a;
		public static final int ewan_supersdk_switch_account_btn = 0x7f06001b;

	}

	public static final class style {
		private style() {
		}

		public static final int ewan_supersdk_CustomProgessBarStyle = 0x7f070001;
		public static final int ewan_supersdk_Dialog = 0x7f070002;
		public static final int ewan_supersdk_button_blod_white_text = 0x7f070003;
		public static final int ewan_supersdk_loading_dialog = 0x7f070004;
		public static final int ewan_supersdk_normal_textview = 0x7f070005;
		public static final int supersdk_dialog = 0x7f070007;

	}

}
