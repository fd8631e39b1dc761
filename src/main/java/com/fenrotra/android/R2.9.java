package com.fenrotra.android;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field here is a static final int with a literal initializer, so Java treats it as a
 * compile-time constant. Classes that read one copy the number into their own bytecode, and a
 * changed value here does not reach them until they are recompiled too. Being constants, the
 * fields are also legal as annotation arguments and switch case labels, which plain non-final int
 * fields would not be.
 */
public final class R2 {

    /**
     * Nineteen plural ids, 5960 through 5978 (5978 - 5960 + 1 = 19), declared in name order so
     * each id is one above the previous.
     */
    public static final class plurals {
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_days = 5960;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_hours = 5961;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_minutes = 5962;
        @PluralsRes
        public static final int joda_time_android_abbrev_in_num_seconds = 5963;
        /**
         * The abbrev_num_*_ago group takes 5964 to 5967, directly after the abbrev_in_num_* group
         * ends at 5963.
         */
        @PluralsRes
        public static final int joda_time_android_abbrev_num_days_ago = 5964;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_hours_ago = 5965;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_minutes_ago = 5966;
        @PluralsRes
        public static final int joda_time_android_abbrev_num_seconds_ago = 5967;
        /**
         * The duration_* group has only three members, hours, minutes and seconds, at 5968 to
         * 5970. So the next group starts at 5971, not 5972.
         */
        @PluralsRes
        public static final int joda_time_android_duration_hours = 5968;
        @PluralsRes
        public static final int joda_time_android_duration_minutes = 5969;
        @PluralsRes
        public static final int joda_time_android_duration_seconds = 5970;
        /**
         * The unabbreviated groups, in_num_* at 5971 to 5974 and num_*_ago at 5975 to 5978, match
         * the abbreviated groups above them unit for unit. Each sits 11 higher than its
         * abbreviated counterpart, for example 5960 + 11 = 5971 for days.
         */
        @PluralsRes
        public static final int joda_time_android_in_num_days = 5971;
        @PluralsRes
        public static final int joda_time_android_in_num_hours = 5972;
        @PluralsRes
        public static final int joda_time_android_in_num_minutes = 5973;
        @PluralsRes
        public static final int joda_time_android_in_num_seconds = 5974;
        @PluralsRes
        public static final int joda_time_android_num_days_ago = 5975;
        @PluralsRes
        public static final int joda_time_android_num_hours_ago = 5976;
        @PluralsRes
        public static final int joda_time_android_num_minutes_ago = 5977;
        @PluralsRes
        public static final int joda_time_android_num_seconds_ago = 5978;
    }

    /**
     * A single menu id. Its value, 5959, is one below the first plural id, 5960, so the menu and
     * plurals numbers form one unbroken run from 5959 to 5978.
     */
    public static final class menu {
        @MenuRes
        public static final int ali_sdk_openaccount_menu = 5959;
    }

