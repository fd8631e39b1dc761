package com.fenrotra.android;

import androidx.annotation.IdRes;

/**
 * Holds int constants for view ids, grouped in the nested id class. Every field is static final
 * and set from a literal, so each is a compile-time constant. Callers copy the number into their
 * own class files when they compile. Any code that reads these fields must therefore be recompiled
 * after a value changes, or it keeps the old number. Because they are constants, they can also
 * appear as switch case labels and as annotation arguments, where a plain field read could not.
 */
public final class R2 {
    /**
     * Ids here run from 3902 to 4271 with no gaps, which gives 370 entries, for example 4271 -
     * 3902 + 1 = 370. The values rise by one in the same order as the names sort. Each value is
     * used once only, and that uniqueness must hold for any entry added. Two ids with the same
     * value can no longer be told apart by a view lookup. In a switch they also stop the build,
     * because duplicate case labels are a compile error.
     */
    public final static class id {

        @IdRes
        public static final int info = 3902;

        @IdRes
        public static final int inline = 3903;

        @IdRes
        public static final int input = 3904;

        @IdRes
        public static final int input_box = 3905;

        @IdRes
        public static final int input_history = 3906;

        @IdRes
        public static final int input_layout = 3907;

        @IdRes
        public static final int instant_message = 3908;

        @IdRes
        public static final int intent_action = 3909;

        @IdRes
        public static final int intent_activity = 3910;

        @IdRes
        public static final int intent_data = 3911;

        @IdRes
        public static final int intent_data_id = 3912;

        @IdRes
        public static final int intent_extra_data = 3913;

        @IdRes
        public static final int invisible = 3914;

        @IdRes
        public static final int is_all_day_cb = 3915;

        @IdRes
        public static final int is_all_day_ll = 3916;

        @IdRes
        public static final int is_all_day_tv = 3917;

        @IdRes
        public static final int isexpand = 3918;

        @IdRes
        public static final int italic = 3919;

        @IdRes
        public static final int item_layout = 3920;

        @IdRes
        public static final int item_palettes_circleview = 3921;

        @IdRes
        public static final int item_palettes_ll = 3922;

        @IdRes
        public static final int item_palettes_title = 3923;

        @IdRes
        public static final int item_react_wheelview_parrent = 3924;

        @IdRes
        public static final int item_react_wheelview_unit_tv = 3925;

        @IdRes
        public static final int item_react_wheelview_wheelview = 3926;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 3927;

        /**
         * ivEditor, ivImage, ivPicture and ivPlay are separate constants from the snake_case names
         * iv_image, iv_picture and iv_play further down. Each pair has different values, for
         * example ivImage is 3929 while iv_image is 3974, so swapping one spelling for the other
         * targets a different view.
         */
        @IdRes
        public static final int ivEditor = 3928;

        @IdRes
        public static final int ivImage = 3929;

        @IdRes
        public static final int ivPicture = 3930;

        @IdRes
        public static final int ivPlay = 3931;

        @IdRes
        public static final int iv_add = 3932;

        @IdRes
        public static final int iv_add_dev = 3933;

        @IdRes
        public static final int iv_add_dev_qr_code = 3934;

        /**
         * The name is spelled iv_alarm_isiamge, and ll_alarm_isiamge uses the same spelling. Code
         * must use it exactly as written. Respelling it here breaks every reference that uses the
         * current name.
         */
        @IdRes
        public static final int iv_alarm_isiamge = 3935;

        @IdRes
        public static final int iv_alarm_item_message = 3936;

        @IdRes
        public static final int iv_alarm_type = 3937;

        @IdRes
        public static final int iv_all_event = 3938;

        @IdRes
        public static final int iv_back = 3939;

        @IdRes
        public static final int iv_background = 3940;

        @IdRes
        public static final int iv_calendar_state = 3941;

        @IdRes
        public static final int iv_camera = 3942;

        @IdRes
        public static final int iv_capture_share_qr_code = 3943;

        @IdRes
        public static final int iv_capture_user_head = 3944;

        @IdRes
        public static final int iv_card_pop = 3945;

        @IdRes
        public static final int iv_check = 3946;

        @IdRes
        public static final int iv_close = 3947;

        @IdRes
        public static final int iv_close_playback = 3948;

        @IdRes
        public static final int iv_close_player_first = 3949;

        @IdRes
        public static final int iv_cloud_device_img = 3950;

