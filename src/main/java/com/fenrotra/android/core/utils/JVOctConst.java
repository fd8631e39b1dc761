/*
 * Collects fixed values, nearly all of them strings, which are grouped by name prefix into short
 * keys, method names for the device, network, image, detection, face, alarm, storage and PTZ
 * groups, and a few tag and label values. Two int values sit among the PTZ group. The class has no
 * methods and no state, so callers only read its members. Every member is a static final
 * compile-time constant, so Java copies each value into the classes that use it, and a changed
 * value takes effect there only after those classes are recompiled.
 */
package com.fenrotra.android.core.utils;

public class JVOctConst {
    /**
     * This is the only value in upper case, while the values below it are lower or mixed case, so
     * String.equals would treat none as a different text.
     */
    public static final String STR_NONE = "NONE";
    /**
     * These short values carry no separators, unlike the snake_case method values. For example,
     * the channel value is channelid, not channel_id, so any text built to match it must use that
     * exact form.
     */
    public static final String STR_CMD = "cmd";
    public static final String STR_DIGEST = "digest";
    public static final String STR_CHANNEL_ID = "channelid";
    public static final String STR_NAME = "name";
    public static final String STR_USER = "user";
    public static final String STR_PARAM = "param";
    public static final String STR_METHOD = "method";

