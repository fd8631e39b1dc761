package com.fenrotra.android.adddevice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.fenrotra.android.R;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.ble.BleManager;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.WiFiUtils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.CameraService;
import com.fenrotra.android.support.AppTestCase;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The adding flows: a signed-in user with the permissions granted, location and Bluetooth on, the
 * phone on the home Wi-Fi, and a camera (CameraService) on this machine that the app is pointed at.
 */
public abstract class AddDeviceTestCase extends AppTestCase {

    static final String HOME_WIFI = "HomeNet";
    static final String HOME_PASSWORD = "homepass1";

    static CameraService camera;

    @BeforeClass
    public static void startCamera() throws IOException {
        if (camera == null) {
            camera = new CameraService().start();
        }
        camera.pointAppHere();
    }

    @Before
    public void phoneAndCamera() throws Exception {
        camera.reset();
        // Frames are drawn only as the looper's clock passes them: the 100 s progress of the
        // waiting screens runs with the clock, not to its end at the first idle.
        ShadowChoreographer.setPaused(true);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The previous test's add screen is not destroyed: its Bluetooth scan is still marked on.
        BleManager.getInstance().stopScan();
        // WiFiUtils keeps the WifiManager of the App it was first made with.
        Field f = WiFiUtils.class.getDeclaredField("mWifiManager");
        f.setAccessible(true);
        f.set(WiFiUtils.getInstance(), wifi());
        phoneOn(HOME_WIFI);
    }

    // ---- the phone ----

    static WifiManager wifi() {
        return (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The phone is on the Wi-Fi network ssid. */
    static Network phoneOn(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi()).setConnectionInfo(info);
        Network network = ShadowNetwork.newInstance(100);
        shadowOf(connectivity()).addNetwork(network, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        shadowOf(connectivity()).setNetworkCapabilities(network,
                new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build());
        return network;
    }

    /** The Wi-Fi networks the phone's scans find. */
    static void phoneSees(String... ssids) {
        List<ScanResult> results = new ArrayList<>();
        for (String ssid : ssids) {
            ScanResult r = new ScanResult();
            r.SSID = ssid;
            r.BSSID = "02:00:00:00:00:" + String.format("%02x", results.size());
            r.capabilities = ssid.startsWith("Hhiot_") || ssid.startsWith("adh_") ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]";
            r.level = -50;
            results.add(r);
        }
        shadowOf(wifi()).setScanResults(results);
    }

    /** The user confirms the network the app asked for: the phone joins ssid. */
    static void phoneJoinsRequested(String ssid) {
        Network network = phoneOn(ssid);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity()).getNetworkCallbacks())) {
            callback.onAvailable(network);
        }
        idle();
    }

    /** The camera's lens reads the QR code the phone's screen shows in view. */
    static void cameraReads(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = b.getWidth();
        int h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        try {
            camera.scanCode(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels))), hints).getText());
        } catch (ReaderException e) {
            throw new AssertionError("no QR code on the screen", e);
        }
    }

    /**
     * The device is bound to another account, bob@example.com (at the vendor
     * server and in the cloud), who stays signed in; returns bob's user id.
     */
    static String ownedByAnother(String uuid, String iotId, String productKey, String deviceName) {
        String bobId = registerAndLogIn("bob@example.com", "secret456").get("userId").getAsString();
        JsonObject bind = new JsonObject();
        bind.addProperty("uuid", uuid);
        bind.addProperty("devNo", iotId);
        bind.addProperty("event", "bind");
        post("/device/thirdEvent", bind, (String) SharedPreferenceUtils.getInstance().getParam("token", ""));
        IoTCloud.addBoundDevice(bobId, iotId, productKey, deviceName, "Bob's camera");
        return bobId;
    }

    // ---- screens ----

    /** The scan screen's camera reads a code: the decoded text goes to the screen as ScanManager hands it on. */
    static void scanned(AddDeviceScanActivity scan, String text) {
        scan.scanResult(new Result(text, null, null, BarcodeFormat.QR_CODE), new Bundle());
        idle();
    }

    /** The app from its launcher: the signed-in user's home screen. */
    static Activity home() {
        Robolectric.buildActivity(StartActivity.class).setup();
        return openStarted();
    }

    /** Opens the home tab's "+" menu and taps the entry. */
    static void addMenu(Activity main, int entry) {
        tap(main.findViewById(R.id.ilop_main_add_btn));
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertNotNull("the + menu", menu);
        tap(menu.getContentView().findViewById(entry));
    }

    /** Opens the next screen the app starts, waiting up to timeoutMs (real time) for it. */
    static <T extends Activity> T next(String what, long timeoutMs) {
        waitFor(what, timeoutMs, () -> shadowOf(app()).peekNextStartedActivity() != null);
        return openStarted();
    }

    /**
     * Waits (real time, up to timeoutMs) until the condition holds. The main looper's clock runs
     * on with real time meanwhile, so the app's timers keep pace with the servers and the
     * background threads (the screen's frames are drawn as the clock passes them).
     */
    static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long start = System.nanoTime();
        long last = start;
        while (true) {
            long now = System.nanoTime();
            idleFor(Duration.ofNanos(Math.max(now - last, 1_000_000L)));
            last = now;
            if (condition.getAsBoolean()) {
                return;
            }
            if (now - start > timeoutMs * 1_000_000L) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The window of the dialog shown last (a tip, a bottom sheet), or null. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The texts the view shows. */
    static String shown(View root) {
        return String.join("\n", texts(root));
    }

    /** The texts the activity shows.*/
    static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }
}
