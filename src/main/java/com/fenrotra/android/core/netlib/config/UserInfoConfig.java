/*
 * Gives each stored user and app setting a fixed key and routes it to one of two preference
 * stores. Language, welcome page, user id, push time, push token and count, quiet hours, TMS
 * address and the home-page image flag go through AcrossProcessesConfig, so other processes can
 * read them. The rest go through the SharedPreferenceUtils singleton, where string values pass
 * through AESUtils and booleans are stored as they are. Every method is static and supplies its
 * own key, and NetLibApplication.init must have run first because both stores take their context
 * from it.
 */
package com.fenrotra.android.core.netlib.config;

import android.text.TextUtils;

/**
 * Extends SharedPreferenceUtils but only ever reaches it through getInstance(); no inherited
 * instance member is used.
 */
public class UserInfoConfig extends SharedPreferenceUtils {

    /**
     * These values are the literal keys written to the preference files, so changing one leaves
     * data stored under the old name unreachable.
     */
    private static final String app_language = "app_language";
    private static final String is_starting_welcome_page = "is_starting_welcome_page";
    /**
     * The flag under this key goes to the cross-process file, whereas the path under the next key
     * goes to the private file with its AESUtils step.
     */
    public static final String default_image_in_homepage = "is_default_image_in_homepage";
    public static final String set_default_image_in_homepage = "set_default_image_in_homepage";
    private static final String user_id = "user_id";
    private static final String push_current_time = "push_current_time";
    private static final String quiet_hours_model = "quiet_hours_model";
    private static final String tms_address = "tms_address";
    //push token start
    public static final String push_google = "push_google";
    /**
     * Only a prefix: getPushToken reads under "token_" followed by a suffix.
     */
    public static final String push_token = "token";
    public static final String push_count = "push_count";
    //push token end
    private static final String user_log_out = "user_log_out";
    private static final String user_logo_in = "user_logo_in";
    private static final String user_sn = "user_sn";
    private static final String user_login_name = "user_login_name";
    private static final String user_login_password = "user_login_password";
    private static final String user_login_address = "user_login_address";
    private static final String user_Update_tms = "user_Update_tms";
    private static final String user_wifi_name = "user_wifi_name";
    private static final String user_wifi_password = "user_wifi_password";
    private static final String user_login_head_img = "user_login_head_img";
    private static final String user_check_rings = "user_check_rings";
    private static final String user_check_country = "user_check_country";
    private static final String user_select_address = "user_select_address";
    private static final String user_check_country_ID = "user_check_country_ID";
    private static final String user_product_model = "user_product_model";
    /**
     * Read and written by both setVersion methods.
     */
    private static final String is_need_to_select_country = "is_need_to_select_country";
    private static final String aws_url_head = "aws_url_head";         //保存AWS url地址
    private static final String aws_id = "aws_id";         //aws id
    private static final String aws_key = "aws_key";   //aws key
    private static final String aws_bucket_name = "aws_bucket_name";            //bucket name
    private static final String aws_bucket_region = "aws_bucket_region";      //地区
    private static final String user_Upgrade_flag = "user_Upgrade_flag";   //升级标志
    private static final String user_init_string = "user_init_string";      //user的init 字符串
    public static final String service_agreement_privacy = "service_agreement_privacy";
    private static final String show_battery_percent = "show_battery_percent"; //显示电池电量
    public static final String battery_percent = "battery_percent";
    /**
     * Its value "list_mode" differs from "dev_list_mode", so setListMode and setDevListMode keep
     * two independent flags.
     */
    public static final String device_listmode = "list_mode";


    /**
     * Language goes to the cross-process file so every process reads the same choice; an unset
     * language reads as an empty string.
     */
    public static void setAppLanguage(String value) {
        AcrossProcessesConfig.setAppLanguage(app_language, value);
    }

    public static String getAppLanguage() {
        return AcrossProcessesConfig.getAppLanguage(app_language);
    }

    public static void setIsStartingWelcomePage(boolean value) {
        AcrossProcessesConfig.setIsStartingWelcomePage(is_starting_welcome_page, value);
    }

    /**
     * Returns false until set, since the cross-process boolean getter defaults to false.
     */
    public static boolean getIsStartingWelcomePage() {
        return AcrossProcessesConfig.getIsStartingWelcomePage(is_starting_welcome_page);
    }