    /**
     * Constant names and their values often differ, as here: the name speaks of ETH and WIFI while
     * the value ends in list_ap. Trace a value by searching its text, not its name.
     */
    public static final String STR_METHOD_IFCONFIG_ETH_WIFI = "ifconfig_wifi_list_ap";
    public static final String STR_METHOD_RECORD_GET = "record_get";
    public static final String STR_METHOD_RECORD_SET = "record_set";
    public static final String STR_METHOD_ACCOUNT_MODIFY_USER = "account_modify_user";    //修改用户
    public static final String STR_METHOD_DEV_UPDATE_CHECK = "dev_update_check";        //检测设备当前版本
    public static final String STR_METHOD_DEV_UPDATE = "dev_update";                    //更新设备当前版本
    public static final String STR_METHOD_DEV_GET_HWINFO = "dev_get_detail_info";        //获取硬件信息
    public static final String STR_METHOD_DEV_UPDATE_GET_PROGRESS = "dev_update_get_progress";    //更新进度
    public static final String STR_METHOD_ALARM_SOUND_GET = "alarm_sound_get";            //获取报警音设置配置
    public static final String STR_METHOD_ALARM_SOUND_SET = "alarm_sound_set";            //下发报警音设置配置
    /**
     * The value of this DDC member matches the EBIKE get value further down except for set in
     * place of get. The two form a pair despite their unlike constant names.
     */
    public static final String STR_METHOD_DDC_SET_PARAM = "intelligence_ebike_detection_set_param";
    public static final String STR_METHOD_AO_GET_PARAM = "ao_get_param";
    public static final String STR_METHOD_AO_SET_PARAM = "ao_set_param";
    public static final String STR_METHOD_AUDIO_ABILITY_GET_PARAM = "aduio_get_ability";
    public static final String STR_METHOD_CHAT_SET_PARAM = "chat_set_param";
    public static final String STR_METHOD_SOUNDFILE_LEVEL_GET_PARAM = "alarm_soundlist_get";        //获取警报音列表
    public static final String STR_METHOD_SOUNDFILE_LEVEL_SET_PARAM = "alarm_sound_play";            //播放警报音
    public static final String STR_METHOD_IVP_SUPPORT_GET = "alarm_ability_get";                    //警报输出能力获取
    public static final String STR_METHOD_IVP_ALARM_SWITCH = "alarm_switch";                        //警报输出开关
    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_DEL = "ivp_facercg_face_rcg_del";        //删除人脸
    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_DEL_ITEMS = "ivp_facercg_face_rcg_del_items";        //删除人脸库
    public static final String STR_METHOD_IVP_FACERCG_FACE_RCG_MOD = "ivp_facercg_face_rcg_mod";        //修改人脸
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_HISTORY = "ivp_facercg_get_face_det_history";        //获取历史记录
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_HISTORY_LIST = "ivp_facercg_get_face_det_history_list";    //获取面部检测历史记录列表
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_DET_REMOVEDUP_LIST = "ivp_facercg_get_face_det_removedup_list";    //获取去除了有重复的面检测历史
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_RCG = "ivp_facercg_get_face_rcg";        //获取具体的人脸配置信息
    public static final String STR_METHOD_IVP_FACERCG_GET_FACE_RCG_LIST = "ivp_facercg_get_face_rcg_list";    //获取人脸列表
    public static final String STR_METHOD_IVP_FACERCG_GET_HISTORY_DATE = "ivp_facercg_get_history_date";        //获取历史记录日期
    public static final String STR_METHOD_IVP_FACERCG_GET_PARAM = "ivp_facercg_get_param";                    //获取人脸识别配置信息
    public static final String STR_METHOD_IVP_FACERCG_HISTORY_STATISTICS = "ivp_facercg_history_statistics";    //历史人脸的识别数据统计
    public static final String STR_METHOD_IVP_FACERCG_IMPORT_JPEG = "ivp_facercg_import_jpeg";    //导入JPEG人脸数据
    public static final String STR_METHOD_IVP_FACERCG_SET_PARAM = "ivp_facercg_set_param";        //设置人脸识别配置信息
    public static final String STR_METHOD_IVP_HIDE_GET_PARAM = "ivp_hide_get_param";
    public static final String STR_METHOD_IVP_HIDE_SET_PARAM = "ivp_hide_set_param";
    public static final String STR_METHOD_IVP_RL_GET_PARAM = "ivp_rl_get_param";
    public static final String STR_METHOD_IVP_RL_SET_PARAM = "ivp_rl_set_param";
    public static final String STR_METHOD_SNAP_FILE_LIST_GET = "snap_file_list_get";            //获取抓拍文件列表
    public static final String STR_METHOD_SNAP_FILE_DATA_LIST_GET = "snap_file_data_list_get";    //获取抓拍文件数据列表
    public static final String STR_METHOD_GET_MOVE_TRACK = "get_move_track";                    //获取移动轨迹
    public static final String STR_METHOD_SET_MOVE_TRACK = "set_move_track";                    //设置移动轨迹
    /**
     * dev_gtime and dev_stime differ by a single letter, g against s, unlike other get and set
     * pairs here such as the NTP ones, which spell the word out. A mix-up between them still
     * compiles.
     */
    public static final String STR_METHOD_DEV_GTIME = "dev_gtime";
    public static final String STR_METHOD_DEV_STIME = "dev_stime";
    public static final String STR_METHOD_DEV_NTP_GET = "dev_ntp_get";
    public static final String STR_METHOD_DEV_NTP_SET = "dev_ntp_set";
    public static final String STR_METHOD_DEV_REBOOT = "dev_reboot";
    public static final String STR_METHOD_STORAGE_FORMAT = "storage_format";
    public static final String STR_METHOD_DEV_FACTORY_DEFAULT = "dev_factory_default";
    public static final String STR_METHOD_STORAGE_GET_INFO = "storage_get_info";
    public static final String STR_METHOD_STORAGE_FORMAT_GET_PROGRESS = "storage_format_get_progress";
    public static final String STR_METHOD_PRIVACY_HIDE_GET_PARAM = "privacy_hide_get_param";
    public static final String STR_METHOD_PRIVACY_HIDE_SET_PARAM = "privacy_hide_set_param";
    public static final String STR_METHOD_SET_ALARMLIGHT = "manual_set_alarmlight";    //设置报警灯
    /**
     * The alarm light get value, alarmlight_balarming, shares only alarmlight with the set value
     * manual_set_alarmlight.
     */
    public static final String STR_METHOD_GET_ALARMLIGHTING = "alarmlight_balarming";    //获取报警灯状态
    /**
     * It is written in camelCase with a leading b, unlike the snake_case method values around it,
     * and it is the only STR_TAG_ member in the class.
     */
    public static final String STR_TAG_OCT_ALARMLIGHTING = "bAlarmLightAlarming";
    public static final String STR_METHOD_GET_IDENTIFICATION = "dev_get_identification";    //获取身份标识

    public static final String STR_METHOD_CHANNELS_FEATURES_GET = "channels_features_get";
    public static final String STR_METHOD_CHNOSD_GET_PARAM = "chnosd_get_param";
    public static final String STR_METHOD_CHNOSD_SET_PARAM = "chnosd_set_param";
    public static final String STR_METHOD_DEV_SET_INDICATORLED = "dev_set_indicatorled";
    public static final String STR_METHOD_IFCONFIG_GET_INET = "ifconfig_get_inet";
    public static final String STR_METHOD_IFCONFIG_ETH_SET = "ifconfig_eth_set";
    /**
     * This value equals the one at IFCONFIG_WIFI_APCONFIG below, so both names hold the same text
     * and compare equal. A string switch cannot list both as case labels, because that would be a
     * duplicate label.
     */
    public static final String STR_METHOD_IFCONFIG_AP_CONFIG = "ifconfig_wifi_apconfig";
    public static final String STR_METHOD_IFCONFIG_GET_STREAM = "stream_get_video_quality";
    public static final String STR_METHOD_IFCONFIG_SET_STREAM = "stream_set_video_quality";

