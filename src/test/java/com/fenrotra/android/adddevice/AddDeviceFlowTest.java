/*
 * Robolectric tests that walk each way of adding a camera: Bluetooth, the camera's hotspot, a
 * soft-AP device, a Wi-Fi QR code shown to the camera, a LAN search, a 4G bind code, a scanned
 * label and a share code from another account. Tests set up the shared camera object, sign in,
 * start from the home tab and move screen by screen with openStarted and next. Most paths end in
 * nameIt, which names the device and waits for it in the home list. The result is then checked in
 * IoTCloud by owner and nickname. wifiCameraSteps and pickFoundCamera hold legs that several tests
 * share.
 */
package com.fenrotra.android.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.AddALiBaseDevStep4WaitConnectActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep2EnterWifiInfoActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep3ScanQRCodeActivity;
import com.fenrotra.android.core.activity.adddevice.AddDevStep4WaitConnectActivity;
import com.fenrotra.android.core.activity.adddevice.ScanDevListActivity;
import com.fenrotra.android.core.activity.adddevice.ScanWifiListActivity;
import com.fenrotra.android.core.activity.adddevice.UpdateDevNameActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.server.CameraBluetooth;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Each way of adding a camera, from the home tab to the camera in the home list with its name. */
public class AddDeviceFlowTest extends AddDeviceTestCase {

    /**
     * Set by signIn from the login answer and compared with the owner that IoTCloud records.
     */
    private String userId;

    private void signIn() {
        // registerAndLogIn returns the login JSON, and only its userId is kept.
        userId = registerAndLogIn("ann@example.com", "secret123").get("userId").getAsString();
    }

    @Test
    public void bluetooth() {
        signIn();
        // The serial BLE0000001 is what the Bluetooth list shows after the Hhiot_ prefix, and
        // iot-ble-1 is the id the cloud checks use at the end.
        camera.setCamera("BLE0000001", "sec00002", "pkBle", "cam-ble", "iot-ble-1");
        camera.inRange(HOME_WIFI, HOME_PASSWORD, 90);
        // A second network in range lets the Wi-Fi list check wait for one name and then pick the
        // other.
        camera.inRange("Neighbour", "other", 30);
        new CameraBluetooth(camera).advertise("11:22:33:44:55:66", -40);
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_dev);
        Activity add = openStarted();
        RecyclerView found = add.findViewById(R.id.rl_scan_dev_list);
        // The row is awaited by its advertised name before the first child is tapped, which relies
        // on the camera being the first row.
        waitFor("the camera over Bluetooth", 5000, () -> shown(add).contains("Hhiot_BLE0000001"));
        tap(found.getChildAt(0));

        Activity wifi = next("the Wi-Fi step after connecting", 10000);
        assertEquals(AddDevStep2EnterWifiInfoActivity.class, wifi.getClass());
        // The camera's Wi-Fi list arrives in a dialog; seeing Neighbour there shows the list has
        // loaded, and the home network is picked from the same dialog.
        waitFor("the camera's Wi-Fi list", 10000, () -> shown(dialog()).contains("Neighbour"));
        tapText(dialog(), HOME_WIFI);
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText(HOME_PASSWORD);
        tap(wifi.findViewById(R.id.btn_step_next));

