/*
 * Checks the basic settings screens: speaker volume, device time and time zone, and the wired,
 * Wi-Fi and 4G network pages. Each test walks from the settings page with tapOpens, changes a
 * control or dialog, then reads the camera's stored parameters with camera(command) and the texts
 * the page shows. Some tests first seed the camera's reported state with CameraState.input, so the
 * page opens against a chosen network or time zone. The time sync test changes the JVM default
 * time zone and restores it in a finally block.
 */
package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.fenrotra.android.core.common.view.UserItemView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/** Basic settings: speaker volume, the device time, the network (wired and Wi-Fi). */
public class BaseSettingTest extends SettingTestCase {

    private static Activity openBaseSettings() {
        return tapOpens(openSettings().findViewById(R.id.iv_setting_base));
    }

    @Test
    public void speakerVolume() {
        Activity base = openBaseSettings();

        // The volume dialog opens from the row with id iv_setting_device_time; progress 35 is
        // stored on the camera as aoGain.
        tap(base.findViewById(R.id.iv_setting_device_time));
        ((SeekBar) dialog().findViewById(R.id.alarm_setting_seekbar)).setProgress(35);
        tap(dialog().findViewById(R.id.btn_ok));
        settle();

        assertEquals(35, camera("ao_get_param").getIntValue("aoGain"));
        // The row shows the value with two trailing spaces, so the match must include them.
        assertTrue(texts(base).contains("35  "));
    }

    @Test
    public void deviceTimeFormatAndSync() {
        Activity time = tapOpens(openBaseSettings().findViewById(R.id.iv_setting_time));
        // The page starts in 24-hour format. Choosing the 12-hour entry stores the string 12 in
        // dev_gtime's timeFormat and updates the row.
        assertTrue(texts(time).contains(time.getString(R.string.str_time_format_24)));

        tap(time.findViewById(R.id.iv_setting_time_format));
        tapText(dialog(), time.getString(R.string.str_time_format_12));
        assertEquals("12", camera("dev_gtime").getString("timeFormat"));
        assertTrue(texts(time).contains(time.getString(R.string.str_time_format_12)));

        // The switch sets the camera's clock and zone to the phone's.
        TimeZone phone = TimeZone.getDefault();
        // The JVM default zone is GMT+03:00 only for the touch. The camera must then receive
        // +03:00 as tz, and the manual time block hides while syncing is on.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"));
        try {
            touch(time.findViewById(R.id.sb_setting_get_time));
        } finally {
            // Restoring in finally keeps the changed default from reaching later tests, even when
            // the touch throws.
            TimeZone.setDefault(phone);
        }
        assertEquals("+03:00", camera("dev_gtime").getString("tz"));
        assertFalse(time.findViewById(R.id.ll_setting_time).isShown());
        assertEquals(time.getString(R.string.str_update_success), toast());
    }

    /** The zone list runs UTC+00..+12, then UTC-01..-12; both pages read "-05:00" as UTC-05:00. */
    @Test
    public void timeZoneList() {
        SettingActivity page = openSettings();
        Activity base = tapOpens(page.findViewById(R.id.iv_setting_base));
        Activity time = tapOpens(base.findViewById(R.id.iv_setting_time));

        tap(time.findViewById(R.id.iv_setting_time_message));
        // The zone dialog is an AlertDialog with 25 entries: 13 from UTC+00 to +12, then 12 from
        // UTC-01 to -12.
        ListView zones = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(25, zones.getCount());
        // Position 17 is UTC-05:00: UTC-01 is at 13, so -05 is at 13 + 4. Scrolling there lets
        // that row be laid out so tapText can find it.
        zones.setSelection(17);
        settle();
        tapText(dialog(), "UTC-05:00");

        assertEquals("-05:00", camera("dev_gtime").getString("tz"));
        assertTrue(texts(time).contains("UTC-05:00"));
        // The about page, reached from the same settings page, must show the same zone label.
        Activity info = tapOpens(page.findViewById(R.id.rl_dev_about));
        assertEquals("UTC-05:00", text(info, R.id.tv_dev_time_zone));
    }

    @Test
    public void wiredNetworkAddress() {
        Activity net = tapOpens(openSettings().findViewById(R.id.tv_net_setting));
        assertEquals("192.168.1.64", ((UserItemView) net.findViewById(R.id.iv_setting_ip)).getRightContext());

        // The address dialog only edits the value; btn_save_ip sends it. The saved eth block must
        // then hold the new address with DHCP off and its mask kept.
        tap(net.findViewById(R.id.iv_setting_ip));
        ((EditText) dialog().findViewById(R.id.et_dialog_note)).setText("192.168.1.80");
        tap(dialog().findViewById(R.id.btn_ok));
        tap(net.findViewById(R.id.btn_save_ip));
        settle();

        JSONObject eth = camera("ifconfig_get_inet").getJSONObject("eth");
        assertEquals("192.168.1.80", eth.getString("addr"));
        assertFalse(eth.getBooleanValue("bDHCP"));
        assertEquals("255.255.255.0", eth.getString("mask"));
    }