        @IdRes
        public static final int iv_cloud_item_week_name = 3951;

        @IdRes
        public static final int iv_cloud_storage = 3952;

        @IdRes
        public static final int iv_del = 3953;

        @IdRes
        public static final int iv_delete_video = 3954;

        @IdRes
        public static final int iv_dev_state = 3955;

        @IdRes
        public static final int iv_dev_state_icon = 3956;

        @IdRes
        public static final int iv_edit = 3957;

        @IdRes
        public static final int iv_empty = 3958;

        @IdRes
        public static final int iv_error_link = 3959;

        @IdRes
        public static final int iv_event_filter = 3960;

        @IdRes
        public static final int iv_event_human = 3961;

        @IdRes
        public static final int iv_event_icon = 3962;

        @IdRes
        public static final int iv_event_move = 3963;

        @IdRes
        public static final int iv_event_pet = 3964;

        @IdRes
        public static final int iv_event_pic = 3965;

        @IdRes
        public static final int iv_event_play = 3966;

        @IdRes
        public static final int iv_event_select = 3967;

        @IdRes
        public static final int iv_fail = 3968;

        @IdRes
        public static final int iv_fhd_check = 3969;

        @IdRes
        public static final int iv_hd_check = 3970;

        @IdRes
        public static final int iv_hor_ptz_state = 3971;

        @IdRes
        public static final int iv_hor_talk_back = 3972;

        @IdRes
        public static final int iv_human_shape_check = 3973;

        @IdRes
        public static final int iv_image = 3974;

        @IdRes
        public static final int iv_image_qr_main = 3975;

        @IdRes
        public static final int iv_item_delete = 3976;

        @IdRes
        public static final int iv_item_ptz_point = 3977;

        @IdRes
        public static final int iv_last_pager = 3978;

        @IdRes
        public static final int iv_ld_check = 3979;

        @IdRes
        public static final int iv_left = 3980;

        @IdRes
        public static final int iv_login_logo = 3981;

        @IdRes
        public static final int iv_medium_type = 3982;

        @IdRes
        public static final int iv_mode_switch = 3983;

        @IdRes
        public static final int iv_net_ap = 3984;

        @IdRes
        public static final int iv_net_direct = 3985;

        @IdRes
        public static final int iv_new_ver_next = 3986;

        @IdRes
        public static final int iv_new_ver_tip = 3987;

        @IdRes
        public static final int iv_next_pager = 3988;

        @IdRes
        public static final int iv_picture = 3989;

        @IdRes
        public static final int iv_play = 3990;

        @IdRes
        public static final int iv_play_back = 3991;

        @IdRes
        public static final int iv_play_fast = 3992;

        @IdRes
        public static final int iv_play_hor_record = 3993;

        @IdRes
        public static final int iv_play_hor_snapshot = 3994;

        @IdRes
        public static final int iv_play_hor_sound = 3995;

        @IdRes
        public static final int iv_play_share_video = 3996;

        @IdRes
        public static final int iv_play_stop_video = 3997;

        @IdRes
        public static final int iv_play_video = 3998;

        @IdRes
        public static final int iv_play_view_second = 3999;

        @IdRes
        public static final int iv_point_photo = 4000;

        @IdRes
        public static final int iv_point_video = 4001;

        @IdRes
        public static final int iv_preset_point_bg = 4002;

        @IdRes
        public static final int iv_profile_photo = 4003;

        @IdRes
        public static final int iv_ptz_item_edit = 4004;

        @IdRes
        public static final int iv_ptz_point = 4005;

        @IdRes
        public static final int iv_ptz_state = 4006;

        @IdRes
        public static final int iv_record_offline = 4007;

        @IdRes
        public static final int iv_refresh = 4008;

        @IdRes
        public static final int iv_right = 4009;

        /**
         * iv_right1 to iv_right7 and iv_right_1 to iv_right_7 are two distinct sets of ids. For
         * example iv_right1 is 4010 while iv_right_1 is 4016. Dropping or adding the underscore
         * points at a different view. Not every number exists in each set: there is no iv_right5,
         * and the underscore set has only 1, 2, 3 and 7.
         */
        @IdRes
        public static final int iv_right1 = 4010;

        @IdRes
        public static final int iv_right2 = 4011;

        @IdRes
        public static final int iv_right3 = 4012;

        @IdRes
        public static final int iv_right4 = 4013;