    /**
     * 190 layout ids, 5427 through 5616 (5616 - 5427 + 1 = 190), one per field in name order. The
     * nested class names plurals, menu, layout and string are lowercase, so call sites read like
     * R2.layout.activity_main.
     */
    public static final class layout {
        @LayoutRes
        public static final int aa_text = 5427;
        @LayoutRes
        public static final int abc_action_bar_title_item = 5428;
        @LayoutRes
        public static final int abc_action_bar_up_container = 5429;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 5430;
        @LayoutRes
        public static final int abc_action_menu_layout = 5431;
        @LayoutRes
        public static final int abc_action_mode_bar = 5432;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 5433;
        @LayoutRes
        public static final int abc_activity_chooser_view = 5434;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 5435;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 5436;
        @LayoutRes
        public static final int abc_alert_dialog_material = 5437;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 5438;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 5439;
        @LayoutRes
        public static final int abc_dialog_title_material = 5440;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 5441;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 5442;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 5443;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 5444;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 5445;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 5446;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 5447;
        @LayoutRes
        public static final int abc_screen_content_include = 5448;
        @LayoutRes
        public static final int abc_screen_simple = 5449;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 5450;
        @LayoutRes
        public static final int abc_screen_toolbar = 5451;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 5452;
        @LayoutRes
        public static final int abc_search_view = 5453;
        @LayoutRes
        public static final int abc_select_dialog_material = 5454;
        @LayoutRes
        public static final int abc_tooltip = 5455;
        /**
         * The sort is by full name, character by character, so about_activity (5456) comes after
         * every abc_ entry and ac_forgetpassword (5457) follows it. A new name must land at its
         * sorted position, and every value after it moves up by one.
         */
        @LayoutRes
        public static final int about_activity = 5456;
        @LayoutRes
        public static final int ac_forgetpassword = 5457;
        @LayoutRes
        public static final int account_activity = 5458;
        @LayoutRes
        public static final int activity_about = 5459;
        @LayoutRes
        public static final int activity_account_cont = 5460;
        @LayoutRes
        public static final int activity_account_share_layout = 5461;
        @LayoutRes
        public static final int activity_add_dev = 5462;
        @LayoutRes
        public static final int activity_add_dev_step1 = 5463;
        @LayoutRes
        public static final int activity_add_dev_step2_enter_wifi_info = 5464;
        @LayoutRes
        public static final int activity_add_dev_step3_app_connect_hotspot = 5465;
        @LayoutRes
        public static final int activity_add_dev_step3_connect_hotspot = 5466;
        @LayoutRes
        public static final int activity_add_dev_step3_scan_qr_code = 5467;
        @LayoutRes
        public static final int activity_add_dev_step4_wait_connect = 5468;
        @LayoutRes
        public static final int activity_add_dev_step_sim_card = 5469;
        @LayoutRes
        public static final int activity_add_smart_dev = 5470;
        @LayoutRes
        public static final int activity_alarm_item = 5471;
        @LayoutRes
        public static final int activity_alarm_message = 5472;
        @LayoutRes
        public static final int activity_album_layout = 5473;
        @LayoutRes
        public static final int activity_alog = 5474;
        @LayoutRes
        public static final int activity_alog_web = 5475;
        @LayoutRes
        public static final int activity_authority_manager = 5476;
        @LayoutRes
        public static final int activity_city_list_select = 5477;
        @LayoutRes
        public static final int activity_cloud_effect = 5478;
        /**
         * The trailing underscore in activity_cloud_message_ is part of the field name. Callers
         * have to spell it exactly this way, and it still sorts ahead of
         * activity_confirm_password_layout.
         */
        @LayoutRes
        public static final int activity_cloud_message_ = 5479;
        @LayoutRes
        public static final int activity_confirm_password_layout = 5480;
        @LayoutRes
        public static final int activity_destroy_layout = 5481;
        @LayoutRes
        public static final int activity_dev_wifi_list = 5482;
        @LayoutRes
        public static final int activity_device_sharelist = 5483;
        @LayoutRes
        public static final int activity_deviceadd_bluetooth = 5484;
        @LayoutRes
        public static final int activity_easy_plan_settings = 5485;
        @LayoutRes
        public static final int activity_edit_device = 5486;
        @LayoutRes
        public static final int activity_endisable_service = 5487;
        @LayoutRes
        public static final int activity_environment = 5488;
        @LayoutRes
        public static final int activity_firmware_upgrade = 5489;
        @LayoutRes
        public static final int activity_forget_layout = 5490;
        @LayoutRes
        public static final int activity_group_edit_layout = 5491;
        @LayoutRes
        public static final int activity_h5_pay_layout = 5492;
        @LayoutRes
        public static final int activity_hh_camera_player = 5493;
        @LayoutRes
        public static final int activity_hh_login_layout = 5494;
        @LayoutRes
        public static final int activity_hh_register_layout = 5495;
        @LayoutRes
        public static final int activity_ipcamera_double_new = 5496;
        @LayoutRes
        public static final int activity_language_select = 5497;
        @LayoutRes
        public static final int activity_language_setting = 5498;
        @LayoutRes
        public static final int activity_main = 5499;
        @LayoutRes
        public static final int activity_modify_layout = 5500;
        @LayoutRes
        public static final int activity_new_layout = 5501;
        @LayoutRes
        public static final int activity_payentry_main = 5502;
        @LayoutRes
        public static final int activity_picture_test = 5503;
        @LayoutRes
        public static final int activity_qr_code_share = 5504;
        @LayoutRes
        public static final int activity_record = 5505;
        @LayoutRes
        public static final int activity_report_bug_successful = 5506;
        @LayoutRes
        public static final int activity_scan = 5507;
        @LayoutRes
        public static final int activity_scan_dev_list = 5508;
        @LayoutRes
        public static final int activity_scan_wifi_list = 5509;
        @LayoutRes
        public static final int activity_select_setting_layout = 5510;
        @LayoutRes
        public static final int activity_setting_alarm = 5511;
        @LayoutRes
        public static final int activity_setting_alarm_area = 5512;
        @LayoutRes
        public static final int activity_setting_alarm_sound = 5513;
        @LayoutRes
        public static final int activity_setting_alarm_time_new = 5514;
        @LayoutRes
        public static final int activity_setting_base = 5515;
        @LayoutRes
        public static final int activity_setting_defend_manage = 5516;
        @LayoutRes
        public static final int activity_setting_group = 5517;
        @LayoutRes
        public static final int activity_setting_image = 5518;
        @LayoutRes
        public static final int activity_setting_msg_alarm = 5519;
        @LayoutRes
        public static final int activity_setting_net = 5520;
        @LayoutRes
        public static final int activity_setting_net_main = 5521;
        @LayoutRes
        public static final int activity_setting_save = 5522;
        @LayoutRes
        public static final int activity_setting_save_manage = 5523;
        @LayoutRes
        public static final int activity_setting_time = 5524;
        @LayoutRes
        public static final int activity_settings = 5525;
        @LayoutRes
        public static final int activity_settings_information = 5526;
        @LayoutRes
        public static final int activity_share = 5527;
        @LayoutRes
        public static final int activity_share_main = 5528;
        @LayoutRes
        public static final int activity_terms_of_service_layout = 5529;
        @LayoutRes
        public static final int activity_text = 5530;
        @LayoutRes
        public static final int activity_update_dev_name = 5531;
        @LayoutRes
        public static final int activity_usersetting = 5532;
        @LayoutRes
        public static final int adapter_alarm_msg = 5533;
        @LayoutRes
        public static final int adapter_alarm_type = 5534;
        @LayoutRes
        public static final int adapter_setting_4g_cardinfo = 5535;
        @LayoutRes
        public static final int adapter_setting_group = 5536;
        @LayoutRes
        public static final int album_photo_layout = 5537;
        @LayoutRes
        public static final int album_video_layout = 5538;
        @LayoutRes
        public static final int alert_dialog = 5539;
        @LayoutRes
        public static final int alert_dialog_input = 5540;
        /**
         * The ali_sdk_openaccount_ layouts fill the unbroken block 5541 to 5587, because they
         * share a prefix and sort together.
         */
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_default_content = 5541;
        @LayoutRes
        public static final int ali_sdk_openaccount_activity_parent_material = 5542;
        @LayoutRes
        public static final int ali_sdk_openaccount_basewebview = 5543;
        @LayoutRes
        public static final int ali_sdk_openaccount_change_mobile = 5544;
        @LayoutRes
        public static final int ali_sdk_openaccount_checkcode_input_box = 5545;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_item = 5546;
        @LayoutRes
        public static final int ali_sdk_openaccount_device_manager = 5547;
        @LayoutRes
        public static final int ali_sdk_openaccount_dialog = 5548;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_checkcode = 5549;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile = 5550;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_mobile_register = 5551;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_pwd = 5552;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_register_confirm = 5553;
        @LayoutRes
        public static final int ali_sdk_openaccount_fragment_resetpwd = 5554;
        @LayoutRes
        public static final int ali_sdk_openaccount_horizontal_frame_edge = 5555;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box = 5556;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_box_with_history = 5557;
        @LayoutRes
        public static final int ali_sdk_openaccount_input_history_item = 5558;
        @LayoutRes
        public static final int ali_sdk_openaccount_login = 5559;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_web_view_widget = 5560;
        @LayoutRes
        public static final int ali_sdk_openaccount_login_with_sms_code_password = 5561;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_register = 5562;
        @LayoutRes
        public static final int ali_sdk_openaccount_mail_reset_password = 5563;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item = 5564;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_item2 = 5565;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector = 5566;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_country_selector2 = 5567;
        @LayoutRes
        public static final int ali_sdk_openaccount_mobile_input_box = 5568;
        @LayoutRes
        public static final int ali_sdk_openaccount_next_step = 5569;
        @LayoutRes
        public static final int ali_sdk_openaccount_no_password_login = 5570;
        @LayoutRes
        public static final int ali_sdk_openaccount_oauth = 5571;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_input_box = 5572;
        @LayoutRes
        public static final int ali_sdk_openaccount_password_level_view = 5573;
        @LayoutRes
        public static final int ali_sdk_openaccount_qr_login = 5574;
        @LayoutRes
        public static final int ali_sdk_openaccount_register = 5575;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_fill_password = 5576;
        @LayoutRes
        public static final int ali_sdk_openaccount_register_one_step = 5577;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_oa_tao_password = 5578;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password = 5579;
        @LayoutRes
        public static final int ali_sdk_openaccount_reset_password_fill_password = 5580;
        @LayoutRes
        public static final int ali_sdk_openaccount_sms_code_input_box = 5581;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_bar = 5582;
        @LayoutRes
        public static final int ali_sdk_openaccount_title_layout_2 = 5583;
        @LayoutRes
        public static final int ali_sdk_openaccount_toolbar = 5584;
        @LayoutRes
        public static final int ali_sdk_openaccount_vertical_frame_edge = 5585;
        @LayoutRes
        public static final int ali_sdk_openaccount_view_title_bar = 5586;
        @LayoutRes
        public static final int ali_sdk_openaccount_web_view_activity = 5587;
        @LayoutRes
        public static final int aliuser_activity_frame_content = 5588;
        @LayoutRes
        public static final int aloadview2 = 5589;
        @LayoutRes
        public static final int alog_demo_activity = 5590;
        @LayoutRes
        public static final int api_client_demo_activity = 5591;
        @LayoutRes
        public static final int api_client_demo_result_activity = 5592;
        @LayoutRes
        public static final int big_image = 5593;
        @LayoutRes
        public static final int bind_and_use_activity = 5594;
        @LayoutRes
        public static final int bind_phone_layout = 5595;
        @LayoutRes
        public static final int bottom_dialog = 5596;
        @LayoutRes
        public static final int bottom_menu_dialog = 5597;
        @LayoutRes
        public static final int browser_actions_context_menu_page = 5598;
        @LayoutRes
        public static final int browser_actions_context_menu_row = 5599;
        /**
         * Names sort by their characters, not by meaning. brvah_quick_view_load_more (5600)
         * therefore lands between browser_actions_context_menu_row (5599) and captureing_layout
         * (5601).
         */
        @LayoutRes
        public static final int brvah_quick_view_load_more = 5600;
        @LayoutRes
        public static final int captureing_layout = 5601;
        @LayoutRes
        public static final int change_eq_name_activity = 5602;
        @LayoutRes
        public static final int channel_activity = 5603;
        @LayoutRes
        public static final int cloud_item_time_layout = 5604;
        @LayoutRes
        public static final int cloud_plan_week_item_layout = 5605;
        @LayoutRes
        public static final int com_facebook_activity_layout = 5606;
        @LayoutRes
        public static final int com_facebook_device_auth_dialog_fragment = 5607;
        @LayoutRes
        public static final int com_facebook_login_fragment = 5608;
        @LayoutRes
        public static final int com_facebook_smart_device_dialog_fragment = 5609;
        @LayoutRes
        public static final int com_facebook_tooltip_bubble = 5610;
        @LayoutRes
        public static final int copyright_activity = 5611;
        @LayoutRes
        public static final int country_list = 5612;
        @LayoutRes
        public static final int custom_dialog = 5613;
        @LayoutRes
        public static final int date_switch_layout = 5614;
        @LayoutRes
        public static final int debug_fragment_layout = 5615;
        @LayoutRes
        public static final int debug_layout_view = 5616;
    }