    public static void setProcessUserID(int value) {
        AcrossProcessesConfig.setProcessUserID(user_id, value);
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public static int getProcessUserID() {
        return AcrossProcessesConfig.getProcessUserID(user_id);
    }

    /**
     * The push time is kept as the string given; nothing here parses it or checks its format.
     */
    public static void setPushCurrentTime(String value) {
        AcrossProcessesConfig.setPushCurrentTime(push_current_time, value);
    }

    public static String getPushCurrentTime() {
        return AcrossProcessesConfig.getPushCurrentTime(push_current_time);
    }

    /**
     * Reads the key "token_" + keySuffix, so suffix "a" gives "token_a". A null or empty stored
     * value comes back as an empty string.
     */
    public static String getPushToken(String keySuffix) {
        String value = AcrossProcessesConfig.getStringAcrossProcesses(push_token + "_" + keySuffix);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * Works as increment or reset: passing 1 stores the current count plus one, and any other
     * value stores 0. For example, with 4 stored, setPushCount(1) leaves 5, then setPushCount(3)
     * leaves 0.
     */
    public static void setPushCount(int value) {
        if (value == 1) {
            value = getPushCount() + 1;
        } else {
            value = 0;
        }
        AcrossProcessesConfig.setIntAcrossProcesses(push_count, value);
    }

    /**
     * Returns 0 when nothing has been counted yet.
     */
    public static int getPushCount() {
        return AcrossProcessesConfig.getIntAcrossProcesses(push_count);
    }

    public static void setPushGoogle(String value) {
        AcrossProcessesConfig.setStringAcrossProcesses(push_google, value);
    }

    /**
     * Returns an empty string rather than null when nothing usable is stored.
     */
    public static String getPushGoogle() {
        String value = AcrossProcessesConfig.getStringAcrossProcesses(push_google);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return "";
    }

    /**
     * The quiet-hours flag lives in the cross-process file and reads false until set.
     */
    public static void setProcessQuietHourModel(boolean value) {
        AcrossProcessesConfig.setProcessQuietHourModel(quiet_hours_model, value);
    }

    public static boolean getProcessQuietHourModel() {
        return AcrossProcessesConfig.getProcessQuietHourModel(quiet_hours_model);
    }

    /**
     * Stored across processes, unlike the login fields below, and without the AESUtils step.
     */
    public static void setTmsAddress(String value) {
        AcrossProcessesConfig.setTmsAddress(tms_address, value);
    }

    public static String getTmsAddress() {
        return AcrossProcessesConfig.getTmsAddress(tms_address);
    }

    /**
     * The logout flag goes to the private SharedPreferenceUtils file as a plain boolean, without
     * the AESUtils step that strings get.
     */
    public static void setLogout(boolean value) {
        SharedPreferenceUtils.getInstance().saveBoolean(user_log_out, value);
    }

    public static boolean getLogout() {
        return SharedPreferenceUtils.getInstance().getBoolean(user_log_out, false);
    }

    public static void setLogoIn(boolean value) {
        SharedPreferenceUtils.getInstance().saveBoolean(user_logo_in, value);
    }

    public static boolean getLogoIn() {
        return SharedPreferenceUtils.getInstance().getBoolean(user_logo_in, false);
    }

    /**
     * saveString stores a null or empty serial number as an empty string before AESUtils.encrypt
     * runs.
     */
    public static void setUserSn(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_sn, value);
    }

    public static String getUserSn() {
        // Read back through getParam, which passes the stored text through AESUtils.decrypt.
        return SharedPreferenceUtils.getInstance().getString(user_sn, "");
    }

    public static void setUserLoginName(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_login_name, value);
    }

    public static String getUserLoginName() {
        return SharedPreferenceUtils.getInstance().getString(user_login_name, "");
    }