        @IdRes
        public static final int iv_right6 = 4014;

        @IdRes
        public static final int iv_right7 = 4015;

        /**
         * This starts the underscore variants. Their values 4016 to 4019 do not overlap the 4010
         * to 4015 block used by the plain-number names.
         */
        @IdRes
        public static final int iv_right_1 = 4016;

        @IdRes
        public static final int iv_right_2 = 4017;

        @IdRes
        public static final int iv_right_3 = 4018;

        @IdRes
        public static final int iv_right_7 = 4019;

        @IdRes
        public static final int iv_rssi = 4020;

        @IdRes
        public static final int iv_scan = 4021;

        @IdRes
        public static final int iv_scan_dev = 4022;

        @IdRes
        public static final int iv_select_state = 4023;

        @IdRes
        public static final int iv_setting_4g = 4024;

        @IdRes
        public static final int iv_setting_4g_iccid = 4025;

        @IdRes
        public static final int iv_setting_4g_mode = 4026;

        @IdRes
        public static final int iv_setting_4g_name = 4027;

        @IdRes
        public static final int iv_setting_4g_signal = 4028;

        @IdRes
        public static final int iv_setting_base = 4029;

        @IdRes
        public static final int iv_setting_device_time = 4030;

        @IdRes
        public static final int iv_setting_devicetitle = 4031;

        @IdRes
        public static final int iv_setting_dns = 4032;

        @IdRes
        public static final int iv_setting_gateway = 4033;

        @IdRes
        public static final int iv_setting_icon = 4034;

        @IdRes
        public static final int iv_setting_image = 4035;

        @IdRes
        public static final int iv_setting_ip = 4036;

        @IdRes
        public static final int iv_setting_mask = 4037;

        @IdRes
        public static final int iv_setting_net = 4038;

        @IdRes
        public static final int iv_setting_net_address = 4039;

        @IdRes
        public static final int iv_setting_net_name = 4040;

        @IdRes
        public static final int iv_setting_net_uncheck = 4041;

        @IdRes
        public static final int iv_setting_time = 4042;

        @IdRes
        public static final int iv_setting_time_format = 4043;

        @IdRes
        public static final int iv_setting_time_message = 4044;

        @IdRes
        public static final int iv_setting_wifi_address = 4045;

        @IdRes
        public static final int iv_setting_wifi_dns = 4046;

        @IdRes
        public static final int iv_setting_wifi_gateway = 4047;

        @IdRes
        public static final int iv_setting_wifi_ip = 4048;

        @IdRes
        public static final int iv_setting_wifi_mask = 4049;

        @IdRes
        public static final int iv_setting_wifi_name = 4050;

        @IdRes
        public static final int iv_setting_wifi_passwd = 4051;

        @IdRes
        public static final int iv_setting_wifi_ssid = 4052;

        @IdRes
        public static final int iv_share_goto = 4053;

        @IdRes
        public static final int iv_share_list_image = 4054;

        @IdRes
        public static final int iv_share_qr_code = 4055;

        @IdRes
        public static final int iv_step_tip = 4056;

        @IdRes
        public static final int iv_switch = 4057;

        @IdRes
        public static final int iv_tab_icon = 4058;

        @IdRes
        public static final int iv_update_finish = 4059;

        @IdRes
        public static final int iv_user_head = 4060;

        @IdRes
        public static final int iv_var_back = 4061;

        @IdRes
        public static final int iv_var_play_speed = 4062;

        @IdRes
        public static final int iv_var_record = 4063;

        @IdRes
        public static final int iv_var_record_play = 4064;

        @IdRes
        public static final int iv_var_snapshot = 4065;

        @IdRes
        public static final int iv_video_alarm = 4066;

        @IdRes
        public static final int iv_video_all = 4067;

        @IdRes
        public static final int iv_video_filter = 4068;

        @IdRes
        public static final int iv_video_normal = 4069;

        @IdRes
        public static final int iv_video_state = 4070;

        @IdRes
        public static final int iv_wechat_login = 4071;

        @IdRes
        public static final int iv_wifi_lock = 4072;

        @IdRes
        public static final int iv_wifi_tip = 4073;

        @IdRes
        public static final int iv_yt_circle = 4074;

        @IdRes
        public static final int iv_zoom_add = 4075;

        @IdRes
        public static final int iv_zoom_sub = 4076;