    /**
     * 98 string ids, 7634 through 7731 (7731 - 7634 + 1 = 98). The first name starts with
     * "supported", so any entry sorting before it would need a value below 7634.
     */
    public static final class string {
        @StringRes
        public static final int supported_input_oob_actions_title = 7634;
        @StringRes
        public static final int supported_output_oob_actions_title = 7635;
        @StringRes
        public static final int system_default_channel = 7636;
        @StringRes
        public static final int thirdparty_binded_account = 7637;
        @StringRes
        public static final int thirdparty_binding_steps = 7638;
        @StringRes
        public static final int thirdparty_platform_instruction = 7639;
        @StringRes
        public static final int thirdparty_you_can_say_that = 7640;
        @StringRes
        public static final int title_about = 7641;
        @StringRes
        public static final int title_added_app_keys = 7642;
        @StringRes
        public static final int title_address = 7643;
        @StringRes
        public static final int title_app_key = 7644;
        @StringRes
        public static final int title_app_key_configuration = 7645;
        @StringRes
        public static final int title_app_key_index = 7646;
        @StringRes
        public static final int title_appkey_status = 7647;
        @StringRes
        public static final int title_bound_app_keys = 7648;
        @StringRes
        public static final int title_button_state = 7649;
        @StringRes
        public static final int title_configuration_compete = 7650;
        @StringRes
        public static final int title_disconnected_error = 7651;
        @StringRes
        public static final int title_elements = 7652;
        @StringRes
        public static final int title_error_provisioning_failed = 7653;
        @StringRes
        public static final int title_flags = 7654;
        /**
         * The title_ entries take the block 7641 to 7699, 59 ids in all, and it is the largest
         * single-prefix run in this class.
         */
        @StringRes
        public static final int title_friendship_credentials_flag = 7655;
        @StringRes
        public static final int title_generate_network_key = 7656;
        @StringRes
        public static final int title_generic_level_controls = 7657;
        @StringRes
        public static final int title_generic_on_off_controls = 7658;
        @StringRes
        public static final int title_global_ttl = 7659;
        @StringRes
        public static final int title_group_address = 7660;
        @StringRes
        public static final int title_interval_steps = 7661;
        @StringRes
        public static final int title_iv_index = 7662;
        @StringRes
        public static final int title_iv_update_flag = 7663;
        @StringRes
        public static final int title_key_index = 7664;
        @StringRes
        public static final int title_key_refresh_flag = 7665;
        @StringRes
        public static final int title_led_state = 7666;
        @StringRes
        public static final int title_manage_app_keys = 7667;
        @StringRes
        public static final int title_model_configuration = 7668;
        @StringRes
        public static final int title_network_name = 7669;
        @StringRes
        public static final int title_node_app_keys = 7670;
        @StringRes
        public static final int title_node_configuration = 7671;
        @StringRes
        public static final int title_node_details = 7672;
        @StringRes
        public static final int title_node_element_details = 7673;
        @StringRes
        public static final int title_node_name = 7674;
        @StringRes
        public static final int title_publication_parameters = 7675;
        @StringRes
        public static final int title_publication_resolution = 7676;
        @StringRes
        public static final int title_publication_settings = 7677;
        @StringRes
        public static final int title_publish_address = 7678;
        @StringRes
        public static final int title_publish_address_configuration = 7679;
        @StringRes
        public static final int title_publish_period = 7680;
        @StringRes
        public static final int title_publish_period_steps = 7681;
        @StringRes
        public static final int title_publish_ttl = 7682;
        /**
         * title_publlish_address and title_publlish_address_status are separate fields from
         * title_publish_address at 7678. All three names sort by their exact letters, so the
         * double-l pair comes after title_publish_ttl (7682).
         */
        @StringRes
        public static final int title_publlish_address = 7683;
        @StringRes
        public static final int title_publlish_address_status = 7684;
        @StringRes
        public static final int title_reset_network = 7685;
        @StringRes
        public static final int title_reset_node = 7686;
        @StringRes
        public static final int title_retransmission = 7687;
        @StringRes
        public static final int title_retransmit_count = 7688;
        @StringRes
        public static final int title_security_credentials = 7689;
        @StringRes
        public static final int title_select_app_key = 7690;
        @StringRes
        public static final int title_settings_dialog = 7691;
        @StringRes
        public static final int title_src_address = 7692;
        @StringRes
        public static final int title_subscription_addresses = 7693;
        @StringRes
        public static final int title_subscription_addresses_configuration = 7694;
        @StringRes
        public static final int title_subscription_status = 7695;
        @StringRes
        public static final int title_transaction_failed = 7696;
        @StringRes
        public static final int title_ttl = 7697;
        @StringRes
        public static final int title_unicast_address = 7698;
        @StringRes
        public static final int title_vendor_model_controls = 7699;
        @StringRes
        public static final int toast_report_bug_item = 7700;
        @StringRes
        public static final int tp_loading = 7701;
        @StringRes
        public static final int transition_time = 7702;
        @StringRes
        public static final int transition_time_interval = 7703;
        @StringRes
        public static final int turn_off = 7704;
        @StringRes
        public static final int turn_on = 7705;
        @StringRes
        public static final int ui_navigation_bar_desc_back = 7706;
        @StringRes
        public static final int ui_navigation_bar_divider = 7707;
        @StringRes
        public static final int ui_navigation_menu_item_raw = 7708;
        @StringRes
        public static final int unavailable = 7709;
        /**
         * undo (7710) sorts between unavailable (7709) and unknown (7711) because the comparison
         * is letter by letter: "una" < "und" < "unk".
         */
        @StringRes
        public static final int undo = 7710;
        @StringRes
        public static final int unknown = 7711;
        @StringRes
        public static final int unknown_device = 7712;
        @StringRes
        public static final int update_cancel = 7713;
        @StringRes
        public static final int update_ok = 7714;
        @StringRes
        public static final int upgrade_try = 7715;
        @StringRes
        public static final int upload_files = 7716;
        @StringRes
        public static final int user_account = 7717;
        @StringRes
        public static final int user_from = 7718;
        @StringRes
        public static final int user_info = 7719;
        @StringRes
        public static final int user_nick = 7720;
        @StringRes
        public static final int usercenter_bind_inputilegal = 7721;
        @StringRes
        public static final int usercenter_bind_verity = 7722;
        @StringRes
        public static final int usercenter_bind_verity_get = 7723;
        @StringRes
        public static final int usercenter_bind_verity_get_again = 7724;
        @StringRes
        public static final int usercenter_login_pwd = 7725;
        @StringRes
        public static final int usercenter_login_pwd_hint = 7726;
        @StringRes
        public static final int usercenter_logout_success = 7727;
        @StringRes
        public static final int usercenter_logout_tips = 7728;
        @StringRes
        public static final int usercenter_pwd_illegal = 7729;
        @StringRes
        public static final int verify_tip = 7730;
        /**
         * voice_detect_sensitivity_key, at 7731, is the highest value in this class. A field whose
         * name sorts after it would take 7732 without shifting any existing value.
         */
        @StringRes
        public static final int voice_detect_sensitivity_key = 7731;
    }
}