    @Test
    public void joinAnotherWifi() {
        Activity net = tapOpens(openSettings().findViewById(R.id.tv_net_setting));
        assertEquals("HomeWifi", text(net, R.id.tv_ssid));

        Activity aps = tapOpens(net.findViewById(R.id.rl_ssid));
        // Choosing Office asks for its password. returnResult(net, aps) delivers the list page's
        // result to the network page, and the camera and the SSID row must then both hold the new
        // network.
        tapText(aps.getWindow().getDecorView(), "Office");
        ((EditText) dialog().findViewById(R.id.et_dialog_note)).setText("office-pass");
        tap(dialog().findViewById(R.id.btn_ok));
        returnResult(net, aps);

        JSONObject wifi = camera("ifconfig_get_inet").getJSONObject("wifi");
        assertEquals("Office", wifi.getString("ssid"));
        assertEquals("office-pass", wifi.getString("passwd"));
        assertEquals("Office", text(net, R.id.tv_ssid));
    }

    /** A 4G camera's network page shows its card on the 4G tab. */
    @Test
    public void fourGNetwork() {
        // Seeds a camera whose current interface is 4G and which supports eth and 4G; _4G carries
        // the card's ICCID, mode and signal quality 75.
        CameraState.input(CAM, "ifconfig_get_inet", JSON.parseObject("{\"iface\": \"4G\","
                + " \"ifaceSupport\": [\"eth\", \"4G\"], \"_4G\": {\"name\": \"usb0\","
                + " \"iccid\": \"89860000000000000001\", \"mode\": \"LTE\", \"quality\": 75}}"));

        Activity net = tapOpens(openSettings().findViewById(R.id.tv_net_setting));

        // With 4G current, the rb_net_wifi tab carries the current 4G caption and rb_net_line the
        // wired one, so these tab ids do not match their captions.
        assertEquals(net.getString(R.string.str_4_g_network_cur), text(net, R.id.rb_net_wifi));
        assertEquals(net.getString(R.string.str_wired_network), text(net, R.id.rb_net_line));
        assertEquals("89860000000000000001", ((UserItemView) net.findViewById(R.id.iv_setting_4g_iccid)).getRightContext());
        assertEquals("75", ((UserItemView) net.findViewById(R.id.iv_setting_4g_signal)).getRightContext());
        assertTrue(net.findViewById(R.id.iv_setting_4g_iccid).isShown());
    }

    /** A camera that lists its Wi-Fi first opens on that page, under the first tab. */
    @Test
    public void wifiListedFirst() {
        CameraState.input(CAM, "ifconfig_get_inet", JSON.parseObject("{\"iface\": \"wifi\","
                + " \"ifaceSupport\": [\"wifi\", \"eth\"]}"));

        Activity net = tapOpens(openSettings().findViewById(R.id.tv_net_setting));

        // With wifi listed first, the captions swap: rb_net_line shows the current Wi-Fi caption
        // and is checked, and the pager opens on page 0.
        assertEquals(net.getString(R.string.str_wifi_network_cur), text(net, R.id.rb_net_line));
        assertEquals(net.getString(R.string.str_wired_network), text(net, R.id.rb_net_wifi));
        assertTrue(((RadioButton) net.findViewById(R.id.rb_net_line)).isChecked());
        assertEquals(0, ((ViewPager) net.findViewById(R.id.vp_net_main)).getCurrentItem());
    }

    /** Turned, the network page asks the camera again and shows its wired address. */
    @Test
    public void networkPageAfterATurn() {
        // recreate returns the rebuilt activity, and its IP row must again hold the camera's wired
        // address.
        Activity net = recreate(tapOpens(openSettings().findViewById(R.id.tv_net_setting)));

        assertEquals("192.168.1.64", ((UserItemView) net.findViewById(R.id.iv_setting_ip)).getRightContext());
    }

    /** A zone past +12 has no entry in the list; it is shown as the camera reports it. */
    @Test
    public void timeZonePastTwelve() {
        CameraState.input(CAM, "dev_gtime", JSON.parseObject("{\"tz\": \"+13:00\"}"));
        SettingActivity page = openSettings();
        Activity time = tapOpens(tapOpens(page.findViewById(R.id.iv_setting_base)).findViewById(R.id.iv_setting_time));

        assertEquals("+13:00", ((UserItemView) time.findViewById(R.id.iv_setting_time_message)).getRightContext());
        Activity info = tapOpens(page.findViewById(R.id.rl_dev_about));
        // The about page must not show a list entry such as UTC-01:00 for an offset outside the
        // list.
        assertFalse(texts(info).contains("UTC-01:00"));
    }

    /** Turning on automatic addresses on a camera with a fixed address sends DHCP to it. */
    @Test
    public void wiredNetworkBackToDhcp() {
        // Seeds eth with DHCP off. Touching sb_setting_getip alone, with no save button, must set
        // bDHCP to true on the camera.
        CameraState.input(CAM, "ifconfig_get_inet", JSON.parseObject("{\"eth\": {\"bDHCP\": false}}"));
        Activity net = tapOpens(openSettings().findViewById(R.id.tv_net_setting));

        touch(net.findViewById(R.id.sb_setting_getip));

        assertTrue(camera("ifconfig_get_inet").getJSONObject("eth").getBooleanValue("bDHCP"));
    }
}
