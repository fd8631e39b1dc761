package com.fenrotra.android;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds int constants for resource names, with one nested class per resource type so that
 * drawable.back_arrow and id.week stay apart at the call site. Every field is static final with a
 * literal initialiser, which makes each one a compile-time constant. The compiler copies the
 * number into every class that reads it, so a changed value here reaches those classes only after
 * they are recompiled. Being constants, they are also allowed as switch case labels and annotation
 * arguments, where a non-final field would not compile.
 */
public final class R2 {

    /**
     * The drawable values run one apart in name order, from 2348 for aa_test to 2601 for debug:
     * 2601 - 2348 + 1 = 254 entries with no gaps and no repeats. Anything keyed on these numbers
     * depends on each being unique, so a new entry needs a value used nowhere in this class or in
     * id.
     */
    public static final class drawable {
        @DrawableRes
        public static final int aa_test = 2348;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha
= 2349;
        @DrawableRes
        public static final int
abc_action_bar_item_background_material = 2350;
        @DrawableRes
        public static final int abc_btn_borderless_material
= 2351;
        @DrawableRes
        public static final int abc_btn_check_material =
2352;
        @DrawableRes
        public static final int abc_btn_check_material_anim
= 2353;
        @DrawableRes
        public static final int
abc_btn_check_to_on_mtrl_000 = 2354;
        @DrawableRes
        public static final int
abc_btn_check_to_on_mtrl_015 = 2355;
        @DrawableRes
        public static final int
abc_btn_colored_material = 2356;
        @DrawableRes
        public static final int
abc_btn_default_mtrl_shape = 2357;
        @DrawableRes
        public static final int abc_btn_radio_material = 2358;
        @DrawableRes
        public static final int abc_btn_radio_material_anim = 2359;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2360;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2361;
        /**
         * The digits at the end of these two names are part of the name only. Their values are
         * 2362 and 2363, one apart by position in the list, not derived from 00001 or 00012.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2362;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2363;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2364;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2365;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2366;
        @DrawableRes
        public static final int abc_control_background_material = 2367;
        @DrawableRes
        public static final int abc_dialog_material_background = 2368;
        @DrawableRes
        public static final int abc_edit_text_material = 2369;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2370;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2371;
        @DrawableRes
        public static final int abc_ic_clear_material = 2372;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2373;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2374;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2375;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2376;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2377;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2378;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2379;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2380;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2381;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2382;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2383;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2384;
        @DrawableRes
        public static final int abc_list_divider_material = 2385;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2386;
        @DrawableRes
        public static final int abc_list_focused_holo = 2387;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2388;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2389;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2390;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2391;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2392;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2393;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2394;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2395;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2396;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2397;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2398;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2399;
        @DrawableRes
        public static final int abc_ratingbar_material = 2400;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2401;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2402;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2403;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2404;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2405;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2406;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2407;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2408;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2409;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2410;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2411;
        @DrawableRes
        public static final int abc_star_black_48dp = 2412;
        @DrawableRes
        public static final int abc_star_half_black_48dp = 2413;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2414;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2415;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2416;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2417;
        @DrawableRes
        public static final int abc_text_cursor_material = 2418;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl = 2419;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl = 2420;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl = 2421;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2422;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2423;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2424;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2425;
        @DrawableRes
        public static final int abc_textfield_search_material = 2426;
        @DrawableRes
        public static final int abc_vector_test = 2427;
        @DrawableRes
        public static final int account_cont_bg = 2428;
        @DrawableRes
        public static final int action_blue_bg = 2429;
        @DrawableRes
        public static final int action_green_bg = 2430;
        @DrawableRes
        public static final int alarm_popup_bg = 2431;
        @DrawableRes
        public static final int alert_dialog_bg = 2432;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_corners_button = 2433;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_corners_white = 2434;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_dotted_line_gray = 2435;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_main_button = 2436;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_main_button_white = 2437;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_alipay = 2438;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_qq = 2439;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_taobao = 2440;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_weibo = 2441;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_oval_weixin = 2442;
        @DrawableRes
        public static final int ali_sdk_openaccount_bg_topline_gray = 2443;
        @DrawableRes
        public static final int ali_sdk_openaccount_btn_main_background_white = 2444;
        @DrawableRes
        public static final int ali_sdk_openaccount_btn_main_press_background = 2445;
        @DrawableRes
        public static final int ali_sdk_openaccount_check_code_cursor = 2446;
        @DrawableRes
        public static final int ali_sdk_openaccount_device_divider_line = 2447;
        @DrawableRes
        public static final int ali_sdk_openaccount_device_item_selector = 2448;
        @DrawableRes
        public static final int ali_sdk_openaccount_edit_bottom_line = 2449;
        @DrawableRes
        public static final int ali_sdk_openaccount_mobile_country_search_edittext_bg = 2450;
        @DrawableRes
        public static final int ali_sdk_openaccount_qr_login_title_corner = 2451;
        @DrawableRes
        public static final int ali_sdk_openaccount_search_btn_bg = 2452;
        @DrawableRes
        public static final int ali_user_bg_windows_screen = 2453;
        @DrawableRes
        public static final int aliyun_about_icon = 2454;
        @DrawableRes
        public static final int aloadview2_loading = 2455;
        @DrawableRes
        public static final int aloadview2_loadingerror_light = 2456;
        @DrawableRes
        public static final int aloadview2_retry_background_green = 2457;
        @DrawableRes
        public static final int aloadview2_retry_background_white = 2458;
        @DrawableRes
        public static final int alog_btn_bg_normal = 2459;
        @DrawableRes
        public static final int alog_btn_bg_pressed = 2460;
        @DrawableRes
        public static final int alog_btn_selector = 2461;
        @DrawableRes
        public static final int alog_btn_text_selector = 2462;
        @DrawableRes
        public static final int alog_left_btn_bg_normal = 2463;
        @DrawableRes
        public static final int alog_left_btn_bg_pressed = 2464;
        @DrawableRes
        public static final int alog_left_btn_selector = 2465;
        @DrawableRes
        public static final int alog_right_btn_bg_normal = 2466;
        @DrawableRes
        public static final int alog_right_btn_bg_pressed = 2467;
        @DrawableRes
        public static final int alog_right_btn_selector = 2468;
        @DrawableRes
        public static final int alog_search = 2469;
        @DrawableRes
        public static final int amazonalexa = 2470;
        @DrawableRes
        public static final int apconfig_scan = 2471;
        @DrawableRes
        public static final int api_client_button = 2472;
        @DrawableRes
        public static final int api_client_demo_radiobutton = 2473;
        @DrawableRes
        public static final int api_client_demo_scheme_checked
= 2474;
        @DrawableRes
        public static final int avatar_default_svg =
2475;
        @DrawableRes
        public static final int avatar_login_svg = 2476;
        @DrawableRes
        public static final int avd_hide_password =
2477;
        @DrawableRes
        public static final int avd_show_password =
2478;
        @DrawableRes
        public static final int back_arrow = 2479;
        @DrawableRes
        public static final int back_arrow_gray = 2480;
        @DrawableRes
        public static final int back_arrow_white =
2481;
        @DrawableRes
        public static final int back_selector = 2482;
        @DrawableRes
        public static final int bar_back = 2483;
        @DrawableRes
        public static final int bg_btn_default_unenable =
2484;
        @DrawableRes
        public static final int bg_btn_default_unenable_new =
2485;
        @DrawableRes
        public static final int bg_common_seekbar = 2486;
        @DrawableRes
        public static final int bg_default_dev = 2487;
        @DrawableRes
        public static final int bg_dev_del_shade =
2488;
        @DrawableRes
        public static final int bg_dev_offline_shade =
2489;
        @DrawableRes
        public static final int bg_device_list_small_info = 2490;
        @DrawableRes
        public static final int bg_dialog_btn_negative_normal
= 2491;
        @DrawableRes
        public static final int bg_dialog_btn_negative_pressed
= 2492;
        @DrawableRes
        public static final int bg_dialog_btn_neutral_normal
= 2493;
        @DrawableRes
        public static final int bg_dialog_btn_neutral_pressed
= 2494;
        @DrawableRes
        public static final int bg_dialog_btn_positive_normal
= 2495;
        @DrawableRes
        public static final int bg_dialog_btn_positive_pressed
= 2496;
        @DrawableRes
        public static final int bg_dialog_content =
2497;
        @DrawableRes
        public static final int bg_draw1 = 2498;
        @DrawableRes
        public static final int bg_draw13 = 2499;
        @DrawableRes
        public static final int bg_draw15 = 2500;
        @DrawableRes
        public static final int bg_main_menu = 2501;
        @DrawableRes
        public static final int bg_remote_seekbar_default =
2502;
        @DrawableRes
        public static final int bg_remote_seekbar_person =
2503;
        @DrawableRes
        public static final int bg_remote_seekbar_secondprogress = 2504;
        @DrawableRes
        public static final int bg_share_qr =
2505;
        @DrawableRes
        public static final int bindok = 2506;
        @DrawableRes
        public static final int ble_device_bg =
2507;
        @DrawableRes
        public static final int blue_back_bg =
2508;
        @DrawableRes
        public static final int btn_bg = 2509;
        @DrawableRes
        public static final int btn_bg_2 = 2510;
        @DrawableRes
        public static final int btn_bg_blue =
2511;
        @DrawableRes
        public static final int btn_checkbox_checked_mtrl =
2512;
        @DrawableRes
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2513;
        @DrawableRes
        public static final int btn_checkbox_unchecked_mtrl =
2514;
        @DrawableRes
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2515;
        @DrawableRes
        public static final int btn_login_shape = 2516;
        @DrawableRes
        public static final int btn_login_shape_normal =
2517;
        @DrawableRes
        public static final int btn_radio_off_mtrl = 2518;
        @DrawableRes
        public static final int
btn_radio_off_to_on_mtrl_animation = 2519;
        @DrawableRes
        public static final int btn_radio_on_mtrl =
2520;
        @DrawableRes
        public static final int
btn_radio_on_to_off_mtrl_animation = 2521;
        @DrawableRes
        public static final int btn_register_shape = 2522;
        @DrawableRes
        public static final int calendar_bg_dis_selector =
2523;
        @DrawableRes
        public static final int calendar_bg_selector =
2524;
        @DrawableRes
        public static final int channel_sub_pressed_bg =
2525;
        @DrawableRes
        public static final int channel_sub_selector_btnbg = 2526;
        @DrawableRes
        public static final int channel_sub_unenable_bg =
2527;
        @DrawableRes
        public static final int channel_sub_unpressed_bg = 2528;
        @DrawableRes
        public static final int channeldebug_fill_pressed_btnbg = 2529;
        @DrawableRes
        public static final int channeldebug_fill_selector_btnbg = 2530;
        @DrawableRes
        public static final int channeldebug_fill_unenable_btnbg = 2531;
        @DrawableRes
        public static final int channeldebug_fill_unpressed_btnbg = 2532;
        @DrawableRes
        public static final int channeldebug_hollow_pressed_btnbg = 2533;
        @DrawableRes
        public static final int channeldebug_hollow_selector_btnbg = 2534;
        @DrawableRes
        public static final int channeldebug_hollow_unenable_btnbg = 2535;
        @DrawableRes
        public static final int channeldebug_hollow_unpressed_btnbg = 2536;
        @DrawableRes
        public static final int cheched_event_selector =
2537;
        @DrawableRes
        public static final int cheched_selector =
2538;
        @DrawableRes
        public static final int circle_text = 2539;
        @DrawableRes
        public static final int cityitem_click =
2540;
        @DrawableRes
        public static final int com_facebook_auth_dialog_background = 2541;
        @DrawableRes
        public static final int com_facebook_auth_dialog_cancel_background = 2542;
        @DrawableRes
        public static final int com_facebook_auth_dialog_header_background = 2543;
        @DrawableRes
        public static final int com_facebook_button_background = 2544;
        @DrawableRes
        public static final int com_facebook_button_icon =
2545;
        @DrawableRes
        public static final int com_facebook_button_like_background = 2546;
        @DrawableRes
        public static final int com_facebook_button_like_icon_selected = 2547;
        @DrawableRes
        public static final int com_facebook_button_send_background = 2548;
        @DrawableRes
        public static final int com_facebook_button_send_icon_blue = 2549;
        @DrawableRes
        public static final int com_facebook_button_send_icon_white = 2550;
        @DrawableRes
        public static final int com_facebook_close =
2551;
        @DrawableRes
        public static final int com_facebook_favicon_blue =
2552;
        @DrawableRes
        public static final int com_facebook_profile_picture_blank_portrait = 2553;
        @DrawableRes
        public static final int com_facebook_profile_picture_blank_square = 2554;
        @DrawableRes
        public static final int com_facebook_send_button_icon =
2555;
        @DrawableRes
        public static final int com_facebook_tooltip_black_background = 2556;
        @DrawableRes
        public static final int com_facebook_tooltip_black_bottomnub =
2557;
        @DrawableRes
        public static final int com_facebook_tooltip_black_topnub =
2558;
        @DrawableRes
        public static final int com_facebook_tooltip_black_xout =
2559;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_background = 2560;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_bottomnub =
2561;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_topnub =
2562;
        @DrawableRes
        public static final int com_facebook_tooltip_blue_xout =
2563;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 2564;
        @DrawableRes
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 2565;
        @DrawableRes
        public static final int common_full_open_on_phone =
2566;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark = 2567;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_focused = 2568;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_normal = 2569;
        @DrawableRes
        public static final int
common_google_signin_btn_icon_dark_normal_background = 2570;
        @DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 2571;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 2572;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 2573;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 2574;
        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 2575;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 2576;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 2577;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 2578;
        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 2579;
        @DrawableRes
        public static final int common_google_signin_btn_text_disabled = 2580;
        @DrawableRes
        public static final int common_google_signin_btn_text_light = 2581;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 2582;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 2583;
        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 2584;
        @DrawableRes
        public static final int complete =
2585;
        @DrawableRes
        public static final int config_app_icon =
2586;
        @DrawableRes
        public static final int corner_blue_bg_b_shape =
2587;
        @DrawableRes
        public static final int corner_blue_bg_shape =
2588;
        @DrawableRes
        public static final int corner_bottom_white_bg_shape = 2589;
        @DrawableRes
        public static final int corner_middle_white_bg_shape = 2590;
        @DrawableRes
        public static final int corner_white_bg_shape = 2591;
        @DrawableRes
        public static final int corners_bg_blue = 2592;
        @DrawableRes
        public static final int corners_bg_gray =
2593;
        @DrawableRes
        public static final int corners_bg_red =
2594;
        @DrawableRes
        public static final int corners_bg_white =
2595;
        @DrawableRes
        public static final int corners_bg_white_small_corner =
2596;
        @DrawableRes
        public static final int corners_review_layout =
2597;
        @DrawableRes
        public static final int corners_review_send =
2598;
        @DrawableRes
        public static final int cursor_color = 2599;
        @DrawableRes
        public static final int day_text_color = 2600;
        /**
         * debug closes the drawable run at 2601, and the id run starts at 5370. The two ranges
         * share no value, so a number on its own tells which class it belongs to, as long as new
         * entries stay inside their own range.
         */
        @DrawableRes
        public static final int debug = 2601;
    }