        Activity wait = openStarted();
        assertEquals(AddDevStep4WaitConnectActivity.class, wait.getClass());
        // camera.network() turns to the home network only once the camera has joined with the
        // typed password.
        waitFor("the camera on the home Wi-Fi", 5000, () -> HOME_WIFI.equals(camera.network()));
        nameIt(next("the naming step", 15000), "Porch");
        // The camera goes to the user who is signed in, so the owner matches the id saved by
        // signIn.
        assertEquals(userId, IoTCloud.ownerOf("iot-ble-1"));
        assertEquals("Porch", IoTCloud.nickNameOf("iot-ble-1"));
    }

    @Test
    public void cameraHotspot() {
        signIn();
        camera.setCamera("HOT0000001", "sec00004", "pkHot", "cam-hot", "iot-hot-1");
        camera.inRange(HOME_WIFI, HOME_PASSWORD, 80);
        // phoneSees makes both the home network and the camera's hotspot visible to the phone,
        // which is how the hotspot reaches the app's Wi-Fi scan.
        phoneSees(HOME_WIFI, camera.hotspotSsid());
        Activity scan = wifiCameraSteps(R.id.rl_net_ap_add);
        assertEquals(ScanWifiListActivity.class, scan.getClass());
        waitFor("the camera's hotspot in the scan", 5000, () -> shown(scan).contains("Hhiot_HOT0000001"));
        tapText(scan.getWindow().getDecorView(), "Hhiot_HOT0000001");

        Activity connect = openStarted();
        tap(connect.findViewById(R.id.btn_step_next));
        // The phone joins the camera's hotspot only after the app has asked for it, and that is
        // what lets the Wi-Fi step open.
        phoneJoinsRequested(camera.hotspotSsid());
        Activity wifi = next("the Wi-Fi step on the hotspot", 5000);
        waitFor("the camera's Wi-Fi list", 5000, () -> shown(dialog()).contains(HOME_WIFI));
        tapText(dialog(), HOME_WIFI);
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText(HOME_PASSWORD);
        tap(wifi.findViewById(R.id.btn_step_next));

        assertEquals(AddDevStep4WaitConnectActivity.class, openStarted().getClass());
        waitFor("the camera on the home Wi-Fi", 5000, () -> HOME_WIFI.equals(camera.network()));
        nameIt(next("the naming step", 15000), "Hall");
        assertEquals("Hall", IoTCloud.nickNameOf("iot-hot-1"));
    }

    @Test
    public void softApDevice() {
        signIn();
        // This device comes from LocalDeviceMgr rather than the camera object, and its hotspot
        // name is what the scan is searched for.
        LocalDeviceMgr.addSoftApDevice("pkAli", "ali-dev-1", "adh_pkAli_ali-dev-1");
        phoneSees(HOME_WIFI, "adh_pkAli_ali-dev-1");
        Activity scan = wifiCameraSteps(R.id.rl_net_ap_add);
        waitFor("the device's hotspot in the scan", 5000, () -> shown(scan).contains("adh_pkAli_ali-dev-1"));
        tapText(scan.getWindow().getDecorView(), "adh_pkAli_ali-dev-1");

        Activity wifi = openStarted();
        // The SSID box is filled in from the phone's current network.
        assertEquals(HOME_WIFI, ((EditText) wifi.findViewById(R.id.et_wifi_ssid)).getText().toString());
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText(HOME_PASSWORD);
        tap(wifi.findViewById(R.id.btn_step_next));
        // Soft-AP devices use their own waiting screen.
        assertEquals(AddALiBaseDevStep4WaitConnectActivity.class, openStarted().getClass());
        nameIt(next("the naming step", 15000), "Plug");
        // No fixed id is given for this device, so it is read back as the user's first device.
        String iotId = IoTCloud.devicesOf(userId).get(0);
        assertEquals("Plug", IoTCloud.nickNameOf(iotId));
    }

    @Test
    public void wifiQrCode() {
        signIn();
        camera.setCamera("QRC0000001", "sec00005", "pkQr", "cam-qr", "iot-qr-1");
        camera.inRange(HOME_WIFI, HOME_PASSWORD, 70);
        Activity wifi = wifiCameraSteps(R.id.rl_scan_add);
        assertEquals(HOME_WIFI, ((EditText) wifi.findViewById(R.id.et_wifi_ssid)).getText().toString());
        ((EditText) wifi.findViewById(R.id.et_wifi_pwd)).setText(HOME_PASSWORD);
        tap(wifi.findViewById(R.id.btn_step_next));

        Activity code = openStarted();
        // cameraReads has the camera read the QR image, and the camera is on the home Wi-Fi right
        // after, so the code carries the network settings.
        cameraReads(code.findViewById(R.id.iv_add_dev_qr_code));
        assertEquals(HOME_WIFI, camera.network());
        tap(code.findViewById(R.id.btn_step_next));
        // After the code step the app opens the LAN search list, where pickFoundCamera finds the
        // camera.
        nameIt(pickFoundCamera(openStarted()), "Attic");
        assertEquals("Attic", IoTCloud.nickNameOf("iot-qr-1"));
    }

    @Test
    public void cameraOnTheLan() {
        signIn();
        camera.setCamera("LAN0000001", "sec00001", "pkLan", "cam-lan", "iot-lan-1");
        // The camera is plugged in, so the list reached through tv_more finds it without any Wi-Fi
        // step.
        camera.plugIn();
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_dev);
        tap(openStarted().findViewById(R.id.tv_more));
        nameIt(pickFoundCamera(openStarted()), "Garage");
        assertEquals(userId, IoTCloud.ownerOf("iot-lan-1"));
    }

    @Test
    public void fourGCamera() {
        signIn();
        camera.setCamera("4GC0000001", "sec00006", "pk4g", "cam-4g", "iot-4g-1");
        // A card id is set for the 4G camera, and no Wi-Fi network is put in range.
        camera.setCardId("8986001234567890");
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_dev);
        // These three taps lead through the 4G steps to the QR code screen.
        tap(openStarted().findViewById(R.id.rl_4g_dev));
        tap(openStarted().findViewById(R.id.btn_step_next));
        tap(openStarted().findViewById(R.id.btn_step_next));
        Activity code = openStarted();
        assertEquals(AddDevStep3ScanQRCodeActivity.class, code.getClass());
        ImageView qr = code.findViewById(R.id.iv_add_dev_qr_code);
        // The bind code is drawn into the ImageView later, so the test waits for a BitmapDrawable
        // before the camera reads it.
        waitFor("the bind code", 5000, () -> qr.getDrawable() instanceof BitmapDrawable);
        cameraReads(qr);
        tap(code.findViewById(R.id.btn_step_next));
        assertEquals(AddDevStep4WaitConnectActivity.class, openStarted().getClass());
        Activity naming = next("the naming step", 15000);
        // The naming step learns the device type from the dev_type extra.
        assertEquals("dev_type_4g", naming.getIntent().getStringExtra("dev_type"));
        nameIt(naming, "Barn");
        assertEquals("Barn", IoTCloud.nickNameOf("iot-4g-1"));
    }

    @Test
    public void scannedLabel() {
        signIn();
        camera.setCamera("LBL0000001", "sec00003", "pkLbl", "cam-lbl", "iot-lbl-1");
        camera.plugIn();
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_scan);
        AddDeviceScanActivity scan = openStarted();
        // The label's u and s values match the first two values given to setCamera.
        scanned(scan, "https://qr.example/dev?m=C1&u=LBL0000001&s=sec00003");
        nameIt(next("the naming step", 5000), "Shed");
        assertEquals(userId, IoTCloud.ownerOf("iot-lbl-1"));
    }

    @Test
    public void sharedDevice() {
        camera.setCamera("SHR0000001", "sec00007", "pkShr", "cam-shr", "iot-shr-1");
        camera.plugIn();
        // The camera is bound to another account first, and that account's id is kept to check the
        // owner at the end.
        String bobId = ownedByAnother("SHR0000001", "iot-shr-1", "pkShr", "cam-shr");
        // A one-element array lets the anonymous callback store the key, since a local variable it
        // captures must be effectively final.
        String[] qrKey = new String[1];
        IPCManager.getInstance().generateShareQRCode(Collections.singletonList("iot-shr-1"), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // The response data is read as a fastjson JSONObject for its qrKey.
                qrKey[0] = ((com.alibaba.fastjson.JSONObject) response.getData()).getString("qrKey");
            }
        });
        // onFailure stores nothing, so if the request fails the key stays null and this wait runs
        // out.
        waitFor("Bob's share code", 5000, () -> qrKey[0] != null);

        // The test signs in as the new user only once the share code exists.
        signIn();
        Activity main = home();
        // With no devices yet the home tab shows the no-device page; it can take time to appear,
        // so both its presence and its visibility are polled.
        waitFor("the no-device page", 5000, () -> main.findViewById(R.id.btn_no_dev_add) != null
                && main.findViewById(R.id.btn_no_dev_add).isShown());
        tap(main.findViewById(R.id.btn_no_dev_add));
        scanned(openStarted(), qrKey[0]);
        nameIt(next("the naming step", 5000), "Bob's porch");
        // Sharing adds the camera to the new user's list, while the owner stays the other account.
        assertEquals(Arrays.asList("iot-shr-1"), IoTCloud.devicesOf(userId));
        assertEquals(bobId, IoTCloud.ownerOf("iot-shr-1"));
    }

    /** From the home tab's + menu to the Wi-Fi camera's way of joining the network. */
    private static Activity wifiCameraSteps(int way) {
        // way is the view id of a joining method on the camera screen, such as rl_net_ap_add or
        // rl_scan_add.
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_dev);
        tap(openStarted().findViewById(R.id.rl_smart_camera));
        tap(openStarted().findViewById(way));
        tap(openStarted().findViewById(R.id.btn_step_next));
        // The screen returned differs by way: the Wi-Fi scan list for the hotspot and the Wi-Fi
        // step for the QR code.
        return openStarted();
    }

    /** The LAN search lists the camera; tapping it adds it. */
    private static Activity pickFoundCamera(Activity list) {
        assertEquals(ScanDevListActivity.class, list.getClass());
        RecyclerView found = list.findViewById(R.id.rl_scan_dev_list);
        // substring(6) drops the first six characters of the hotspot name, so for a name like
        // Hhiot_LAN0000001 the list is searched for LAN0000001.
        waitFor("the camera found on the LAN", 8000, () -> shown(list).contains(camera.hotspotSsid().substring(6)));
        // The first row is tapped, so the found camera has to be on top.
        tap(found.getChildAt(0));
        return next("the naming step", 8000);
    }

    /** Names the new camera; the home list then shows it. */
    private static void nameIt(Activity naming, String name) {
        assertEquals(UpdateDevNameActivity.class, naming.getClass());
        ((EditText) naming.findViewById(R.id.et_dev_name)).setText(name);
        tap(naming.findViewById(R.id.btn_step_next));
        // Once the name is saved, the app returns to the main screen within 5 s.
        Activity main = next("the home screen", 5000);
        assertEquals(MainActivity.class, main.getClass());
        waitFor("the camera in the home list", 5000, () -> shown(main).contains(name));
        assertTrue(shown(main).contains(name));
    }

    @Test
    public void bluetoothWifiListWithAccentedName() {
        signIn();
        camera.setCamera("BLE0000002", "sec00008", "pkBle", "cam-ble2", "iot-ble-2");
        // The ë of the first name spans the first two Bluetooth packets of the camera's answer.
        camera.inRange("Zoë's Wi-Fi", "zoepass1", 70);
        camera.inRange(HOME_WIFI, HOME_PASSWORD, 90);
        new CameraBluetooth(camera).advertise("11:22:33:44:55:77", -40);
        Activity main = home();
        addMenu(main, R.id.tv_jump_add_dev);
        Activity add = openStarted();
        RecyclerView found = add.findViewById(R.id.rl_scan_dev_list);
        waitFor("the camera over Bluetooth", 5000, () -> shown(add).contains("Hhiot_BLE0000002"));
        tap(found.getChildAt(0));

        // Only the arrival of the Wi-Fi step matters here, since the dialog carries the list.
        next("the Wi-Fi step after connecting", 10000);
        // The wait is for the home network, added after the accented one, so the accented name is
        // checked only once that later entry has arrived.
        waitFor("the camera's Wi-Fi list", 10000, () -> shown(dialog()).contains(HOME_WIFI));
        assertTrue(shown(dialog()).contains("Zoë's Wi-Fi"));
    }
}