        @IdRes
        public static final int jumpToEnd = 4077;

        @IdRes
        public static final int jumpToStart = 4078;

        @IdRes
        public static final int labeled = 4079;

        @IdRes
        public static final int lamps_lamps_left_lsv = 4080;

        @IdRes
        public static final int lamps_lamps_right_lsv = 4081;

        @IdRes
        public static final int lamps_lamps_status_tv = 4082;

        @IdRes
        public static final int lamps_lamps_switch_ll = 4083;

        @IdRes
        public static final int lamps_lamps_switch_ll_turn = 4084;

        @IdRes
        public static final int lamps_palettes_circle = 4085;

        @IdRes
        public static final int lamps_palettes_ll = 4086;

        @IdRes
        public static final int lamps_switch_circle = 4087;

        @IdRes
        public static final int lamps_switch_title = 4088;

        @IdRes
        public static final int lamps_toolbar = 4089;

        /**
         * large, largeLabel and large_icon_uri are three unrelated ids. Only the names share a
         * prefix, and each needs its own value.
         */
        @IdRes
        public static final int large = 4090;

        @IdRes
        public static final int largeLabel = 4091;

        @IdRes
        public static final int large_icon_uri = 4092;

        @IdRes
        public static final int layout = 4093;

        @IdRes
        public static final int layoutBack = 4094;

        @IdRes
        public static final int layout_bottom = 4095;

        @IdRes
        public static final int layout_center = 4096;

        @IdRes
        public static final int layout_contain = 4097;

        @IdRes
        public static final int layout_root = 4098;

        @IdRes
        public static final int layout_top = 4099;

        @IdRes
        public static final int left = 4100;

        @IdRes
        public static final int left_hor_img = 4101;

        @IdRes
        public static final int left_icon = 4102;

        @IdRes
        public static final int left_img = 4103;

        @IdRes
        public static final int legacy = 4104;

        @IdRes
        public static final int level_view_container = 4105;

        @IdRes
        public static final int light = 4106;

        @IdRes
        public static final int light_icon = 4107;

        @IdRes
        public static final int line = 4108;

        @IdRes
        public static final int line1 = 4109;

        @IdRes
        public static final int line3 = 4110;

        @IdRes
        public static final int lineSelectCountry = 4111;

        @IdRes
        public static final int lineWecsee = 4112;

        @IdRes
        public static final int line_title = 4113;

        @IdRes
        public static final int linear = 4114;

        @IdRes
        public static final int link_loadmore_icon = 4115;

        @IdRes
        public static final int link_loadmore_loading_view = 4116;

        @IdRes
        public static final int link_status_content_view = 4117;

        @IdRes
        public static final int link_status_empty_icon = 4118;

        @IdRes
        public static final int link_status_empty_text = 4119;

        @IdRes
        public static final int link_status_empty_view = 4120;

        @IdRes
        public static final int link_status_error_icon = 4121;

        @IdRes
        public static final int link_status_error_retry = 4122;

        @IdRes
        public static final int link_status_error_text = 4123;

        @IdRes
        public static final int link_status_error_view = 4124;

        @IdRes
        public static final int link_status_loading_bg = 4125;

        @IdRes
        public static final int link_status_loading_icon = 4126;

        @IdRes
        public static final int link_status_loading_text = 4127;

        @IdRes
        public static final int link_status_loading_view = 4128;

        @IdRes
        public static final int link_status_view = 4129;

        @IdRes
        public static final int listEmptyLayout = 4130;

        @IdRes
        public static final int listErrorLayout = 4131;

        @IdRes
        public static final int listLoadingLayout = 4132;

        @IdRes
        public static final int listMode = 4133;

        @IdRes
        public static final int list_item = 4134;

        @IdRes
        public static final int list_item_device_action = 4135;

        @IdRes
        public static final int list_item_device_icon = 4136;

        @IdRes
        public static final int list_item_device_mac = 4137;

        @IdRes
        public static final int list_item_device_name = 4138;

        @IdRes
        public static final int list_item_event_desc_tv = 4139;

        @IdRes
        public static final int list_item_video_end_tv = 4140;

        @IdRes
        public static final int list_item_video_im = 4141;

        @IdRes
        public static final int list_item_video_start_tv = 4142;

        @IdRes
        public static final int ll_4g_placeholder_img = 4143;

        @IdRes
        public static final int ll_4g_placeholder_text = 4144;