    public static final class id {
        /**
         * web_view (5370) and webview (5371) are separate constants with different values despite
         * the near-identical names. Both are int, so the compiler accepts either one in place of
         * the other; only the name tells them apart.
         */
        @IdRes
        public static final int web_view = 5370;
        @IdRes
        public static final int webview = 5371;
        @IdRes
        public static final int wednesday = 5372;
        @IdRes
        public static final int week = 5373;
        @IdRes
        public static final int weekBar = 5374;
        @IdRes
        public static final int weibo = 5375;
        @IdRes
        public static final int weixin = 5376;
        @IdRes
        public static final int west = 5377;
        @IdRes
        public static final int wide = 5378;
        @IdRes
        public static final int window_about_view =
5379;
        @IdRes
        public static final int window_home_view = 5380;
        @IdRes
        public static final int window_log_view = 5381;
        @IdRes
        public static final int window_scan_view = 5382;
        @IdRes
        public static final int withText = 5383;
        @IdRes
        public static final int wrap = 5384;
        /**
         * wrap_content (5385) and wrap_content_constrained (5386) are likewise two distinct
         * values. A call site must name the exact one it means, since no type or check links
         * either to a particular layout behaviour here.
         */
        @IdRes
        public static final int wrap_content = 5385;
        @IdRes
        public static final int wrap_content_constrained = 5386;
        @IdRes
        public static final int wrap_reverse = 5387;
        @IdRes
        public static final int wv_pay_service = 5388;
        @IdRes
        public static final int wv_terms_of_service = 5389;
        @IdRes
        public static final int x_left = 5390;
        @IdRes
        public static final int x_right = 5391;
        @IdRes
        public static final int xxbtn_back_live =
5392;
        @IdRes
        public static final int xxf_dialog_cancle =
5393;
        @IdRes
        public static final int yearwheel = 5394;
        @IdRes
        public static final int zo_change_focus = 5395;
        @IdRes
        public static final int zo_change_zoom = 5396;
        @IdRes
        public static final int zoom_add = 5397;
        @IdRes
        public static final int zoom_in_btn = 5398;
        @IdRes
        public static final int zoom_layout = 5399;
        @IdRes
        public static final int zoom_out_btn = 5400;
        @IdRes
        public static final int zoom_reduce = 5401;
        /**
         * zt_play_double_textureview (5402) and its _two partner (5403) sit one apart only because
         * no other name sorts between them. Nothing ties the two values together, so read each
         * from its own constant rather than computing one from the other.
         */
        @IdRes
        public static final int zt_play_double_textureview =
5402;
        @IdRes
        public static final int zt_play_double_textureview_two
= 5403;
    }
}
