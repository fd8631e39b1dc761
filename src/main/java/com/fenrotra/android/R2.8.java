package com.fenrotra.android;

import androidx.annotation.StringRes;

/**
 * Holds the nested string resource identifier constants.
 */
public final class R2 {

    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant. javac copies the value into each class that reads it, which is why these can be
     * used in annotation arguments and in switch case labels. It also means a changed value does
     * not reach a caller until that caller is recompiled. The values run without a gap from 0x187c
     * to 0x19a9 and rise by exactly one per declaration: 0x19a9 - 0x187c + 1 = 302 identifiers for
     * the 302 names below. Names appear in ASCII order, comparing character by character, where
     * digits and uppercase letters sort before the underscore. Keep every value distinct. Two
     * names sharing a value could not be told apart, and using both as case labels in one switch
     * would not compile.
     */
    public static final class string {
        @StringRes public static final int alisdk_openaccount_message_10017_message   = 0x187c;
        @StringRes public static final int alisdk_openaccount_message_10017_name   = 0x187d;
        @StringRes public static final int alisdk_openaccount_message_10017_type   = 0x187e;
        @StringRes public static final int alisdk_openaccount_message_10018_action   = 0x187f;
        @StringRes public static final int alisdk_openaccount_message_10018_message   = 0x1880;
        @StringRes public static final int alisdk_openaccount_message_10018_name   = 0x1881;
        @StringRes public static final int alisdk_openaccount_message_10018_type   = 0x1882;
        @StringRes public static final int alisdk_openaccount_message_10019_action   = 0x1883;
        @StringRes public static final int alisdk_openaccount_message_10019_message   = 0x1884;
        @StringRes public static final int alisdk_openaccount_message_10019_name   = 0x1885;
        @StringRes public static final int alisdk_openaccount_message_10019_type   = 0x1886;
        @StringRes public static final int alisdk_openaccount_message_10020_action   = 0x1887;
        @StringRes public static final int alisdk_openaccount_message_10020_message   = 0x1888;
        @StringRes public static final int alisdk_openaccount_message_10020_name   = 0x1889;
        @StringRes public static final int alisdk_openaccount_message_10020_type   = 0x188a;
        @StringRes public static final int alisdk_openaccount_message_10022_action   = 0x188b;
        @StringRes public static final int alisdk_openaccount_message_10022_message   = 0x188c;
        @StringRes public static final int alisdk_openaccount_message_10022_name   = 0x188d;
        @StringRes public static final int alisdk_openaccount_message_10022_type   = 0x188e;
        @StringRes public static final int alisdk_openaccount_message_10023_action   = 0x188f;
        @StringRes public static final int alisdk_openaccount_message_10023_message   = 0x1890;
        @StringRes public static final int alisdk_openaccount_message_10023_name   = 0x1891;
        @StringRes public static final int alisdk_openaccount_message_10023_type   = 0x1892;
        @StringRes public static final int alisdk_openaccount_message_10024_action   = 0x1893;
        @StringRes public static final int alisdk_openaccount_message_10024_message   = 0x1894;
        @StringRes public static final int alisdk_openaccount_message_10024_name   = 0x1895;
        @StringRes public static final int alisdk_openaccount_message_10024_type   = 0x1896;
        @StringRes public static final int alisdk_openaccount_message_10025_action   = 0x1897;
        @StringRes public static final int alisdk_openaccount_message_10025_message   = 0x1898;
        @StringRes public static final int alisdk_openaccount_message_10025_name   = 0x1899;
        @StringRes public static final int alisdk_openaccount_message_10025_type   = 0x189a;
        @StringRes public static final int alisdk_openaccount_message_10026_action   = 0x189b;
        @StringRes public static final int alisdk_openaccount_message_10026_message   = 0x189c;
        @StringRes public static final int alisdk_openaccount_message_10026_name   = 0x189d;
        @StringRes public static final int alisdk_openaccount_message_10026_type   = 0x189e;
        /**
         * The numeric parts sort as text, not as numbers, so 10040 and 10041 come before 100.
         * 100_action (0x18a7) sits between 10041_type (0x18a6) and 10100_action (0x18ab). At the
         * first differing character, '4' sorts before '_', and '0' sorts before '1'.
         */
        @StringRes public static final int alisdk_openaccount_message_10040_action   = 0x189f;
        @StringRes public static final int alisdk_openaccount_message_10040_message   = 0x18a0;
        @StringRes public static final int alisdk_openaccount_message_10040_name   = 0x18a1;
        @StringRes public static final int alisdk_openaccount_message_10040_type   = 0x18a2;
        @StringRes public static final int alisdk_openaccount_message_10041_action   = 0x18a3;
        @StringRes public static final int alisdk_openaccount_message_10041_message   = 0x18a4;
        @StringRes public static final int alisdk_openaccount_message_10041_name   = 0x18a5;
        @StringRes public static final int alisdk_openaccount_message_10041_type   = 0x18a6;
        @StringRes public static final int alisdk_openaccount_message_100_action   = 0x18a7;
        @StringRes public static final int alisdk_openaccount_message_100_message   = 0x18a8;
        @StringRes public static final int alisdk_openaccount_message_100_name   = 0x18a9;
        @StringRes public static final int alisdk_openaccount_message_100_type   = 0x18aa;
        @StringRes public static final int alisdk_openaccount_message_10100_action   = 0x18ab;
        @StringRes public static final int alisdk_openaccount_message_10100_message   = 0x18ac;
        @StringRes public static final int alisdk_openaccount_message_10100_name   = 0x18ad;
        @StringRes public static final int alisdk_openaccount_message_10100_type   = 0x18ae;
        @StringRes public static final int alisdk_openaccount_message_10101_action   = 0x18af;
        @StringRes public static final int alisdk_openaccount_message_10101_message   = 0x18b0;
        @StringRes public static final int alisdk_openaccount_message_10101_name   = 0x18b1;
        @StringRes public static final int alisdk_openaccount_message_10101_type   = 0x18b2;
        @StringRes public static final int alisdk_openaccount_message_10102_action   = 0x18b3;
        @StringRes public static final int alisdk_openaccount_message_10102_message   = 0x18b4;
        @StringRes public static final int alisdk_openaccount_message_10102_name   = 0x18b5;
        @StringRes public static final int alisdk_openaccount_message_10102_type   = 0x18b6;
        @StringRes public static final int alisdk_openaccount_message_10103_action   = 0x18b7;
        @StringRes public static final int alisdk_openaccount_message_10103_message   = 0x18b8;
        @StringRes public static final int alisdk_openaccount_message_10103_name   = 0x18b9;
        @StringRes public static final int alisdk_openaccount_message_10103_type   = 0x18ba;
        /**
         * The same text ordering puts 10_ after the whole 101xx run, because the digit '1' sorts
         * before '_'. So 10_action is 0x18bb, immediately after 10103_type at 0x18ba.
         */
        @StringRes public static final int alisdk_openaccount_message_10_action   = 0x18bb;
        @StringRes public static final int alisdk_openaccount_message_10_message   = 0x18bc;
        @StringRes public static final int alisdk_openaccount_message_10_name   = 0x18bd;
        @StringRes public static final int alisdk_openaccount_message_10_type   = 0x18be;
        @StringRes public static final int alisdk_openaccount_message_11_action   = 0x18bf;
        @StringRes public static final int alisdk_openaccount_message_11_message   = 0x18c0;
        @StringRes public static final int alisdk_openaccount_message_11_name   = 0x18c1;
        @StringRes public static final int alisdk_openaccount_message_11_type   = 0x18c2;
        @StringRes public static final int alisdk_openaccount_message_12_action   = 0x18c3;
        @StringRes public static final int alisdk_openaccount_message_12_message   = 0x18c4;
        @StringRes public static final int alisdk_openaccount_message_12_name   = 0x18c5;
        @StringRes public static final int alisdk_openaccount_message_12_type   = 0x18c6;
        @StringRes public static final int alisdk_openaccount_message_14_action   = 0x18c7;
        @StringRes public static final int alisdk_openaccount_message_14_message   = 0x18c8;
        @StringRes public static final int alisdk_openaccount_message_14_name   = 0x18c9;
        @StringRes public static final int alisdk_openaccount_message_14_type   = 0x18ca;
        @StringRes public static final int alisdk_openaccount_message_17_action   = 0x18cb;
        @StringRes public static final int alisdk_openaccount_message_17_message   = 0x18cc;
        @StringRes public static final int alisdk_openaccount_message_17_name   = 0x18cd;
        @StringRes public static final int alisdk_openaccount_message_17_type   = 0x18ce;
        @StringRes public static final int alisdk_openaccount_message_18_action   = 0x18cf;
        @StringRes public static final int alisdk_openaccount_message_18_message   = 0x18d0;
        @StringRes public static final int alisdk_openaccount_message_18_name   = 0x18d1;
        @StringRes public static final int alisdk_openaccount_message_18_type   = 0x18d2;
        @StringRes public static final int alisdk_openaccount_message_26107_action   = 0x18d3;
        @StringRes public static final int alisdk_openaccount_message_26107_message   = 0x18d4;
        @StringRes public static final int alisdk_openaccount_message_26107_name   = 0x18d5;
        @StringRes public static final int alisdk_openaccount_message_26107_type   = 0x18d6;
        @StringRes public static final int alisdk_openaccount_message_561_action   = 0x18d7;
        @StringRes public static final int alisdk_openaccount_message_561_message   = 0x18d8;
        @StringRes public static final int alisdk_openaccount_message_561_name   = 0x18d9;
        @StringRes public static final int alisdk_openaccount_message_561_type   = 0x18da;
        @StringRes public static final int alisdk_openaccount_message_562_action   = 0x18db;
        @StringRes public static final int alisdk_openaccount_message_562_message   = 0x18dc;
        @StringRes public static final int alisdk_openaccount_message_562_name   = 0x18dd;
        @StringRes public static final int alisdk_openaccount_message_562_type   = 0x18de;
        /**
         * Groups 701 to 705 have three entries each and no _name, so their _action values step by
         * three: 0x18df, 0x18e2, 0x18e5, 0x18e8, 0x18eb. Offsets inside a group are therefore not
         * uniform. Here _type is _action + 2, but in four-entry groups such as 951 (0x18ee to
         * 0x18f1) it is _action + 3. Do not derive one member's id from another member by a fixed
         * offset.
         */
        @StringRes public static final int alisdk_openaccount_message_701_action   = 0x18df;
        @StringRes public static final int alisdk_openaccount_message_701_message   = 0x18e0;
        @StringRes public static final int alisdk_openaccount_message_701_type   = 0x18e1;
        @StringRes public static final int alisdk_openaccount_message_702_action   = 0x18e2;
        @StringRes public static final int alisdk_openaccount_message_702_message   = 0x18e3;
        @StringRes public static final int alisdk_openaccount_message_702_type   = 0x18e4;
        @StringRes public static final int alisdk_openaccount_message_703_action   = 0x18e5;
        @StringRes public static final int alisdk_openaccount_message_703_message   = 0x18e6;
        @StringRes public static final int alisdk_openaccount_message_703_type   = 0x18e7;
        @StringRes public static final int alisdk_openaccount_message_704_action   = 0x18e8;
        @StringRes public static final int alisdk_openaccount_message_704_message   = 0x18e9;
        @StringRes public static final int alisdk_openaccount_message_704_type   = 0x18ea;
        @StringRes public static final int alisdk_openaccount_message_705_action   = 0x18eb;
        @StringRes public static final int alisdk_openaccount_message_705_message   = 0x18ec;
        @StringRes public static final int alisdk_openaccount_message_705_type   = 0x18ed;
        @StringRes public static final int alisdk_openaccount_message_951_action   = 0x18ee;
        @StringRes public static final int alisdk_openaccount_message_951_message   = 0x18ef;
        @StringRes public static final int alisdk_openaccount_message_951_name   = 0x18f0;
        @StringRes public static final int alisdk_openaccount_message_951_type   = 0x18f1;
        @StringRes public static final int alisdk_openaccount_message_952_action   = 0x18f2;
        @StringRes public static final int alisdk_openaccount_message_952_message   = 0x18f3;
        @StringRes public static final int alisdk_openaccount_message_952_name   = 0x18f4;
        @StringRes public static final int alisdk_openaccount_message_952_type   = 0x18f5;
        /**
         * default_action stands alone, with no matching _message, _name or _type.
         * email_already_send belongs to no numbered group, so neither fits the per-group offsets
         * above.
         */
        @StringRes public static final int alisdk_openaccount_message_default_action   = 0x18f6;
        @StringRes public static final int alisdk_openaccount_message_email_already_send   = 0x18f7;
        @StringRes public static final int aloadview2_clickreload   = 0x18f8;
        @StringRes public static final int aloadview2_loadingerror   = 0x18f9;
        @StringRes public static final int alog_system   = 0x18fa;
        @StringRes public static final int alog_title   = 0x18fb;
        @StringRes public static final int api_client_demo_api_verion_hint   = 0x18fc;
        @StringRes public static final int api_client_demo_error_empty_api_version   = 0x18fd;
        @StringRes public static final int api_client_demo_error_empty_path   = 0x18fe;
        @StringRes public static final int api_client_demo_error_invalid_json_format   = 0x18ff;
        @StringRes public static final int api_client_demo_host_hint   = 0x1900;
        @StringRes public static final int api_client_demo_language_hint   = 0x1901;
        @StringRes public static final int api_client_demo_language_zh_hint   = 0x1902;
        @StringRes public static final int api_client_demo_lanuage_en_hint   = 0x1903;
        @StringRes public static final int api_client_demo_menu   = 0x1904;
        @StringRes public static final int api_client_demo_params_hint   = 0x1905;
        @StringRes public static final int api_client_demo_params_text   = 0x1906;
        @StringRes public static final int api_client_demo_path_hint   = 0x1907;
        @StringRes public static final int api_client_demo_result_copy_button   = 0x1908;
        @StringRes public static final int api_client_demo_result_copy_done   = 0x1909;
        @StringRes public static final int api_client_demo_result_title   = 0x190a;
        @StringRes public static final int api_client_demo_scheme_hint   = 0x190b;
        @StringRes public static final int api_client_demo_scheme_http_hint   = 0x190c;
        @StringRes public static final int api_client_demo_scheme_https_hint   = 0x190d;
        @StringRes public static final int api_client_demo_test_button   = 0x190e;
        @StringRes public static final int api_client_demo_title   = 0x190f;
        /**
         * appExtension_device_add_no sorts ahead of every app_key_* name because uppercase 'E'
         * comes before '_' in ASCII. That is why it holds 0x1910 and app_key_bind_status_success
         * holds 0x1911.
         */
        @StringRes public static final int appExtension_device_add_no   = 0x1910;
        @StringRes public static final int app_key_bind_status_success   = 0x1911;
        @StringRes public static final int app_key_count   = 0x1912;
        @StringRes public static final int app_key_deleted   = 0x1913;
        @StringRes public static final int app_key_index   = 0x1914;
        @StringRes public static final int app_key_index_item   = 0x1915;
        @StringRes public static final int app_key_item   = 0x1916;
        @StringRes public static final int app_key_status_rfu   = 0x1917;
        @StringRes public static final int app_keys_added   = 0x1918;
        @StringRes public static final int app_keys_bound   = 0x1919;
        /**
         * app_name sorts after app_keys_bound because 'n' follows 'k'. It keeps the single step:
         * 0x1919 + 1 = 0x191a.
         */
        @StringRes public static final int app_name   = 0x191a;
        @StringRes public static final int appbar_scrolling_view_behavior   = 0x191b;
        @StringRes public static final int blinky_guide_info   = 0x191c;
        @StringRes public static final int blinky_guide_location_action   = 0x191d;
        @StringRes public static final int blinky_guide_location_info   = 0x191e;
        @StringRes public static final int blinky_guide_title   = 0x191f;
        @StringRes public static final int bluetooth_disabled_action   = 0x1920;
        @StringRes public static final int bluetooth_disabled_info   = 0x1921;
        @StringRes public static final int bluetooth_disabled_title   = 0x1922;
        @StringRes public static final int bottom_sheet_behavior   = 0x1923;
        @StringRes public static final int brvah_load_end   = 0x1924;
        @StringRes public static final int brvah_load_failed   = 0x1925;
        @StringRes public static final int brvah_loading   = 0x1926;
        @StringRes public static final int btn_footer_loading   = 0x1927;
        @StringRes public static final int btn_footer_more   = 0x1928;
        /**
         * bugUrl follows btn_footer_more (0x1928) because 'u' sorts after 't'. The uppercase 'U'
         * only matters against other names that share the prefix "bug".
         */
        @StringRes public static final int bugUrl   = 0x1929;
        @StringRes public static final int button_pressed   = 0x192a;
        @StringRes public static final int button_released   = 0x192b;
        @StringRes public static final int button_summary   = 0x192c;
        @StringRes public static final int button_unknown   = 0x192d;
        @StringRes public static final int calendar   = 0x192e;
        @StringRes public static final int can_not_connect_dev   = 0x192f;
        @StringRes public static final int cancel   = 0x1930;
        @StringRes public static final int cancel_account   = 0x1931;
        @StringRes public static final int catalyst_copy_button   = 0x1932;
        @StringRes public static final int catalyst_debugjs   = 0x1933;
        @StringRes public static final int catalyst_debugjs_nuclide   = 0x1934;
        @StringRes public static final int catalyst_debugjs_nuclide_failure   = 0x1935;
        @StringRes public static final int catalyst_debugjs_off   = 0x1936;
        @StringRes public static final int catalyst_dismiss_button   = 0x1937;
        @StringRes public static final int catalyst_element_inspector   = 0x1938;
        @StringRes public static final int catalyst_heap_capture   = 0x1939;
        @StringRes public static final int catalyst_hot_module_replacement   = 0x193a;
        @StringRes public static final int catalyst_hot_module_replacement_off   = 0x193b;
        @StringRes public static final int catalyst_jsload_error   = 0x193c;
        @StringRes public static final int catalyst_live_reload   = 0x193d;
        @StringRes public static final int catalyst_live_reload_off   = 0x193e;
        @StringRes public static final int catalyst_loading_from_url   = 0x193f;
        @StringRes public static final int catalyst_perf_monitor   = 0x1940;
        @StringRes public static final int catalyst_perf_monitor_off   = 0x1941;
        @StringRes public static final int catalyst_poke_sampling_profiler   = 0x1942;
        @StringRes public static final int catalyst_reload_button   = 0x1943;
        @StringRes public static final int catalyst_reloadjs   = 0x1944;
        @StringRes public static final int catalyst_remotedbg_error   = 0x1945;
        @StringRes public static final int catalyst_remotedbg_message   = 0x1946;
        @StringRes public static final int catalyst_report_button   = 0x1947;
        @StringRes public static final int catalyst_settings   = 0x1948;
        @StringRes public static final int catalyst_settings_title   = 0x1949;
        @StringRes public static final int channel_bind_currentuser   = 0x194a;
        @StringRes public static final int channel_bindaccount_suc_msg   = 0x194b;
        @StringRes public static final int channel_clear_pushmsg   = 0x194c;
        @StringRes public static final int channel_hint_please_input_thetopic   = 0x194d;
        @StringRes public static final int channel_please_input_correct_topic   = 0x194e;
        @StringRes public static final int channel_please_input_correct_topic_params   = 0x194f;
        @StringRes public static final int channel_please_inputparams   = 0x1950;
        @StringRes public static final int channel_publish   = 0x1951;
        @StringRes public static final int channel_publish_fail   = 0x1952;
        @StringRes public static final int channel_publish_sucess   = 0x1953;
        @StringRes public static final int channel_subscribe_alltopic_fail_msg   = 0x1954;
        @StringRes public static final int channel_subscribe_alltopic_sucess_msg   = 0x1955;
        @StringRes public static final int channel_subscribe_single   = 0x1956;
        @StringRes public static final int channel_subscribe_singletopic_fail_msg   = 0x1957;
        @StringRes public static final int channel_subscribe_singletopic_sucess_msg   = 0x1958;
        @StringRes public static final int channel_title   = 0x1959;
        @StringRes public static final int channel_topbar_righttv_text   = 0x195a;
        @StringRes public static final int channel_unlogin_msg   = 0x195b;
        @StringRes public static final int channel_unsubscribe_alltopic_fail_msg   = 0x195c;
        @StringRes public static final int channel_unsubscribe_alltopic_sucess_msg   = 0x195d;
        @StringRes public static final int channel_unsubscribe_single   = 0x195e;
        @StringRes public static final int channel_unsubscribe_singletopic_fail_msg   = 0x195f;
        @StringRes public static final int channel_unsubscribe_singletopic_sucess_msg   = 0x1960;
        @StringRes public static final int channle_connectstatus_con   = 0x1961;
        @StringRes public static final int channle_connectstatus_con_ing   = 0x1962;
        @StringRes public static final int channle_connectstatus_uncon   = 0x1963;
        @StringRes public static final int channle_subscrble_alltopic   = 0x1964;
        @StringRes public static final int character_counter_content_description   = 0x1965;
        @StringRes public static final int character_counter_pattern   = 0x1966;
        @StringRes public static final int choose_files   = 0x1967;
        @StringRes public static final int chosen_files   = 0x1968;
        @StringRes public static final int click_retry   = 0x1969;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_back_message   = 0x196a;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_close_message   = 0x196b;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_activity_invalid   = 0x196c;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_fail   = 0x196d;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_google_service_not_available   = 0x196e;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_more_message   = 0x196f;
        @StringRes public static final int com_alibaba_sdk_android_openaccount_twitter_fail   = 0x1970;
        @StringRes public static final int com_facebook_device_auth_instructions   = 0x1971;
        @StringRes public static final int com_facebook_image_download_unknown_error   = 0x1972;
        @StringRes public static final int com_facebook_internet_permission_error_message   = 0x1973;
        @StringRes public static final int com_facebook_internet_permission_error_title   = 0x1974;
        @StringRes public static final int com_facebook_like_button_liked   = 0x1975;
        @StringRes public static final int com_facebook_like_button_not_liked   = 0x1976;
        @StringRes public static final int com_facebook_loading   = 0x1977;
        @StringRes public static final int com_facebook_loginview_cancel_action   = 0x1978;
        @StringRes public static final int com_facebook_loginview_log_in_button   = 0x1979;
        @StringRes public static final int com_facebook_loginview_log_in_button_continue   = 0x197a;
        @StringRes public static final int com_facebook_loginview_log_in_button_long   = 0x197b;
        @StringRes public static final int com_facebook_loginview_log_out_action   = 0x197c;
        @StringRes public static final int com_facebook_loginview_log_out_button   = 0x197d;
        @StringRes public static final int com_facebook_loginview_logged_in_as   = 0x197e;
        @StringRes public static final int com_facebook_loginview_logged_in_using_facebook   = 0x197f;
        @StringRes public static final int com_facebook_send_button_text   = 0x1980;
        @StringRes public static final int com_facebook_share_button_text   = 0x1981;
        @StringRes public static final int com_facebook_smart_device_instructions   = 0x1982;
        @StringRes public static final int com_facebook_smart_device_instructions_or   = 0x1983;
        @StringRes public static final int com_facebook_smart_login_confirmation_cancel   = 0x1984;
        @StringRes public static final int com_facebook_smart_login_confirmation_continue_as   = 0x1985;
        @StringRes public static final int com_facebook_smart_login_confirmation_title   = 0x1986;
        @StringRes public static final int com_facebook_tooltip_default   = 0x1987;
        @StringRes public static final int common_google_play_services_enable_button   = 0x1988;
        @StringRes public static final int common_google_play_services_enable_text   = 0x1989;
        @StringRes public static final int common_google_play_services_enable_title   = 0x198a;
        @StringRes public static final int common_google_play_services_install_button   = 0x198b;
        @StringRes public static final int common_google_play_services_install_text   = 0x198c;
        @StringRes public static final int common_google_play_services_install_title   = 0x198d;
        @StringRes public static final int common_google_play_services_notification_channel_name   = 0x198e;
        @StringRes public static final int common_google_play_services_notification_ticker   = 0x198f;
        @StringRes public static final int common_google_play_services_unknown_issue   = 0x1990;
        @StringRes public static final int common_google_play_services_unsupported_text   = 0x1991;
        @StringRes public static final int common_google_play_services_update_button   = 0x1992;
        @StringRes public static final int common_google_play_services_update_text   = 0x1993;
        @StringRes public static final int common_google_play_services_update_title   = 0x1994;
        @StringRes public static final int common_google_play_services_updating_text   = 0x1995;
        @StringRes public static final int common_google_play_services_wear_update_text   = 0x1996;
        @StringRes public static final int common_open_on_phone   = 0x1997;
        @StringRes public static final int common_signin_button_text   = 0x1998;
        @StringRes public static final int common_signin_button_text_long   = 0x1999;
        @StringRes public static final int company   = 0x199a;
        @StringRes public static final int component_cancel   = 0x199b;
        @StringRes public static final int component_set_up   = 0x199c;
        @StringRes public static final int component_unopened_location_service   = 0x199d;
        @StringRes public static final int component_unopened_location_service_des   = 0x199e;
        @StringRes public static final int configuration_complete_summary   = 0x199f;
        @StringRes public static final int configuration_state   = 0x19a0;
        @StringRes public static final int configure   = 0x19a1;
        @StringRes public static final int configured   = 0x19a2;
        @StringRes public static final int confirm   = 0x19a3;
        @StringRes public static final int copyright_info_en   = 0x19a4;
        @StringRes public static final int copyright_title_text   = 0x19a5;
        @StringRes public static final int day_night_mode_key   = 0x19a6;
        @StringRes public static final int default_network_name   = 0x19a7;
        @StringRes public static final int delete_all_tip   = 0x19a8;
        /**
         * This is the highest identifier in the class, 0x19a9. Adding a name that sorts after
         * delete_sucessful while keeping the run gap-free would give it 0x19aa. Adding a name
         * anywhere earlier would move every later value up by one.
         */
        @StringRes public static final int delete_sucessful   = 0x19a9;
    }
}