    /**
     * This holds the same text as IFCONFIG_AP_CONFIG above, and changing one without the other
     * makes the two names hold different text.
     */
    public static final String STR_METHOD_IFCONFIG_WIFI_APCONFIG = "ifconfig_wifi_apconfig";
    public static final String STR_METHOD_IFCONFIG_WIFI_CONNECT = "ifconfig_wifi_connect";

    /**
     * Image members come in get and set pairs for the general, expertsetting, dncut and lightmode
     * parameters, plus a single ability get.
     */
    public static final String STR_METHOD_IMAGE_GET_ABILITY = "image_get_ability";
    public static final String STR_METHOD_IMAGE_GET_PARAM = "image_get_param";
    public static final String STR_METHOD_IMAGE_SET_PARAM = "image_set_param";
    public static final String STR_METHOD_IMAGE_GET_EXPERTSETTING_PARAM = "image_get_expertsetting_param";
    public static final String STR_METHOD_IMAGE_SET_EXPERTSETTING_PARAM = "image_set_expertsetting_param";
    public static final String STR_METHOD_IMAGE_GET_DNCUT_PARAM = "image_get_dncut_param";
    public static final String STR_METHOD_IMAGE_SET_DNCUT_PARAM = "image_set_dncut_param";
    /**
     * LINGTMODE is the name as declared while the value reads lightmode, so code must spell the
     * name as declared.
     */
    public static final String STR_METHOD_IMAGE_GET_LINGTMODE = "image_get_lightmode";
    public static final String STR_METHOD_IMAGE_SET_LINGTMODE = "image_set_lightmode";
    public static final String STR_METHOD_STREAM_REQUEST_IDR = "stream_request_idr";

    /**
     * Each detection group here has exactly one get and one set value, built as the prefix plus
     * _get_param or _set_param.
     */
    public static final String STR_METHOD_MDETECT_GET_PARAM = "mdetect_get_param";
    public static final String STR_METHOD_MDETECT_SET_PARAM = "mdetect_set_param";

    public static final String STR_METHOD_PDETECT_GET_PARAM = "pdetect_get_param";
    public static final String STR_METHOD_PDETECT_SET_PARAM = "pdetect_set_param";

    /**
     * Only a get member carries this EBIKE name; its set counterpart is the DDC member near the
     * top.
     */
    public static final String STR_METHOD_INTELLIGENCE_EBIKE_DETECTION_GET_PARAM = "intelligence_ebike_detection_get_param";