        @IdRes
        public static final int ll_account_info = 4145;

        @IdRes
        public static final int ll_add_preset = 4146;

        @IdRes
        public static final int ll_alarm_isiamge = 4147;

        @IdRes
        public static final int ll_alarm_main = 4148;

        @IdRes
        public static final int ll_alarm_setting = 4149;

        /**
         * The trailing underscore is part of the identifier ll_alarm_time_record_plan_. Code must
         * match it exactly, since no field without the underscore exists.
         */
        @IdRes
        public static final int ll_alarm_time_record_plan_ = 4150;

        @IdRes
        public static final int ll_alarm_type = 4151;

        @IdRes
        public static final int ll_app_info = 4152;

        @IdRes
        public static final int ll_bluetooth_list = 4153;

        @IdRes
        public static final int ll_cloud_main = 4154;

        @IdRes
        public static final int ll_cloud_message = 4155;

        @IdRes
        public static final int ll_cloud_operate = 4156;

        @IdRes
        public static final int ll_container = 4157;

        @IdRes
        public static final int ll_content = 4158;

        @IdRes
        public static final int ll_content_two_line = 4159;

        @IdRes
        public static final int ll_dev_group = 4160;

        @IdRes
        public static final int ll_dev_msg_list = 4161;

        @IdRes
        public static final int ll_dev_setting = 4162;

        @IdRes
        public static final int ll_dialog = 4163;

        @IdRes
        public static final int ll_event_type = 4164;

        @IdRes
        public static final int ll_header_back = 4165;

        @IdRes
        public static final int ll_header_fail_back = 4166;

        @IdRes
        public static final int ll_home_main_network_error = 4167;

        @IdRes
        public static final int ll_hor_bar_placeholder = 4168;

        @IdRes
        public static final int ll_hor_live = 4169;

        @IdRes
        public static final int ll_hor_record = 4170;

        @IdRes
        public static final int ll_human_shape_check = 4171;

        @IdRes
        public static final int ll_image = 4172;

        @IdRes
        public static final int ll_indicator = 4173;

        @IdRes
        public static final int ll_install_type = 4174;

        @IdRes
        public static final int ll_item_avalable = 4175;

        @IdRes
        public static final int ll_item_surface = 4176;

        @IdRes
        public static final int ll_item_time = 4177;

        @IdRes
        public static final int ll_item_wait = 4178;

        @IdRes
        public static final int ll_left_bar = 4179;

        @IdRes
        public static final int ll_left_title = 4180;

        @IdRes
        public static final int ll_main_4g = 4181;

        @IdRes
        public static final int ll_main_wifi = 4182;

        @IdRes
        public static final int ll_mode_large = 4183;

        @IdRes
        public static final int ll_no_event_msg = 4184;

        @IdRes
        public static final int ll_no_share_account = 4185;

        @IdRes
        public static final int ll_play_back = 4186;

        @IdRes
        public static final int ll_play_menu = 4187;

        @IdRes
        public static final int ll_playback_delete = 4188;

        @IdRes
        public static final int ll_playback_download = 4189;

        @IdRes
        public static final int ll_playback_finish = 4190;

        @IdRes
        public static final int ll_playback_select_all = 4191;

        @IdRes
        public static final int ll_ptz_item_dialog = 4192;

        @IdRes
        public static final int ll_ptz_pdetect = 4193;

        @IdRes
        public static final int ll_pwd_setting = 4194;

        @IdRes
        public static final int ll_record_download = 4195;

        @IdRes
        public static final int ll_record_download_circle = 4196;

        @IdRes
        public static final int ll_record_download_circle_event = 4197;

        @IdRes
        public static final int ll_record_duration = 4198;

        @IdRes
        public static final int ll_right_title = 4199;

        @IdRes
        public static final int ll_root = 4200;

        @IdRes
        public static final int ll_sector = 4201;

        @IdRes
        public static final int ll_setting_alarm_msg = 4202;

        @IdRes
        public static final int ll_setting_ip = 4203;

        @IdRes
        public static final int ll_setting_isanim = 4204;

        @IdRes
        public static final int ll_setting_time = 4205;

        @IdRes
        public static final int ll_setting_wifi_ip = 4206;

        @IdRes
        public static final int ll_share_main = 4207;

        @IdRes
        public static final int ll_share_refurbish = 4208;

        @IdRes
        public static final int ll_share_save = 4209;