    /**
     * The password takes the same AESUtils path as every other string in the private file.
     */
    public static void setUserLoginPassword(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_login_password, value);
    }

    public static String getUserLoginPassword() {
        return SharedPreferenceUtils.getInstance().getString(user_login_password, "");
    }

    /**
     * Saves under user_login_address, so setUserAccount and getUserAccount must stay paired on
     * that key.
     */
    public static void setUserAccount(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_login_address, value);
    }

    public static String getUserAccount() {
        return SharedPreferenceUtils.getInstance().getString(user_login_address, "");
    }

    /**
     * The setter and getter have different names but share the user_Update_tms key.
     */
    public static void setUpdate_tms(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_Update_tms, value);
    }

    public static String getUser_Update_tms() {
        return SharedPreferenceUtils.getInstance().getString(user_Update_tms, "");
    }

    public static void setUser_wifi_name(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_wifi_name, value);
    }


    public static String getUser_wifi_name() {
        return SharedPreferenceUtils.getInstance().getString(user_wifi_name, "");
    }


    public static void setUser_wifi_password(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_wifi_password, value);
    }


    public static String getUser_wifi_password() {
        return SharedPreferenceUtils.getInstance().getString(user_wifi_password, "");
    }


    /***
     * 保存user 登录界面的头像
     * login
     * @param value
     */
    public static void setUserLoginHeadImg(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_login_head_img, value);
    }

    public static String getUserLoginHeadImg() {
        return SharedPreferenceUtils.getInstance().getString(user_login_head_img, "");
    }

    /**
     * Uses the literal key "phone" rather than a constant, so the setter and getter must keep the
     * same spelling.
     */
    public static String getUserLoginPhone() {
        return SharedPreferenceUtils.getInstance().getString("phone", "");
    }

    public static void setUserLoginPhone(String value) {
        SharedPreferenceUtils.getInstance().saveString("phone", value);
    }

    public static void setUserCheckRings(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_check_rings, value);
    }


    public static String getUserCheckRings() {
        return SharedPreferenceUtils.getInstance().getString(user_check_rings, "");
    }

    /**
     * Country and country id are kept under two different keys, user_check_country and
     * user_check_country_ID.
     */
    public static void setUseCheckCountry(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_check_country, value);
    }


    public static String getUseCheckCountry() {
        return SharedPreferenceUtils.getInstance().getString(user_check_country, "");
    }

    public static void setUserSelectAddress(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_select_address, value);
    }


    public static String getUserSelectAddress() {
        return SharedPreferenceUtils.getInstance().getString(user_select_address, "");
    }


    public static void setUseCheckCountryId(String value) {
        SharedPreferenceUtils.getInstance().saveString(user_check_country_ID, value);
    }


    public static String getUseCheckCountryId() {
        return SharedPreferenceUtils.getInstance().getString(user_check_country_ID, "");
    }

    public static void setUserProductModel(String productModel) {
        SharedPreferenceUtils.getInstance().saveString(user_product_model, productModel);
    }

    public static String getUserProductModel() {
        return SharedPreferenceUtils.getInstance().getString(user_product_model, "");
    }

    /**
     * The literal key "nick_name" is shared by this getter and its setter.
     */
    public static String getUserNickName() {
        return SharedPreferenceUtils.getInstance().getString("nick_name", "");
    }

    public static void setUserNickName(String value) {
        SharedPreferenceUtils.getInstance().saveString("nick_name", value);
    }


    /***
     * 判断是否是第一次使用
     * @return
     */

    public static boolean isFirstUse() {

        // Defaults to true, so a fresh install reports first use until setFirstUse(false) is
        // stored.
        return SharedPreferenceUtils.getInstance().getBoolean("first_use", true);

    }

    public static boolean setFirstUse(boolean value) {

        // Returns the result of setParam, which is true whenever no exception is thrown.
        return SharedPreferenceUtils.getInstance().setParam("first_use", value);

    }

    /**
     * This no-argument overload reads rather than writes: it returns the string stored under
     * is_need_to_select_country, or empty if absent.
     */
    public static String setVersion() {

        return SharedPreferenceUtils.getInstance().getString(is_need_to_select_country, "");

    }

    public static void setVersion(String value) {

        // Calls setParam directly rather than saveString, so a null value throws in getClass
        // instead of becoming an empty string.
        SharedPreferenceUtils.getInstance().setParam(is_need_to_select_country, value);

    }


    public static void setAwsUrlHead(String value) {

        // The AWS url head, id, key, bucket name and region are each kept under their own key as
        // AESUtils-processed strings.
        SharedPreferenceUtils.getInstance().saveString(aws_url_head, value);

    }


    public static String getAwsUrlHead() {

        return SharedPreferenceUtils.getInstance().getString(aws_url_head, "");

    }

    public static void setAwsId(String value) {

        SharedPreferenceUtils.getInstance().saveString(aws_id, value);

    }


    public static String getAwsId() {

        return SharedPreferenceUtils.getInstance().getString(aws_id, "");

    }


    public static void setAwsKey(String value) {

        SharedPreferenceUtils.getInstance().saveString(aws_key, value);

    }

    public static String getAwsKey() {

        return SharedPreferenceUtils.getInstance().getString(aws_key, "");

    }

    public static void setAwsBucketName(String value) {

        SharedPreferenceUtils.getInstance().saveString(aws_bucket_name, value);

    }

    public static String getAwsBucketName() {

        return SharedPreferenceUtils.getInstance().getString(aws_bucket_name, "");

    }


    /**
     * Writes the same aws_bucket_region key that getAwsBucketRegion reads.
     */
    public static void setAwsUrlBucketRegion(String value) {

        SharedPreferenceUtils.getInstance().saveString(aws_bucket_region, value);

    }

    public static String getAwsBucketRegion() {

        return SharedPreferenceUtils.getInstance().getString(aws_bucket_region, "");

    }

    public static void setUserInitString(String value) {

        SharedPreferenceUtils.getInstance().saveString(user_init_string, value);

    }

    public static String getUserInitString() {

        return SharedPreferenceUtils.getInstance().getString(user_init_string, "");

    }


    public static void setBatteryPercent(String value) {

        // Written with setParam directly, so a null value throws rather than being saved as empty.
        SharedPreferenceUtils.getInstance().setParam(battery_percent, value);

    }

    public static String getBatteryPercent() {

        // The fallback passed for an unset value is the string "30".
        return SharedPreferenceUtils.getInstance().getString(battery_percent, "30");

    }

    public static void setUserRegisterServiceAgreementPrivacy(boolean value) {
        // Uses a literal key separate from service_agreement_privacy, so the registration flag and
        // the general agreement flag are independent.
        SharedPreferenceUtils.getInstance().setParam("user_register_service_agreement_privacy", value);
    }

    public static boolean getUserRegisterServiceAgreementPrivacy() {
        return SharedPreferenceUtils.getInstance().getBoolean("user_register_service_agreement_privacy", false);
    }

    public static void setServiceAgreementPrivacy(boolean value) {
        SharedPreferenceUtils.getInstance().setParam(service_agreement_privacy, value);
    }

    public static boolean getServiceAgreementPrivacy() {
        return SharedPreferenceUtils.getInstance().getBoolean(service_agreement_privacy, false);
    }


    public static void setShowBatteryPercent(boolean value) {
        // Stored as a plain boolean; getShowBatteryPercent returns false until it is set.
        SharedPreferenceUtils.getInstance().saveBoolean(show_battery_percent, value);
    }


    public static boolean getShowBatteryPercent() {
        return SharedPreferenceUtils.getInstance().getBoolean(show_battery_percent, false);

    }

    public static void setRememberPasswordStatus(boolean statue) {

        // The literal key "remember_password_status" is shared with isRememberPassword.
        SharedPreferenceUtils.getInstance().saveBoolean("remember_password_status", statue);
    }


    public static boolean isRememberPassword() {

        return SharedPreferenceUtils.getInstance().getBoolean("remember_password_status", false);
    }

    public static void setDevListMode(boolean isSmall) {

        // true means small mode; stored under "dev_list_mode" and read back by isSmallMode.
        SharedPreferenceUtils.getInstance().saveBoolean("dev_list_mode", isSmall);
    }

    public static boolean isSmallMode() {

        return SharedPreferenceUtils.getInstance().getBoolean("dev_list_mode", false);
    }

    public static void setListMode(boolean isSmall) {

        // Writes "list_mode", which getListMode reads; independent of setDevListMode.
        SharedPreferenceUtils.getInstance().saveBoolean(device_listmode, isSmall);
    }

    public static boolean getListMode() {

        return SharedPreferenceUtils.getInstance().getBoolean(device_listmode, false);
    }

    public static void setDefeaultImageHomePage(boolean value) {
        // This flag goes through the cross-process file so other processes see it, while the image
        // path below is kept in the private file.
        AcrossProcessesConfig.setBooleanAcrossProcesses(default_image_in_homepage, value);
    }

    public static boolean getDefeaultImageHomePage() {
        return AcrossProcessesConfig.getBooleanAcrossProcesses(default_image_in_homepage);
    }

    public static void setDefeaultImageHomePath(String path) {
        // Calls setParam directly, so a null path throws rather than being stored as empty.
        SharedPreferenceUtils.getInstance().setParam(set_default_image_in_homepage, path);
    }

    public static String getDefeaultImageHomePath() {
        return SharedPreferenceUtils.getInstance().getString(set_default_image_in_homepage, "");
    }


}