    /**
     * PTZ
     **/
    public static final String STR_METHOD_PTZ_WAVE_SCAN_START = "ptz_wave_scan_start";
    /**
     * One stop value sits beside every scan start member around it (wave, plain, random, frame and
     * ver), and no mode has a stop value of its own.
     */
    public static final String STR_METHOD_PTZ_SCAN_STOP = "ptz_scan_stop";
    public static final String STR_METHOD_PTZ_SCAN_START = "ptz_scan_start";
    public static final String STR_METHOD_PTZ_RANDOM_SCAN_START = "ptz_random_scan_start";
    public static final String STR_METHOD_PTZ_FRAME_SCAN_START = "ptz_frame_scan_start";
    public static final String STR_METHOD_PTZ_VER_SCAN_START = "ptz_ver_scan_start";
    /**
     * The preset list get value is plural, ptz_presets_get, while the set, locate and delete
     * values are singular.
     */
    public static final String STR_METHOD_PTZ_PRESETS_GET = "ptz_presets_get";        //预置点GET
    public static final String STR_METHOD_PTZ_PRESET_SET = "ptz_preset_set";        //预置点设置
    public static final String STR_METHOD_PTZ_TIME_TASK_GET = "ptz_time_task_get";        //定时任务GET
    public static final String STR_METHOD_PTZ_TIME_TASK_SET = "ptz_time_task_set";        //定时任务SET
    public static final String STR_METHOD_PTZ_TIME_TASK_LIST_GET = "ptz_time_task_list_get";   //定时任务列表
    /**
     * Patrol members are split across two blocks: get, delete and get_nodes here, and create, node
     * edits, locate, speed, stay seconds and stop further down.
     */
    public static final String STR_METHOD_PTZ_PATROLS_GET = "ptz_patrols_get";        //巡航线路
    public static final String STR_METHOD_PTZ_PRESET_LOCATE = "ptz_preset_locate";        //预置点调用
    public static final String STR_METHOD_PTZ_PRESET_DELETE = "ptz_preset_delete";        //预置点删除
    public static final String STR_METHOD_PTZ_PATROL_DELETE = "ptz_patrol_delete";        //删除巡航线路
    public static final String STR_METHOD_PTZ_PATROL_GET_NODES = "ptz_patrol_get_nodes";    //获取巡航线路节点
    public static final String STR_METHOD_PTZ_AUTO = "ptz_auto";
    public static final String STR_METHOD_PTZ_TRAIL_ACTION = "ptz_trail_action";        //轨迹启动
    public static final String STR_METHOD_PTZ_TRAIL_REC = "ptz_trail_rec";            //轨迹录制
    public static final String STR_METHOD_PTZ_TRAIL_GET = "ptz_trail_get";            //获取轨迹状态
    public static final String STR_METHOD_PTZ_MOVE_STOP = "ptz_move_stop";
    public static final String STR_METHOD_PTZ_MOVE_START = "ptz_move_start";
    public static final String STR_METHOD_PTZ_MOVE_STAT_GET = "ptz_move_stat_get";
    public static final String STR_METHOD_TIMING_SNAP_GET = "timing_snap_get";
    public static final String STR_METHOD_TIMING_SNAP_SET = "timing_snap_set";
    public static final String STR_METHOD_PTZ_ZOOM_ZONE = "ptz_zoom_zone";

    public static final String STR_METHOD_PTZ_ABILITY_GET = "ptz_ability_get";
    /**
     * This ability value starts with osd_, while the CHNOSD get and set values start with chnosd_.
     * Its word order also differs from ptz_ability_get above.
     */
    public static final String STR_METHOD_CHNOSD_GET_ABILITY = "osd_get_ability";

    /**
     * These two are the only int members and differ by one, 192 then 193. Being int, they cannot
     * share a switch with the String values.
     */
    public static final int VALUE_PTZ_ZOOM_ZONE_BIGGER = 192;
    public static final int VALUE_PTZ_ZOOM_ZONE_SMALLER = 193;

    public static final String STR_METHOD_PTZ_GUARD_GET = "ptz_guard_get";        //获取看守位设置
    public static final String STR_METHOD_PTZ_GUARD_SET = "ptz_guard_set";        //设置看守位设置
    public static final String STR_METHOD_PTZ_GUARD_ACTION = "ptz_guard_action";
    public static final String STR_METHOD_PTZ_GUARD_PAUSE = "ptz_guard_pause";

    public static final String STR_METHOD_PTZ_PATROL_CREATE = "ptz_patrol_create";    //创建巡航线路
    public static final String STR_METHOD_PTZ_PATROL_ADD_NODE = "ptz_patrol_add_node";
    public static final String STR_METHOD_PTZ_PATROL_DEL_NODE = "ptz_patrol_del_node";
    public static final String STR_METHOD_PTZ_PATROL_LOCATE = "ptz_patrol_locate";
    public static final String STR_METHOD_PTZ_PATROL_SET_SPEED = "ptz_patrol_set_speed";
    public static final String STR_METHOD_PTZ_PATROL_SET_STAY_SECONDS = "ptz_patrol_set_stay_seconds";
    public static final String STR_METHOD_PTZ_FI_START = "ptz_fi_start";
    public static final String STR_METHOD_PTZ_FI_STOP = "ptz_fi_stop";
    public static final String STR_METHOD_PTZ_PATROL_STOP = "ptz_patrol_stop";

    /**
     * These three are mixed-case words without underscores. Because contains("MaskDet") is true
     * for both MaskDet and NoMaskDet, only an exact equals test tells them apart.
     */
    public static final String STR_MASK_DET = "MaskDet";
    public static final String STR_NO_MASK_DET = "NoMaskDet";
    public static final String STR_FACE_DET = "FaceDet";

    /**
     * The last two members drop the STR_ and STR_METHOD_ prefixes yet hold snake_case values of
     * the same form as the method strings.
     */
    public static final String GET_RECORD_DATE_LIST = "get_record_date_list";
    public static final String LOG_UPLOAD = "log_upload";
}