        @IdRes
        public static final int ll_share_shareqr = 4210;

        @IdRes
        public static final int ll_sound_list = 4211;

        @IdRes
        public static final int ll_step_tip = 4212;

        @IdRes
        public static final int ll_store_info = 4213;

        @IdRes
        public static final int ll_text_menu = 4214;

        @IdRes
        public static final int ll_time_control = 4215;

        @IdRes
        public static final int ll_title = 4216;

        @IdRes
        public static final int ll_title_background = 4217;

        @IdRes
        public static final int ll_transfer = 4218;

        @IdRes
        public static final int ll_update_fail = 4219;

        @IdRes
        public static final int ll_update_main = 4220;

        @IdRes
        public static final int ll_user_headIcon = 4221;

        @IdRes
        public static final int ll_user_list_top = 4222;

        @IdRes
        public static final int ll_user_location = 4223;

        @IdRes
        public static final int ll_var_back = 4224;

        @IdRes
        public static final int ll_var_bar = 4225;

        @IdRes
        public static final int ll_var_bar_placeholder = 4226;

        @IdRes
        public static final int ll_var_record_placeholder = 4227;

        @IdRes
        public static final int ll_var_snapshot_placeholder = 4228;

        @IdRes
        public static final int ll_wechat_login = 4229;

        @IdRes
        public static final int load_error = 4230;

        @IdRes
        public static final int load_more_load_end_view = 4231;

        @IdRes
        public static final int load_more_load_fail_view = 4232;

        @IdRes
        public static final int load_more_loading_view = 4233;

        @IdRes
        public static final int load_progress = 4234;

        @IdRes
        public static final int loadingErrorTv = 4235;

        @IdRes
        public static final int loadingImage = 4236;

        @IdRes
        public static final int loadingMoreTv = 4237;

        @IdRes
        public static final int loading_view = 4238;

        @IdRes
        public static final int localCity = 4239;

        @IdRes
        public static final int localCityTag = 4240;

        @IdRes
        public static final int login_id = 4241;

        @IdRes
        public static final int login_with_sms_code = 4242;

        @IdRes
        public static final int login_with_sms_code_button = 4243;

        @IdRes
        public static final int lottie_layer_name = 4244;

        @IdRes
        public static final int lv_cloud_effect = 4245;

        @IdRes
        public static final int lv_multipleChoice = 4246;

        @IdRes
        public static final int lv_play_back_list = 4247;

        @IdRes
        public static final int lv_select_stream = 4248;

        @IdRes
        public static final int magical = 4249;

        @IdRes
        public static final int mail_input_box = 4250;

        @IdRes
        public static final int main = 4251;

        @IdRes
        public static final int mainLayout = 4252;

        @IdRes
        public static final int main_input = 4253;

        @IdRes
        public static final int main_menu_grid = 4254;

        @IdRes
        public static final int marginLeft = 4255;

        @IdRes
        public static final int mask = 4256;

        @IdRes
        public static final int masked = 4257;

        /**
         * match, matchTabWidth, match_constraint, match_global_nicknames and match_parent are
         * typed as id resources like every other field here. Their ints are ids in this block and
         * are not layout size values, so they must not be passed where a width or height is
         * expected.
         */
        @IdRes
        public static final int match = 4258;

        @IdRes
        public static final int matchTabWidth = 4259;

        @IdRes
        public static final int match_constraint = 4260;

        @IdRes
        public static final int match_global_nicknames = 4261;

        /**
         * match_parent here is the id 4262. It is not the layout size constant of the same name,
         * so the two are not interchangeable even though the names match.
         */
        @IdRes
        public static final int match_parent = 4262;

        @IdRes
        public static final int mcv_pager = 4263;

        @IdRes
        public static final int media_actions = 4264;

        @IdRes
        public static final int menu_bg = 4265;

        @IdRes
        public static final int menu_cancel_textview = 4266;

        @IdRes
        public static final int menu_gray = 4267;

        @IdRes
        public static final int menu_item_icon = 4268;

        @IdRes
        public static final int menu_item_name = 4269;

        @IdRes
        public static final int menu_logout_textview = 4270;

        /**
         * This is the last id in the block, 4271. A new entry needs a value not already taken
         * between 3902 and 4271, so it cannot collide with an existing id.
         */
        @IdRes
        public static final int menu_name_textview = 4271;

    }
}
