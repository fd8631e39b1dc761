/*
 * Builds the request addresses as new strings on every call. Each vendor endpoint method joins
 * AppConfig.getBaseUrl(), read at call time, with a fixed path, so a base URL changed by
 * AppConfig.init applies to every later call but not to strings a caller already kept. Camera
 * addresses come from getDevConfigApi, which joins a host, an optional port from a system property
 * and DEVICE_CONFIG_PATH; getDeviceAPConfig only supplies the hotspot host to it.
 */
package com.fenrotra.android.core.netlib.constant;

/**
 * Addresses of the vendor API (under AppConfig.getBaseUrl()) and of the camera's own configuration
 * service. The camera answers on its hotspot at the address of the setting app.device.ap.host, and
 * on the LAN at the address it was found at.
 */
public final class ReqUrlManager {

    /**
     * Suffix shared by both camera addresses, so it must keep its leading slash.
     */
    private static final String DEVICE_CONFIG_PATH = "/cgi-bin/devconfig";

    private ReqUrlManager() {
    }

    /**
     * Plain concatenation with no separator handling: each path starts with "/", so a base B gives
     * "B/user/login" for getLogin.
     */
    private static String api(String path) {
        return AppConfig.getBaseUrl() + path;
    }

    /**
     * Like every endpoint method below, nothing is cached; the base URL is looked up again on each
     * call.
     */
    public static String getVerity() {
        return api("/user/getVerifyCode");
    }

    public static String getUserExistStatus() {
        return api("/user/existStatus");
    }

    public static String getRegister() {
        return api("/user/register");
    }

    public static String getLogin() {
        return api("/user/login");
    }

    public static String modifiPass() {
        return api("/user/modifyPwd");
    }

    public static String restPwd() {
        return api("/user/resetPwd");
    }

    public static String deleteUser() {
        return api("/user/delete");
    }

    public static String setUserInfo() {
        return api("/user/setUserInfo");
    }

    public static String getUserInfo() {
        return api("/user/getUserInfo");
    }

    public static String bindWx() {
        return api("/user/bindWx");
    }

    public static String unbindWx() {
        return api("/user/unbindWx");
    }

    public static String bindWxByCode() {
        return api("/user/bindWxByCode");
    }

    public static String getAppVersionCheck() {
        return api("/app/versionCheck");
    }

    public static String createQR() {
        return api("/share/createQR");
    }

    public static String getShareList() {
        return api("/share/list");
    }

    public static String deleteShare() {
        return api("/share/delete");
    }

    public static String getBindReverseCode() {
        return api("/device/bindReverseCode");
    }

    public static String getBindResultReverse() {
        return api("/device/bindResultReverse");
    }

    public static String getDevGroupList() {
        return api("/group/devGroupList");
    }

    public static String getGroupList() {
        return api("/group/list");
    }

    public static String addGroup() {
        return api("/group/add");
    }

    public static String updateGroup() {
        return api("/group/update");
    }

    public static String deleteGroup() {
        return api("/group/delete");
    }

    public static String setGroupTop() {
        return api("/group/setTop");
    }

    public static String changeGroup() {
        return api("/group/changeGroup");
    }

    public static String deleteGroupForDevice() {
        return api("/group/deleteDevice");
    }

    public static String getDeviceList() {
        return api("/device/list");
    }

    public static String setDeviceNikeName() {
        return api("/device/setNickName");
    }

    public static String deleteDevice() {
        return api("/device/delete");
    }

    public static String addDevice() {
        return api("/device/add");
    }

    public static String getDeviceOnlineState() {
        return api("/device/onlineState");
    }

    public static String getNetModeConfig() {
        return api("/device/netModeConfig");
    }

    public static String getDevThirdConfigInfo() {
        return api("/device/thirdConfigInfo");
    }

    public static String executeDevThirdEvent() {
        return api("/device/thirdEvent");
    }

    public static String getCommodityList() {
        return api("/commodity/list");
    }

    public static String getCommodityEnable() {
        return api("/commodity/enable");
    }

    public static String getCommodityAvailable() {
        return api("/commodity/available");
    }

    public static String getCommodityBUY() {
        return api("/commodity/buy");
    }

    public static String getCommoditySign() {
        return api("/commodity/sign");
    }

    public static String getCommodityStatus() {
        return api("/commodity/status");
    }

    public static String getFreeGet() {
        return api("/commodity/freeGet");
    }

    public static String getFreeCommodity() {
        return api("/commodity/free");
    }

    public static String getOrderMSG() {
        return api("/order/detail");
    }

    public static String getOrderPage() {
        return api("/order/page");
    }

    public static String getOrderClose() {
        return api("/order/close");
    }

    public static String getMost4GInfo() {
        return api("/4g/info");
    }

    public static String getMost4gList() {
        return api("/4g/list");
    }

    public static String getMost4GBuy() {
        return api("/4g/buy");
    }

    public static String getMost4GOrderGet() {
        return api("/4g/orderGet");
    }

    public static String getMost4GUnpay() {
        return api("/4g/unpay");
    }

    public static String getMost4GPage() {
        return api("/4g/page");
    }

    public static String getMost4GClose() {
        return api("/4g/close");
    }

    public static String getMost4GSign() {
        return api("/4g/sign");
    }

    /** The camera's configuration service while the phone is on the camera's hotspot. */
    public static String getDeviceAPConfig() {
        // When the property is unset the built-in default host is used; the port rule of
        // getDevConfigApi still applies to it.
        return getDevConfigApi(System.getProperty("app.device.ap.host", "192.168.1.1"));
    }

    /**
     * The configuration service of the camera at the given address (host or host:port). A bare
     * host gets the port of the setting app.device.http.port when it is set (HTTP's 80 when not).
     */
    public static String getDevConfigApi(String host) {
        // An empty value, the default, means no port is added and the URL uses HTTP's default
        // port.
        String port = System.getProperty("app.device.http.port", "");
        // A host that already contains ':' is taken to carry its own port, so the property is
        // ignored for it.
        boolean bare = host.indexOf(':') < 0;
        return "http://" + host + (bare && !port.isEmpty() ? ":" + port : "") + DEVICE_CONFIG_PATH;
    }
}
