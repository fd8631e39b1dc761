package com.fenrotra.android;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds int resource constants grouped by resource type, one nested class per type, with no
 * behaviour of its own. Every field is a static final int set from a literal, so each one is a
 * compile-time constant. It can therefore appear in annotation arguments and in switch case
 * labels, and javac copies the number into every class that reads it. Changing a value here only
 * takes effect in callers that are recompiled against the new value.
 */
public final class R2 {

    /**
     * Dimension constants. Names are in alphabetical order and values rise by one with no gaps,
     * from 1927 for N_calendarHeight to 1938 for N_stretchCalendarHeight, which makes 12 entries.
     * A new entry needs a value not already used in this class, because a switch over two equal
     * constants fails to compile with a duplicate case label.
     */
    public static final class dimen {
        /**
         * Marks the constant as a dimension resource reference so lint can flag it where another
         * resource type is expected. The annotation does not change the stored int.
         */
        @DimenRes
        public static final int N_calendarHeight = 1927;
        @DimenRes
        public static final int N_checkedCircleRadius = 1928;
        @DimenRes
        public static final int N_checkedHollowCircleStroke = 1929;
        @DimenRes
        public static final int N_holidayWorkdayDistance = 1930;
        @DimenRes
        public static final int N_holidayWorkdayTextSize = 1931;
        @DimenRes
        public static final int N_lunarDistance = 1932;
        @DimenRes
        public static final int N_lunarTextSize = 1933;
        @DimenRes
        public static final int N_numberBackgroundTextSize = 1934;
        @DimenRes
        public static final int N_pointDistance = 1935;
        @DimenRes
        public static final int N_pointSize = 1936;
        @DimenRes
        public static final int N_solarTextSize = 1937;
        @DimenRes
        public static final int N_stretchCalendarHeight = 1938;
    }

    /**
     * Drawable constants, also sorted by name with consecutive values from 2920 to 3221, which
     * makes 302 entries (3221 - 2920 + 1). As in the dimen class, every value is unique here, and
     * any added value must stay unique for switch statements over these constants to compile.
     */
    public static final class drawable {
        /**
         * Flags the constant as a drawable reference for lint only. The int value is the same with
         * or without it.
         */
        @DrawableRes
        public static final int keyboard_selector_gird_item = 2920;
        @DrawableRes
        public static final int level_filter = 2921;
        @DrawableRes
        public static final int light_icon_svg = 2922;
        /**
         * Keep these names exactly as spelled, including "simplelaodview" beside "simpleloadview"
         * two entries later. They are separate constants with separate values, 2923 and 2925, and
         * callers refer to them by these exact identifiers.
         */
        @DrawableRes
        public static final int link_simplelaodview_loading_default_icon = 2923;
        @DrawableRes
        public static final int link_simplelaodview_loadtip_default_icon = 2924;
        @DrawableRes
        public static final int link_simpleloadview_loading_default_bg = 2925;
        @DrawableRes
        public static final int link_switch_checked = 2926;
        @DrawableRes
        public static final int list_launcher = 2927;
        @DrawableRes
        public static final int ll_vertical_divider = 2928;
        @DrawableRes
        public static final int lnpull_list_selector_no = 2929;
        @DrawableRes
        public static final int lnpull_loading_animtaion = 2930;
        @DrawableRes
        public static final int login_bg = 2931;
        @DrawableRes
        public static final int login_logo = 2932;
        @DrawableRes
        public static final int mcv_action_next = 2933;
        @DrawableRes
        public static final int mcv_action_previous = 2934;
        @DrawableRes
        public static final int me_bg = 2935;
        @DrawableRes
        public static final int message_menu_nor = 2936;
        @DrawableRes
        public static final int message_menu_sel = 2937;
        @DrawableRes
        public static final int messenger_bubble_large_blue = 2938;
        @DrawableRes
        public static final int messenger_bubble_large_white = 2939;
        @DrawableRes
        public static final int messenger_bubble_small_blue = 2940;
        @DrawableRes
        public static final int messenger_bubble_small_white = 2941;
        @DrawableRes
        public static final int messenger_button_blue_bg_round = 2942;
        @DrawableRes
        public static final int messenger_button_blue_bg_selector = 2943;
        @DrawableRes
        public static final int messenger_button_send_round_shadow = 2944;
        @DrawableRes
        public static final int messenger_button_white_bg_round = 2945;
        @DrawableRes
        public static final int messenger_button_white_bg_selector = 2946;
        @DrawableRes
        public static final int mine_item_zw = 2947;
        @DrawableRes
        public static final int mtrl_snackbar_background = 2948;
        @DrawableRes
        public static final int mtrl_tabs_default_indicator = 2949;
        /**
         * The lowercase n_ drawables sort after mtrl_ and before navigation_ in plain character
         * order. This is why they fall between 2949 and 2956 and do not sit next to the uppercase
         * N_ dimens.
         */
        @DrawableRes
        public static final int n_bg_checked_default = 2950;
        @DrawableRes
        public static final int n_bg_checked_today = 2951;
        @DrawableRes
        public static final int n_point_checked_default = 2952;
        @DrawableRes
        public static final int n_point_checked_today = 2953;
        @DrawableRes
        public static final int n_point_unchecked_default = 2954;
        @DrawableRes
        public static final int n_point_unchecked_today = 2955;
        @DrawableRes
        public static final int navigation_empty_icon = 2956;
        @DrawableRes
        public static final int nocorner_translucent_b_shape = 2957;
        @DrawableRes
        public static final int nocorner_translucent_gradiant_bottom_shape = 2958;
        @DrawableRes
        public static final int nocorner_translucent_gradiant_top_shape = 2959;
        @DrawableRes
        public static final int notification_action_background = 2960;
        @DrawableRes
        public static final int notification_bg = 2961;
        @DrawableRes
        public static final int notification_bg_low = 2962;
        @DrawableRes
        public static final int notification_bg_low_normal = 2963;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2964;
        @DrawableRes
        public static final int notification_bg_normal = 2965;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2966;
        @DrawableRes
        public static final int notification_icon_background = 2967;
        @DrawableRes
        public static final int notification_template_icon_bg = 2968;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2969;
        @DrawableRes
        public static final int notification_tile_bg = 2970;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2971;
        @DrawableRes
        public static final int openaccount_account_input_line = 2972;
        @DrawableRes
        public static final int openaccount_arrowdown_normal = 2973;
        @DrawableRes
        public static final int openaccount_country_toast_bg = 2974;
        @DrawableRes
        public static final int openaccount_ic_actionbar_back = 2975;
        @DrawableRes
        public static final int openaccount_ic_input_close_normal = 2976;
        @DrawableRes
        public static final int openaccount_ic_search_disabled = 2977;
        @DrawableRes
        public static final int openaccount_ic_search_normal = 2978;
        @DrawableRes
        public static final int openaccount_ic_search_pressed = 2979;
        @DrawableRes
        public static final int openaccount_ic_tip = 2980;
        @DrawableRes
        public static final int page_rn_back = 2981;
        @DrawableRes
        public static final int page_rn_btn_back_bg = 2982;
        @DrawableRes
        public static final int page_rn_dialog_progress_bg = 2983;
        @DrawableRes
        public static final int page_rn_dialog_shape_bg = 2984;
        @DrawableRes
        public static final int page_rn_error_link = 2985;
        @DrawableRes
        public static final int page_rn_rotate_loading = 2986;
        @DrawableRes
        public static final int page_start_country_selected = 2987;
        @DrawableRes
        public static final int pop_selector_bottom = 2988;
        @DrawableRes
        public static final int pop_selector_cancel = 2989;
        @DrawableRes
        public static final int pop_selector_cancel_square = 2990;
        @DrawableRes
        public static final int pop_selector_center = 2991;
        @DrawableRes
        public static final int pop_selector_top = 2992;
        @DrawableRes
        public static final int pop_shape_bg = 2993;
        @DrawableRes
        public static final int profile_icon_close_n = 2994;
        @DrawableRes
        public static final int profile_icon_password = 2995;
        @DrawableRes
        public static final int profile_icon_username = 2996;
        @DrawableRes
        public static final int profile_icon_verify = 2997;
        @DrawableRes
        public static final int ps_anim_progress = 2998;
        @DrawableRes
        public static final int ps_audio_placeholder = 2999;
        /**
         * The values cross 3000 here only because counting continues from 2999. No boundary or
         * grouping starts at this entry.
         */
        @DrawableRes
        public static final int ps_btn_left_bottom_selector = 3000;
        @DrawableRes
        public static final int ps_btn_left_normal = 3001;
        @DrawableRes
        public static final int ps_btn_left_select = 3002;
        @DrawableRes
        public static final int ps_btn_right_bottom_selector = 3003;
        @DrawableRes
        public static final int ps_btn_right_normal = 3004;
        @DrawableRes
        public static final int ps_btn_right_select = 3005;
        @DrawableRes
        public static final int ps_btn_selector = 3006;
        @DrawableRes
        public static final int ps_cancel_default_bg = 3007;
        @DrawableRes
        public static final int ps_checkbox_selector = 3008;
        @DrawableRes
        public static final int ps_dialog_loading_bg = 3009;
        @DrawableRes
        public static final int ps_dialog_shadow = 3010;
        @DrawableRes
        public static final int ps_gif_tag = 3011;
        @DrawableRes
        public static final int ps_ic_audio = 3012;
        @DrawableRes
        public static final int ps_ic_audio_placeholder = 3013;
        @DrawableRes
        public static final int ps_ic_audio_play = 3014;
        @DrawableRes
        public static final int ps_ic_audio_play_cover = 3015;
        @DrawableRes
        public static final int ps_ic_audio_stop = 3016;
        @DrawableRes
        public static final int ps_ic_back = 3017;
        @DrawableRes
        public static final int ps_ic_camera = 3018;
        @DrawableRes
        public static final int ps_ic_default_arrow = 3019;
        @DrawableRes
        public static final int ps_ic_delete = 3020;
        @DrawableRes
        public static final int ps_ic_editor = 3021;
        @DrawableRes
        public static final int ps_ic_fast_play = 3022;
        @DrawableRes
        public static final int ps_ic_no_data = 3023;
        @DrawableRes
        public static final int ps_ic_normal = 3024;
        @DrawableRes
        public static final int ps_ic_placeholder = 3025;
        @DrawableRes
        public static final int ps_ic_progress = 3026;
        @DrawableRes
        public static final int ps_ic_seek_bar_thumb = 3027;
        @DrawableRes
        public static final int ps_ic_selected = 3028;
        @DrawableRes
        public static final int ps_ic_shadow_bg = 3029;
        @DrawableRes
        public static final int ps_ic_slow_audio = 3030;
        @DrawableRes
        public static final int ps_ic_trans_1px = 3031;
        @DrawableRes
        public static final int ps_ic_video = 3032;
        @DrawableRes
        public static final int ps_ic_video_play = 3033;
        @DrawableRes
        public static final int ps_image_placeholder = 3034;
        @DrawableRes
        public static final int ps_item_select_bg = 3035;
        @DrawableRes
        public static final int ps_layer_progress = 3036;
        @DrawableRes
        public static final int ps_num_oval = 3037;
        @DrawableRes
        public static final int ps_orange_oval = 3038;
        @DrawableRes
        public static final int ps_original_checkbox = 3039;
        @DrawableRes
        public static final int ps_original_wechat_normal = 3040;
        @DrawableRes
        public static final int ps_original_wechat_selected = 3041;
        @DrawableRes
        public static final int ps_preview_gallery_bg = 3042;
        @DrawableRes
        public static final int ps_preview_gallery_frame = 3043;
        @DrawableRes
        public static final int ps_view_normal = 3044;
        @DrawableRes
        public static final int ps_view_press = 3045;
        @DrawableRes
        public static final int push_pure_close = 3046;
        @DrawableRes
        public static final int redbox_top_border_background = 3047;
        @DrawableRes
        public static final int refreshlayout_load_more_circle = 3048;
        @DrawableRes
        public static final int right_arrow_svg = 3049;
        @DrawableRes
        public static final int rn_slider_after = 3050;
        @DrawableRes
        public static final int rn_slider_before = 3051;
        @DrawableRes
        public static final int rn_slider_progress = 3052;
        @DrawableRes
        public static final int rn_slider_selector_back = 3053;
        @DrawableRes
        public static final int rn_switch_button = 3054;
        @DrawableRes
        public static final int rn_switch_button_bg = 3055;
        @DrawableRes
        public static final int rn_switch_button_knob = 3056;
        @DrawableRes
        public static final int rn_switch_button_knob_checked = 3057;
        @DrawableRes
        public static final int rn_switch_button_knob_disable = 3058;
        @DrawableRes
        public static final int rn_switch_button_knob_enable = 3059;
        @DrawableRes
        public static final int rn_switch_button_track = 3060;
        @DrawableRes
        public static final int rn_switch_button_track_checked = 3061;
        @DrawableRes
        public static final int rn_switch_button_track_disable = 3062;
        @DrawableRes
        public static final int rn_switch_button_track_enable = 3063;
        @DrawableRes
        public static final int rn_tab_first_not_selected = 3064;
        @DrawableRes
        public static final int rn_tab_first_selected = 3065;
        @DrawableRes
        public static final int rn_tab_last_not_selected = 3066;
        @DrawableRes
        public static final int rn_tab_last_selected = 3067;
        @DrawableRes
        public static final int rn_tab_mid_not_selected = 3068;
        @DrawableRes
        public static final int rn_tab_mid_selected = 3069;
        @DrawableRes
        public static final int rncontainer_debug_ip_edittext_backgroud = 3070;
        @DrawableRes
        public static final int search_bar_icon_normal = 3071;
        @DrawableRes
        public static final int selector_alarm_delect_bg = 3072;
        @DrawableRes
        public static final int selector_alarm_delete = 3073;
        @DrawableRes
        public static final int selector_alarm_download = 3074;
        @DrawableRes
        public static final int selector_alarm_line_hide = 3075;
        @DrawableRes
        public static final int selector_call_ver = 3076;
        @DrawableRes
        public static final int selector_checkbox_switch = 3077;
        @DrawableRes
        public static final int selector_checkone_devset = 3078;
        @DrawableRes
        public static final int selector_clear_icon = 3079;
        @DrawableRes
        public static final int selector_dev_del_large_icon = 3080;
        @DrawableRes
        public static final int selector_devset_alarmarea_add = 3081;
        @DrawableRes
        public static final int selector_dialog_btn_negative = 3082;
        @DrawableRes
        public static final int selector_dialog_btn_neutral = 3083;
        @DrawableRes
        public static final int selector_dialog_btn_positive = 3084;
        @DrawableRes
        public static final int selector_dialog_positive_text_color = 3085;
        @DrawableRes
        public static final int selector_hor_screenshot = 3086;
        @DrawableRes
        public static final int selector_hor_sound_close = 3087;
        @DrawableRes
        public static final int selector_hor_sound_open = 3088;
        @DrawableRes
        public static final int selector_ic_ptz_present = 3089;
        @DrawableRes
        public static final int selector_main_more = 3090;
        @DrawableRes
        public static final int selector_multi_portrait_fullscreen = 3091;
        @DrawableRes
        public static final int selector_multi_portrait_setting = 3092;
        @DrawableRes
        public static final int selector_multi_privacy_mask_on = 3093;
        @DrawableRes
        public static final int selector_multi_yt_add = 3094;
        @DrawableRes
        public static final int selector_multi_yt_down = 3095;
        @DrawableRes
        public static final int selector_multi_yt_hor_auto = 3096;
        @DrawableRes
        public static final int selector_multi_yt_hor_down = 3097;
        @DrawableRes
        public static final int selector_multi_yt_hor_left = 3098;
        @DrawableRes
        public static final int selector_multi_yt_hor_right = 3099;
        @DrawableRes
        public static final int selector_multi_yt_hor_up = 3100;
        @DrawableRes
        public static final int selector_multi_yt_left = 3101;
        @DrawableRes
        public static final int selector_multi_yt_reduce = 3102;
        @DrawableRes
        public static final int selector_multi_yt_right = 3103;
        @DrawableRes
        public static final int selector_multi_yt_up = 3104;
        @DrawableRes
        public static final int selector_play_function_bg = 3105;
        @DrawableRes
        public static final int selector_ptz_present_start = 3106;
        @DrawableRes
        public static final int selector_radiobutton_default = 3107;
        @DrawableRes
        public static final int selector_remote_call_plus = 3108;
        @DrawableRes
        public static final int selector_remote_call_ptz = 3109;
        @DrawableRes
        public static final int selector_remote_call_record = 3110;
        @DrawableRes
        public static final int selector_share_refurbish = 3111;
        @DrawableRes
        public static final int selector_share_save = 3112;
        @DrawableRes
        public static final int selector_share_shareqr = 3113;
        @DrawableRes
        public static final int selector_tab_background = 3114;
        @DrawableRes
        public static final int selector_var_screenshot = 3115;
        @DrawableRes
        public static final int shape_act = 3116;
        @DrawableRes
        public static final int shape_alarm_delect_bg_gray = 3117;
        @DrawableRes
        public static final int shape_alarm_delect_bg_off = 3118;
        @DrawableRes
        public static final int shape_alarm_delect_bg_on = 3119;
        @DrawableRes
        public static final int shape_btn_blue = 3120;
        @DrawableRes
        public static final int shape_btn_gray = 3121;
        @DrawableRes
        public static final int shape_btn_gray_cf = 3122;
        @DrawableRes
        public static final int shape_btn_nor_bg = 3123;
        @DrawableRes
        public static final int shape_btn_nor_bg_black = 3124;
        @DrawableRes
        public static final int shape_btn_nor_bg_blue = 3125;
        @DrawableRes
        public static final int shape_btn_over = 3126;
        @DrawableRes
        public static final int shape_btn_push_bg = 3127;
        @DrawableRes
        public static final int shape_btn_push_bg_black = 3128;
        @DrawableRes
        public static final int shape_btn_push_bg_blue = 3129;
        @DrawableRes
        public static final int shape_btn_white = 3130;
        @DrawableRes
        public static final int shape_btn_white_stroke = 3131;
        @DrawableRes
        public static final int shape_ed = 3132;
        @DrawableRes
        public static final int shape_ed_white = 3133;
        @DrawableRes
        public static final int shape_event_image = 3134;
        @DrawableRes
        public static final int shape_event_type = 3135;
        @DrawableRes
        public static final int shape_ffffff_12 = 3136;
        @DrawableRes
        public static final int shape_ffffff_12_top = 3137;
        @DrawableRes
        public static final int shape_install_type_selected = 3138;
        @DrawableRes
        public static final int shape_install_type_un_select = 3139;
        @DrawableRes
        public static final int shape_lamps_hsvdialog_bg = 3140;
        @DrawableRes
        public static final int shape_lamps_hsvdialog_select_bg = 3141;
        @DrawableRes
        public static final int shape_lamps_switch_bg = 3142;
        @DrawableRes
        public static final int shape_loading_progress = 3143;
        @DrawableRes
        public static final int shape_msg = 3144;
        @DrawableRes
        public static final int shape_msg_checked_blue = 3145;
        @DrawableRes
        public static final int shape_msg_point_blue = 3146;
        @DrawableRes
        public static final int shape_msg_unchecked_blue = 3147;
        @DrawableRes
        public static final int shape_pop = 3148;
        @DrawableRes
        public static final int shape_pop_blue_bottom = 3149;
        @DrawableRes
        public static final int shape_pop_blue_top = 3150;
        @DrawableRes
        public static final int shape_pop_white_bottom = 3151;
        @DrawableRes
        public static final int shape_pop_white_top = 3152;
        @DrawableRes
        public static final int shape_preset_blue = 3153;
        @DrawableRes
        public static final int shape_preset_point = 3154;
        @DrawableRes
        public static final int shape_preset_point_blue = 3155;
        @DrawableRes
        public static final int shape_progress = 3156;
        @DrawableRes
        public static final int shape_progress_full = 3157;
        @DrawableRes
        public static final int shape_refresh_progress = 3158;
        @DrawableRes
        public static final int shape_round_top = 3159;
        @DrawableRes
        public static final int shape_scanning = 3160;
        @DrawableRes
        public static final int shape_seek_bar_style = 3161;
        @DrawableRes
        public static final int shape_selected = 3162;
        @DrawableRes
        public static final int shape_settings_item = 3163;
        @DrawableRes
        public static final int shape_settings_item_bottom = 3164;
        @DrawableRes
        public static final int shape_settings_item_gray_stroke = 3165;
        @DrawableRes
        public static final int shape_settings_item_top = 3166;
        @DrawableRes
        public static final int shape_tab_layout = 3167;
        @DrawableRes
        public static final int shape_tab_layout_indicator = 3168;
        @DrawableRes
        public static final int shape_talk_back = 3169;
        @DrawableRes
        public static final int shape_text_view = 3170;
        @DrawableRes
        public static final int shape_tv_blue_stroke = 3171;
        @DrawableRes
        public static final int shape_tv_gray = 3172;
        @DrawableRes
        public static final int shape_tv_gray_b4 = 3173;
        @DrawableRes
        public static final int shape_tv_gray_e8 = 3174;
        @DrawableRes
        public static final int shape_tv_red = 3175;
        @DrawableRes
        public static final int shape_tv_theme = 3176;
        @DrawableRes
        public static final int shape_tv_white = 3177;
        @DrawableRes
        public static final int shape_tv_white_stroke = 3178;
        @DrawableRes
        public static final int shape_video_image = 3179;
        @DrawableRes
        public static final int shape_video_type = 3180;
        @DrawableRes
        public static final int shape_zoom = 3181;
        @DrawableRes
        public static final int share_circle = 3182;
        @DrawableRes
        public static final int share_link = 3183;
        @DrawableRes
        public static final int share_qq = 3184;
        @DrawableRes
        public static final int share_sina = 3185;
        @DrawableRes
        public static final int share_wechat = 3186;
        @DrawableRes
        public static final int sidebar_background = 3187;
        @DrawableRes
        public static final int small_bg_dev_del_shade = 3188;
        @DrawableRes
        public static final int small_bg_stroke_white = 3189;
        @DrawableRes
        public static final int splash_screen = 3190;
        @DrawableRes
        public static final int stat_sys_third_app_notify = 3191;
        @DrawableRes
        public static final int state_range_first = 3192;
        @DrawableRes
        public static final int state_range_last = 3193;
        @DrawableRes
        public static final int state_range_middle = 3194;
        @DrawableRes
        public static final int state_range_middle_deactivated = 3195;
        @DrawableRes
        public static final int state_range_middle_unavailable = 3196;
        @DrawableRes
        public static final int state_selected = 3197;
        @DrawableRes
        public static final int state_unavailable = 3198;
        @DrawableRes
        public static final int switch_thumb = 3199;
        @DrawableRes
        public static final int switch_track_bg = 3200;
        @DrawableRes
        public static final int switch_track_off = 3201;
        @DrawableRes
        public static final int switch_track_on = 3202;
        @DrawableRes
        public static final int tab_menu_text = 3203;
        @DrawableRes
        public static final int test_wheel_bg = 3204;
        @DrawableRes
        public static final int tmallgenie = 3205;
        @DrawableRes
        public static final int toast_bg = 3206;
        @DrawableRes
        public static final int tooltip_frame_dark = 3207;
        @DrawableRes
        public static final int tooltip_frame_light = 3208;
        @DrawableRes
        public static final int update_bg_app_top = 3209;
        @DrawableRes
        public static final int user_logo = 3210;
        @DrawableRes
        public static final int verify_fail_bg = 3211;
        @DrawableRes
        public static final int wheel_bg = 3212;
        @DrawableRes
        public static final int wheel_val = 3213;
        @DrawableRes
        public static final int window_about_svg = 3214;
        @DrawableRes
        public static final int window_home_svg = 3215;
        @DrawableRes
        public static final int window_log_svg = 3216;
        @DrawableRes
        public static final int window_scan_svg = 3217;
        @DrawableRes
        public static final int x_et_svg_ic_clear_24dp = 3218;
        @DrawableRes
        public static final int x_et_svg_ic_hide_password_24dp = 3219;
        @DrawableRes
        public static final int x_et_svg_ic_show_password_24dp = 3220;
        /**
         * The last and highest drawable value, 3221. An entry placed after it in sort order would
         * continue at 3222 to keep the sequence free of gaps and duplicates.
         */
        @DrawableRes
        public static final int yw_1222_china_production = 3221;
    }
}
