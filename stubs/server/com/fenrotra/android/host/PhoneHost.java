// Stand-in for the phone: runs the app (App and its launcher StartActivity) under Robolectric as a
// phone would start it, keeps its stack of screens, carries out a user's steps (type, tap, back,
// wait) and shows what the screen shows: the texts, printed in order, and a PNG screenshot.
package com.fenrotra.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iotx.linkvisual.devmodel.CameraState;
import com.fenrotra.android.core.common.pay.AndroidExecutor;
import com.fenrotra.android.server.CameraBluetooth;
import com.fenrotra.android.server.CameraService;
import com.fenrotra.android.server.VendorServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.library.zxing.ScanListener;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The start command's program ({@code mvn -q -Pstart test}, see the README). Settings (system
 * properties):
 * <ul>
 * <li>{@code app.http.base.url}: the vendor API to use; unset or empty starts VendorServer on a
 * free port of this machine.</li>
 * <li>{@code phone.script}: a file of user steps, one a line; {@code phone.steps}: the same steps
 * separated by ';'. Steps: {@code type <view-id> <text>}, {@code typecode <view-id> <account>}
 * (types the last verification code the local server made for the account), {@code tap
 * <view-id>} or {@code tap "<text>"}, {@code press <view-id>} or {@code press "<text>"} (a long
 * press), {@code taps <n> <view-id>} or {@code taps <n> "<text>"} (quick taps, about 100 ms apart),
 * {@code touch <view-id> <x> <y> [ms]} (a finger held on that point of the view, in px),
 * {@code page "<text>" [n]} (a button or link of the shown web page, played as its script does),
 * {@code wait <ms>}, {@code back}, {@code shot <name>},
 * {@code grant <permission>...}, {@code camera <uuid> <secret> <productKey> <deviceName> <iotId>},
 * {@code alarm <iotId> <type> <minutesAgo> <text>} (with its recording on the SD card and, under an
 * open cloud plan, its clip in the cloud),
 * {@code owned <account> <iotId> <name> [offline]},
 * {@code record card|cloud <iotId> <minutesAgo> <seconds>}, {@code plan <devNo> <status> <days>},
 * {@code scan <shot-name or text>}, {@code localcamera <uuid> <secret> <productKey> <deviceName>
 * <iotId> [cable] [ble] [wifi=<ssid>:<password>]... [sim=<iccid>]} (a new camera near the phone,
 * answering on its hotspot, the LAN and Bluetooth through CameraService), {@code lens <shot-name or
 * text>} (that camera reads the code), {@code wifiscan <ssid>...} (the networks the phone's Wi-Fi
 * scans find), {@code join <ssid>} (the phone joins the network, as the user picks it),
 * {@code softap <productKey> <deviceName>} (a device-center device offers its hotspot), {@code reports <iotId> <method>} (prints what the camera
 * stand-in now answers to the get method), {@code release <version> [force] <text>} (the server
 * offers a newer app release), {@code notification} (opens the newest notification),
 * {@code wechat <user>} (the WeChat app is on the phone, signed in as the WeChat user: it answers
 * the app's sign-in with that user and its payments unpaid), {@code photo <shot-name or file>} (the
 * phone's gallery holds that picture); lines starting with '#' are comments. The phone's media
 * index (MediaIndex) and crop app (CropApp) are always there.</li>
 * <li>{@code phone.out}: folder of the screenshots (default target/phone).</li>
 * <li>{@code phone.log}: true prints the app's log to stderr.</li>
 * </ul>
 * After the start the screen is shot as "start"; each shot prints the texts and writes NAME.png.
 * The phone turns when the top screen asks for landscape or portrait, as with auto-rotation on.
 */
public final class PhoneHost {

    private PhoneHost() {
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) {
            // The session's classes come from Robolectric's class loader: compare by name.
            if (f.getException().getClass().getName().equals(StepException.class.getName())) {
                System.err.println("phone: " + f.getMessage());
            } else {
                System.err.println("phone: the app failed: " + f.getTrace());
            }
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A step the screen does not allow (no such view, nothing to tap). */
    static final class StepException extends RuntimeException {
        StepException(String message) {
            super(message);
        }
    }

    /** The phone's one session, run by Robolectric's runner: a 720x1480 screen, real drawing. */
    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi", shadows = MediaIndex.Scanner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

        /** The camera of the steps localcamera and lens. */
        static CameraService localCamera;

        /** Runs before Robolectric creates the App, so the App reads the server's URL. */
        @BeforeClass
        public static void startServer() throws IOException {
            String url = System.getProperty("app.http.base.url", "");
            if (url.isEmpty()) {
                VendorServer server = new VendorServer().start(0);
                System.setProperty("app.http.base.url", server.getBaseUrl());
                System.out.println("vendor API server: " + server.getBaseUrl());
            } else {
                System.out.println("vendor API: " + url);
            }
            // The camera's local services (hotspot, LAN search) answer on this machine; the app's
            // LAN search goes there, never to the network's broadcast address.
            localCamera = new CameraService().start();
            localCamera.pointAppHere();
        }

        @Test
        public void run() throws Exception {
            if (Boolean.getBoolean("phone.log")) {
                ShadowLog.stream = System.err;
            }
            // Frames are drawn as the looper's clock passes them (the steps let it run with real
            // time), so an animation, such as a 100 s progress, takes its time as on a phone.
            ShadowChoreographer.setPaused(true);
            Phone phone = new Phone(new File(System.getProperty("phone.out", "target/phone")));
            phone.launch();
            phone.shot("start");
            for (String line : steps()) {
                phone.step(line.trim());
            }
        }

        private static List<String> steps() throws IOException {
            List<String> lines = new ArrayList<>();
            String file = System.getProperty("phone.script", "");
            if (!file.isEmpty()) {
                lines.addAll(Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8));
            }
            String inline = System.getProperty("phone.steps", "");
            if (!inline.isEmpty()) {
                lines.addAll(Arrays.asList(inline.split(";")));
            }
            return lines;
        }
    }

    /** The phone's screen stack and the steps a user takes on it. */
    static final class Phone {

        /**
         * A user's pause between two taps: more than the 500 ms of real time within which the
         * app drops a second tap (ActivityUtils.isFastClick).
         */
        private static final long TAP_GAP_MS = 600;

        private final File out;
        private final List<Screen> stack = new ArrayList<>();
        private int toasts;
        private long lastTap;

        Phone(File out) {
            this.out = out;
        }

        /** An open activity and, if it was started for a result, the request code. */
        private static final class Screen {
            final ActivityController<? extends Activity> controller;
            final int requestCode;

            Screen(ActivityController<? extends Activity> controller, int requestCode) {
                this.controller = controller;
                this.requestCode = requestCode;
            }

            Activity activity() {
                return controller.get();
            }
        }

        private static Application app() {
            return RuntimeEnvironment.getApplication();
        }

        /** Taps the app's icon: the launcher activity of the manifest opens. */
        void launch() {
            // The phone's own programs: its media index (an empty gallery) and its crop app.
            MediaIndex.install();
            CropApp.install(app());
            Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
            open(launcher, -1);
            settle(300);
        }

        /** Waits out a user's pause after the previous tap. */
        private void waitTapGap() {
            settle(Math.max(0, lastTap + TAP_GAP_MS - System.currentTimeMillis()));
        }

        void step(String line) throws Exception {
            if (line.isEmpty() || line.startsWith("#")) {
                return;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            switch (parts[0]) {
                case "type":
                    field(parts[1]).setText(parts.length > 2 ? parts[2] : "");
                    settle(100);
                    break;
                case "typecode":
                    String code = VendorServer.lastVerifyCode(parts[2]);
                    if (code == null) {
                        throw new StepException("the local server made no code for " + parts[2]);
                    }
                    field(parts[1]).setText(code);
                    settle(100);
                    break;
                case "tap":
                    waitTapGap();
                    String what = line.substring(4).trim();
                    tap(find(what), what);
                    // The gap counts from the end of the tap: the app's handlers (and their
                    // fast-tap checks) may run a while after the tap began.
                    lastTap = System.currentTimeMillis();
                    settle(300);
                    break;
                case "press":
                    waitTapGap();
                    String held = line.substring(5).trim();
                    if (!press(find(held))) {
                        throw new StepException("nothing takes a long press there: " + held);
                    }
                    lastTap = System.currentTimeMillis();
                    settle(300);
                    break;
                case "taps":
                    if (parts.length < 3) {
                        throw new StepException("taps N VIEW-ID|\"TEXT\"");
                    }
                    waitTapGap();
                    // As fast as a finger: about 100 ms apart, the app running in between.
                    for (int i = Integer.parseInt(parts[1]); i > 0; i--) {
                        tap(find(parts[2]), parts[2]);
                        settle(i > 1 ? 100 : 0);
                    }
                    lastTap = System.currentTimeMillis();
                    settle(300);
                    break;
                case "touch":
                    String[] finger = line.split("\\s+");
                    if (finger.length < 4 || finger.length > 5) {
                        throw new StepException("touch VIEW-ID X Y [MS]");
                    }
                    waitTapGap();
                    // A finger that is not held rests about as long as a tap's.
                    touch(find(finger[1]), Float.parseFloat(finger[2]), Float.parseFloat(finger[3]),
                            finger.length > 4 ? Long.parseLong(finger[4]) : 100);
                    lastTap = System.currentTimeMillis();
                    settle(300);
                    break;
                case "wait":
                    settle(Long.parseLong(parts[1]));
                    break;
                case "back":
                    Screen top = top();
                    if (top != null) {
                        top.activity().onBackPressed();
                    }
                    settle(300);
                    break;
                case "shot":
                    shot(parts.length > 1 ? parts[1] : "shot");
                    break;
                case "grant":
                    // The phone's settings allow the app the permissions (names without the
                    // "android.permission." prefix).
                    for (String name : line.substring(5).trim().split("\\s+")) {
                        shadowOf(app()).grantPermissions("android.permission." + name);
                    }
                    break;
                case "camera":
                    camera(line.split("\\s+"));
                    break;
                case "owned":
                    owned(line.split("\\s+"));
                    break;
                case "alarm":
                    alarm(line.split("\\s+", 5));
                    settle(300);
                    break;
                case "record":
                    record(line.split("\\s+"));
                    break;
                case "plan":
                    String[] plan = line.split("\\s+");
                    VendorServer.setCloudPlan(plan[1], Integer.parseInt(plan[2]), Integer.parseInt(plan[3]));
                    break;
                case "scan":
                    scan(line.substring(4).trim());
                    settle(300);
                    break;
                case "localcamera":
                    localCamera(line.split("\\s+"));
                    break;
                case "softap":
                    // softap PRODUCT_KEY DEVICE_NAME: a device-center device near the phone offers
                    // its hotspot adh_PRODUCT_KEY_DEVICE_NAME.
                    LocalDeviceMgr.addSoftApDevice(parts[1], parts[2].split("\\s+")[0],
                            "adh_" + parts[1] + "_" + parts[2].split("\\s+")[0]);
                    break;
                case "wifiscan":
                    wifiScan(line.split("\\s+"));
                    break;
                case "join":
                    join(parts[1]);
                    settle(300);
                    break;
                case "lens":
                    Session.localCamera.scanCode(code(line.substring(4).trim()).getText());
                    settle(300);
                    break;
                case "release":
                    release(line.split("\\s+", 3));
                    break;
                case "notification":
                    notification();
                    settle(300);
                    break;
                case "wechat":
                    WeChat.signIn(parts[1]);
                    break;
                case "page":
                    waitTapGap();
                    page(line.substring(4).trim());
                    lastTap = System.currentTimeMillis();
                    settle(300);
                    break;
                case "photo":
                    photo(line.substring(5).trim());
                    break;
                case "reports":
                    System.out.println("  camera " + parts[1] + " " + parts[2] + ": "
                            + CameraState.report(parts[1], parts[2]));
                    break;
                default:
                    throw new StepException("unknown step: " + line);
            }
            pageRuns();
        }

        /**
         * page "TEXT" [N]: the N-th (default first) button or link showing TEXT on the shown web
         * page does what the page's script does (the web view here runs no script): a link loads
         * its address; a buy button orders the plan at the vendor server with the page's token and
         * hands the order to the app's bridge (payForAliPayAction or payForWxAction); Scan calls
         * scanQRCodeAction, Back backAction, and a refused token tokenFailed.
         */
        private void page(String args) throws IOException {
            Matcher a = Pattern.compile("\"([^\"]+)\"\\s*(\\d*)").matcher(args);
            if (!a.matches()) {
                throw new StepException("page \"TEXT\" [N]");
            }
            WebView web = null;
            for (View window : windows()) {
                web = web == null ? webView(window) : web;
            }
            if (web == null) {
                throw new StepException("no web page on the screen");
            }
            URL url = new URL(shadowOf(web).getLastLoadedUrl());
            String html;
            try (java.io.InputStream in = url.openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher m = Pattern.compile("<(button) onclick=\"([^\"]*)\">(.*?)</button>|<(a) href=\"([^\"]*)\">(.*?)</a>")
                    .matcher(html);
            for (int n = a.group(2).isEmpty() ? 1 : Integer.parseInt(a.group(2)); m.find(); ) {
                boolean link = m.group(1) == null;
                if (unescape(m.group(link ? 6 : 3)).equals(a.group(1)) && --n == 0) {
                    String action = unescape(m.group(link ? 5 : 2));
                    if (link) {
                        web.loadUrl(new URL(url, action).toString());
                    } else {
                        pageButton(url, action, (AndroidExecutor) shadowOf(web).getJavascriptInterface("android"));
                    }
                    return;
                }
            }
            throw new StepException("no button or link " + args + " on " + url);
        }

        /** What a button's script does: a buy, Scan or Back. */
        private static void pageButton(URL url, String script, AndroidExecutor bridge) throws IOException {
            Matcher buy = Pattern.compile("buy\\((.*)\\)").matcher(script);
            if (script.contains("android.scanQRCodeAction()")) {
                bridge.scanQRCodeAction();
            } else if (script.equals("back()")) {
                bridge.backAction();
            } else if (buy.matches()) {
                // buy(kind, id, devNo, iccid, pay): the page's arguments, as a JSON array.
                JsonArray arg = JsonParser.parseString("[" + buy.group(1).replace('\'', '"') + "]").getAsJsonArray();
                JsonObject order = new JsonObject();
                order.addProperty("commodityId", arg.get(1).getAsString());
                order.addProperty("devNo", arg.get(2).getAsString());
                order.addProperty("iccid", arg.get(3).getAsString());
                String token = "";
                for (String pair : url.getQuery().split("&")) {
                    token = pair.startsWith("token=") ? URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8) : token;
                }
                HttpURLConnection post = (HttpURLConnection) new URL(url,
                        "4g".equals(arg.get(0).getAsString()) ? "/4g/buy" : "/commodity/buy").openConnection();
                post.setRequestMethod("POST");
                post.setDoOutput(true);
                post.setRequestProperty("Content-Type", "application/json");
                post.setRequestProperty("Authorization", token);
                post.getOutputStream().write(order.toString().getBytes(StandardCharsets.UTF_8));
                JsonObject answer;
                try (java.io.InputStream in = post.getInputStream()) {
                    answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                }
                if (answer.get("code").getAsInt() == 1012) {
                    bridge.tokenFailed();
                } else if (answer.get("code").getAsInt() != 0) {
                    System.out.println("  page shows: " + answer.get("msg").getAsString());
                } else {
                    JsonObject data = answer.getAsJsonObject("data");
                    System.out.println("  page shows: Order " + data.get("orderNo").getAsString() + " waits for payment.");
                    if ("ali".equals(arg.get(4).getAsString())) {
                        bridge.payForAliPayAction(data.toString());
                    } else {
                        bridge.payForWxAction(data.toString());
                    }
                }
            } else {
                throw new StepException("the step does not play this button's script: " + script);
            }
        }

        /** The app's newest script call on each of its web pages since the last step: "page runs: ...". */
        private void pageRuns() {
            for (Screen screen : stack) {
                WebView web = webView(screen.activity().getWindow().getDecorView());
                if (web != null && shadowOf(web).getLastEvaluatedJavascript() != null) {
                    System.out.println("  page runs: " + shadowOf(web).getLastEvaluatedJavascript());
                    // Printed: a later call of the same script shows again.
                    ReflectionHelpers.setField(shadowOf(web), "lastEvaluatedJavascript", null);
                }
            }
        }

        private static WebView webView(View view) {
            if (view instanceof WebView) {
                return (WebView) view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = webView(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
            return null;
        }

        private static String unescape(String html) {
            return html.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                    .replace("&amp;", "&").trim();
        }

        /**
         * owned ACCOUNT IOT_ID NAME [offline]: a camera the account bound earlier (say on another
         * phone): the vendor server has it on the account and the cloud under its identity.
         */
        private static void owned(String[] args) {
            if (args.length < 4 || args.length > 5) {
                throw new StepException("owned ACCOUNT IOT_ID NAME [offline]");
            }
            boolean online = args.length == 4;
            VendorServer.putDevice("uuid-" + args[2], "secret-" + args[2], "pk", args[3], online, null);
            String identity = VendorServer.bindDevice(args[1], "uuid-" + args[2], args[2]);
            if (identity == null) {
                throw new StepException("the server knows no account " + args[1]);
            }
            IoTCloud.addBoundDevice(identity, args[2], "pk", args[3], args[3]);
            IoTCloud.setOnline(args[2], online);
        }

        /**
         * alarm IOT_ID TYPE MINUTES_AGO TEXT: the camera reported an alarm (type 1 motion, 2 pet,
         * 3 person) that long ago; the cloud keeps it with its picture and pushes it to the phone.
         * The camera recorded the alarm from 10 s before to 20 s after it: on its SD card as an
         * alarm recording (type 1) and, when its cloud plan is open (status 1 at the vendor
         * server, whose devNo is the iotId), in the cloud as the event's clip.
         */
        private static void alarm(String[] args) {
            if (args.length != 5) {
                throw new StepException("alarm IOT_ID TYPE MINUTES_AGO TEXT");
            }
            long time = System.currentTimeMillis() - Duration.ofMinutes(Long.parseLong(args[3])).toMillis();
            String eventId = IoTCloud.addEvent(args[1], Integer.parseInt(args[2]), time, args[4]);
            IoTCloud.addCardRecord(args[1], time / 1000 - 10, time / 1000 + 20, 1);
            if (VendorServer.cloudStatus(args[1]) == 1) {
                IoTCloud.addCloudClip(args[1], time - 10_000, time + 20_000, 1, eventId);
            }
        }

        /**
         * record card|cloud IOT_ID MINUTES_AGO SECONDS: the camera's SD card (or the cloud) holds
         * a plain recording (type 0, of no alarm) that began that long ago and lasts that long.
         */
        private static void record(String[] args) {
            if (args.length != 5) {
                throw new StepException("record card|cloud IOT_ID MINUTES_AGO SECONDS");
            }
            long begin = System.currentTimeMillis() - Duration.ofMinutes(Long.parseLong(args[3])).toMillis();
            long end = begin + Long.parseLong(args[4]) * 1000;
            if ("card".equals(args[1])) {
                IoTCloud.addCardRecord(args[2], begin / 1000, end / 1000, 0);
            } else {
                IoTCloud.addCloudClip(args[2], begin, end, 0, null);
            }
        }

        /**
         * release VERSION [force] TEXT: the vendor server's version check offers a newer app
         * release with that text, one the user must install if forced.
         */
        private static void release(String[] args) {
            if (args.length < 2) {
                throw new StepException("release VERSION [force] TEXT");
            }
            String rest = args.length > 2 ? args[2] : "";
            boolean force = rest.equals("force") || rest.startsWith("force ");
            VendorServer.setAppVersion(args[1], force, force ? rest.substring(5).trim() : rest);
        }

        /**
         * notification: the user opens the newest notification the app posted (its tap intent
         * runs; an auto-cancel notification goes away).
         */
        private static void notification() throws PendingIntent.CanceledException {
            NotificationManager manager = app().getSystemService(NotificationManager.class);
            StatusBarNotification newest = null;
            for (StatusBarNotification n : manager.getActiveNotifications()) {
                if (newest == null || n.getPostTime() >= newest.getPostTime()) {
                    newest = n;
                }
            }
            if (newest == null || newest.getNotification().contentIntent == null) {
                throw new StepException("no notification to open");
            }
            System.out.println("  notification: " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + newest.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT));
            newest.getNotification().contentIntent.send();
            if ((newest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                manager.cancel(newest.getTag(), newest.getId());
            }
        }

        /**
         * camera UUID SECRET PRODUCT_KEY DEVICE_NAME IOT_ID: a camera is switched on; the vendor
         * server knows it (online) and the cloud has it in its bind window for 10 minutes.
         */
        private static void camera(String[] args) {
            if (args.length != 6) {
                throw new StepException("camera UUID SECRET PRODUCT_KEY DEVICE_NAME IOT_ID");
            }
            JsonObject spec = new JsonObject();
            spec.addProperty("uuid", args[1]);
            spec.addProperty("secret", args[2]);
            spec.addProperty("productKey", args[3]);
            spec.addProperty("deviceName", args[4]);
            spec.addProperty("iotId", args[5]);
            VendorServer.putDevice(spec);
            IoTCloud.addDeviceInBindWindow(args[5], args[3], args[4], Duration.ofMinutes(10).toMillis());
        }

        /**
         * localcamera UUID SECRET PRODUCT_KEY DEVICE_NAME IOT_ID [cable] [ble] [wifi=SSID:PASSWORD]...
         * [sim=ICCID]: a new camera is switched on near the phone (its maker registered it at the
         * vendor server): it offers its hotspot Hhiot_UUID and its configuration service, sees
         * the Wi-Fi networks named, is on the LAN by cable, advertises over Bluetooth, or has a
         * 4G card.
         */
        private static void localCamera(String[] args) {
            if (args.length < 6) {
                throw new StepException("localcamera UUID SECRET PRODUCT_KEY DEVICE_NAME IOT_ID [cable] [ble] "
                        + "[wifi=SSID:PASSWORD]... [sim=ICCID]");
            }
            CameraService camera = Session.localCamera;
            camera.setCamera(args[1], args[2], args[3], args[4], args[5]);
            for (int i = 6; i < args.length; i++) {
                if (args[i].startsWith("wifi=") && args[i].indexOf(':') > 0) {
                    int colon = args[i].indexOf(':');
                    camera.inRange(args[i].substring(5, colon), args[i].substring(colon + 1), 80);
                } else if (args[i].startsWith("sim=")) {
                    camera.setCardId(args[i].substring(4));
                } else if ("cable".equals(args[i])) {
                    camera.plugIn();
                } else if ("ble".equals(args[i])) {
                    // The phone's Bluetooth is on; the camera advertises near it.
                    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
                    new CameraBluetooth(camera).advertise("02:11:22:33:44:55", -45);
                } else {
                    throw new StepException("unknown camera option " + args[i]);
                }
            }
        }

        /** wifiscan SSID...: the Wi-Fi networks the phone's scans find. */
        private static void wifiScan(String[] args) {
            List<ScanResult> results = new ArrayList<>();
            for (int i = 1; i < args.length; i++) {
                ScanResult r = new ScanResult();
                r.SSID = args[i];
                r.BSSID = String.format("02:00:00:00:00:%02x", i);
                r.capabilities = args[i].startsWith("Hhiot_") || args[i].startsWith("adh_") ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]";
                r.level = -50;
                results.add(r);
            }
            shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setScanResults(results);
        }

        /**
         * join SSID: the phone is on the Wi-Fi network SSID; a request of the app for a network
         * (the system's dialog) is answered with it, as when the user picks it.
         */
        private static void join(String ssid) {
            WifiInfo info = ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID(ssid);
            shadowOf((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
            ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = ShadowNetwork.newInstance(ssid.hashCode() & 0xffff);
            shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
            shadowOf(connectivity).setNetworkCapabilities(network,
                    new NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build());
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
                callback.onAvailable(network);
            }
        }

        /**
         * photo SHOT|FILE: the phone's gallery holds the picture, an earlier shot NAME.png or the
         * file, copied to its camera folder and indexed as the camera app leaves a photo.
         */
        private void photo(String what) throws IOException {
            File picture = new File(out, what + ".png");
            if (!picture.isFile()) {
                picture = new File(what);
            }
            if (!picture.isFile()) {
                throw new StepException("no shot or file " + what);
            }
            File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + picture.getName());
            gallery.getParentFile().mkdirs();
            Files.copy(picture.toPath(), gallery.toPath(), StandardCopyOption.REPLACE_EXISTING);
            String name = picture.getName().toLowerCase(Locale.ROOT);
            Uri uri = MediaIndex.add(gallery, name.endsWith(".png") ? "image/png"
                    : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : null);
            if (uri == null) {
                throw new StepException("not a PNG or JPEG picture: " + what);
            }
            System.out.println("  gallery: " + gallery.getName() + " " + uri);
        }

        /**
         * The top screen's scanner reads a code: the one in an earlier shot NAME.png (the screen
         * of another phone held to the camera), else the text itself.
         */
        private void scan(String what) throws IOException {
            Screen top = top();
            if (top == null || !(top.activity() instanceof ScanListener)) {
                throw new StepException("no scanner on the screen");
            }
            com.google.zxing.Result code = code(what);
            Bundle source = new Bundle();
            source.putString("source", "camera");
            ((ScanListener) top.activity()).scanResult(code, source);
        }

        /** The code in an earlier shot NAME.png, else the text itself. */
        private com.google.zxing.Result code(String what) throws IOException {
            File png = new File(out, what + ".png");
            com.google.zxing.Result code;
            if (png.isFile()) {
                BufferedImage image = ImageIO.read(png);
                int w = image.getWidth();
                int h = image.getHeight();
                int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
                try {
                    code = new MultiFormatReader().decode(new BinaryBitmap(
                            new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
                } catch (NotFoundException e) {
                    throw new StepException("no code in " + png);
                }
            } else {
                code = new com.google.zxing.Result(what, null, null, BarcodeFormat.QR_CODE);
            }
            System.out.println("  read: " + code.getText());
            return code;
        }

        /**
         * Stand-in for the WeChat app (WeChat's sign-in and payment are hosts we do not rebuild),
         * signed in as one WeChat user. The SDK finds the package com.tencent.mm with WeChat's
         * signing certificate, and sends the app's requests to it as activity intents. It answers
         * at once (a sign-in confirmed, a payment cancelled) as the WeChat app does: it opens the
         * app's entry activity, whose handler gets the answer (as the tests deliver it).
         */
        private static final class WeChat {
            static final String PACKAGE = "com.tencent.mm";

            /** The signed-in WeChat user; null while WeChat is not on the phone. */
            static String user;

            /** wechat USER: WeChat is installed and signed in as USER. */
            static void signIn(String weChatUser) throws ReflectiveOperationException {
                PackageInfo info = new PackageInfo();
                info.packageName = PACKAGE;
                // WeChat's public signing certificate, as its package carries it: the SDK tells
                // WeChat from another package by it (read from the SDK here, not copied).
                Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                        .getDeclaredField("WX_APP_SIGNATURE");
                certificate.setAccessible(true);
                info.signatures = new Signature[] {new Signature((String) certificate.get(null))};
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = PACKAGE;
                // The SDK sends a payment to the activity WeChat names here (the stand-in's).
                info.applicationInfo.metaData = new Bundle();
                info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                        PACKAGE + ".PayEntry");
                shadowOf(app().getPackageManager()).installPackage(info);
                user = weChatUser;
            }

            /**
             * Answers the app's request to WeChat, if the intent is one: a sign-in with an auth
             * code for the user (the vendor server takes the code as the WeChat identity), a
             * payment unpaid.
             */
            static boolean answer(Phone phone, Intent intent) {
                if (user == null || intent.getComponent() == null
                        || !PACKAGE.equals(intent.getComponent().getPackageName()) || intent.getExtras() == null) {
                    return false;
                }
                Bundle request = intent.getExtras();
                BaseResp resp;
                String entry;
                switch (request.getInt("_wxapi_command_type")) { // the request's type, as BaseReq writes it
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        SendAuth.Req signIn = new SendAuth.Req(request);
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.errCode = BaseResp.ErrCode.ERR_OK;
                        auth.code = user;
                        auth.state = signIn.state;
                        auth.transaction = signIn.transaction;
                        resp = auth;
                        entry = MMessageActV2.DEFAULT_ENTRY_CLASS_NAME;
                        System.out.println("(WeChat, signed in as " + user + ", confirms the sign-in)");
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        PayReq pay = new PayReq();
                        pay.fromBundle(request);
                        PayResp unpaid = new PayResp();
                        unpaid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                        unpaid.prepayId = pay.prepayId;
                        unpaid.extData = pay.extData;
                        unpaid.transaction = pay.transaction;
                        resp = unpaid;
                        entry = ".wxapi.WXPayEntryActivity";
                        System.out.println("(WeChat, signed in as " + user + ", leaves the payment unpaid)");
                        break;
                    default:
                        return false;
                }
                phone.open(new Intent().setClassName(app().getPackageName(), app().getPackageName() + entry), -1);
                ((IWXAPIEventHandler) phone.top().activity()).onResp(resp);
                return true;
            }
        }

        // ---- the stack of screens ----

        private Screen top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1);
        }

        /**
         * Lets time pass (real time for the server and the background threads, the same on the
         * main looper's clock) and follows the screens the app opens and closes meanwhile.
         */
        void settle(long millis) {
            long end = System.currentTimeMillis() + millis;
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                follow();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            } while (System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }

        /** Opens the activities the app started and closes the ones that finished. */
        private void follow() {
            boolean changed = true;
            while (changed) {
                changed = false;
                Intent next = shadowOf(app()).getNextStartedActivity();
                if (next != null) {
                    open(next, requestCodeOf(next));
                    changed = true;
                }
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).activity().isFinishing()) {
                        close(i);
                        changed = true;
                        break;
                    }
                }
                changed |= turn();
            }
        }

        /**
         * Turns the phone as the top screen asks (auto-rotation on): a fixed landscape or portrait
         * request turns the device (its configuration and display size), and the top screen gets
         * the turn as on a phone: onConfigurationChanged if its manifest's configChanges cover it,
         * else it is created anew. Returns whether a turn was delivered.
         */
        private boolean turn() {
            Screen top = top();
            if (top == null || top.activity().isFinishing()) {
                return false;
            }
            int requested = top.activity().getRequestedOrientation();
            boolean landscape = app().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            if (landscape ? ActivityInfo.isFixedOrientationPortrait(requested)
                    : ActivityInfo.isFixedOrientationLandscape(requested)) {
                RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
            }
            Configuration device = app().getResources().getConfiguration();
            // The configuration the screen last got, as the system compares.
            Configuration shown = ReflectionHelpers.getField(top.activity(), "mCurrentConfig");
            if (shown.orientation == device.orientation) {
                return false;
            }
            // Only what a turn changes: the screen keeps the rest (the app's own language).
            Configuration turned = new Configuration(shown);
            turned.orientation = device.orientation;
            turned.screenWidthDp = device.screenWidthDp;
            turned.screenHeightDp = device.screenHeightDp;
            turned.windowConfiguration.setTo(device.windowConfiguration);
            top.controller.configurationChange(turned, app().getResources().getDisplayMetrics(),
                    ActivityInfo.CONFIG_ORIENTATION | ActivityInfo.CONFIG_SCREEN_SIZE);
            return true;
        }

        private int requestCodeOf(Intent started) {
            for (Screen s : stack) {
                ShadowActivity shadow = shadowOf(s.activity());
                ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(started)) {
                    shadow.getNextStartedActivityForResult();
                    return forResult.requestCode;
                }
            }
            return -1;
        }

        @SuppressWarnings("unchecked")
        private void open(Intent intent, int requestCode) {
            ComponentName component = intent.getComponent() != null ? intent.getComponent()
                    : intent.resolveActivity(app().getPackageManager());
            if (component == null || !component.getPackageName().equals(app().getPackageName())) {
                if (CropApp.ACTIVITY.equals(component)) {
                    // The crop app's result goes to the request's screen (or its fragment).
                    Intent cut = CropApp.crop(app(), intent);
                    shadowOf(top().activity()).receiveResult(intent,
                            cut != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, cut);
                } else if (!WeChat.answer(this, intent)) {
                    System.out.println("(another app was asked to open: " + intent + ")");
                }
                return;
            }
            int launchMode;
            Class<? extends Activity> cls;
            try {
                launchMode = app().getPackageManager().getActivityInfo(component, 0).launchMode;
                cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException("no such activity: " + component, e);
            }
            int flags = intent.getFlags();
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    destroy(stack.remove(stack.size() - 1));
                }
            }
            // An instance kept by CLEAR_TOP, singleTop or singleTask gets the intent instead.
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            boolean reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen s = stack.get(i);
                if (s.activity().getClass() != cls || s.activity().isFinishing()) {
                    continue;
                }
                if (i == stack.size() - 1 && reuse) {
                    s.controller.pause().newIntent(intent).resume();
                    return;
                }
                if (clearTop) {
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    if (reuse) {
                        s.controller.newIntent(intent).restart().start().resume();
                        return;
                    }
                    destroy(stack.remove(i));
                }
                break;
            }
            Screen below = top();
            if (below != null && !below.activity().isFinishing()) {
                below.controller.pause();
            }
            stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode));
            if (below != null && !below.activity().isFinishing()) {
                below.controller.stop();
            }
        }

        /** Closes a finished screen; the one below gets its result and comes back if it was under. */
        private void close(int index) {
            Screen done = stack.remove(index);
            boolean wasTop = index == stack.size();
            Screen below = index > 0 ? stack.get(index - 1) : null;
            if (wasTop) {
                done.controller.pause();
            }
            if (below != null && done.requestCode >= 0) {
                ShadowActivity result = shadowOf(done.activity());
                shadowOf(below.activity()).callOnActivityResult(done.requestCode, result.getResultCode(),
                        result.getResultIntent());
            }
            if (wasTop && below != null && !below.activity().isFinishing()) {
                below.controller.restart().start().resume();
            }
            destroy(done);
        }

        private static void destroy(Screen s) {
            try {
                s.controller.stop();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            s.controller.destroy();
        }

        // ---- what the screen shows ----

        /**
         * The windows on the screen, bottom first: the top activity's, then its dialogs and popups
         * (the windows that name its token), by window type.
         */
        private List<View> windows() {
            List<View> views = new ArrayList<>();
            Screen top = top();
            if (top == null) {
                return views;
            }
            View decor = top.activity().getWindow().getDecorView();
            IBinder appToken = top.activity().getWindow().getAttributes().token;
            IBinder windowToken = decor.getWindowToken();
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            for (String name : global.getViewRootNames()) {
                View root = global.getRootView(name);
                if (root == null || root == decor || root.getVisibility() != View.VISIBLE
                        || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
                    continue;
                }
                IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
                if (token != null && (token == appToken || token == windowToken)) {
                    views.add(root);
                }
            }
            views.sort((a, b) -> Integer.compare(((WindowManager.LayoutParams) a.getLayoutParams()).type,
                    ((WindowManager.LayoutParams) b.getLayoutParams()).type));
            views.add(0, decor);
            return views;
        }

        /**
         * The shown view with the id name (top window first), or the shown text in quotes: in each
         * window a link showing the text comes before a text that only reads the same (a dialog's
         * title above its consent line).
         */
        private View find(String what) {
            List<View> windows = windows();
            boolean byText = what.startsWith("\"") && what.endsWith("\"") && what.length() > 1;
            String text = byText ? what.substring(1, what.length() - 1) : null;
            int id = byText ? 0 : app().getResources().getIdentifier(what, "id", app().getPackageName());
            if (!byText && id == 0) {
                throw new StepException("no view id named " + what);
            }
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = byText ? findText(windows.get(i), text, true) : windows.get(i).findViewById(id);
                if (found == null && byText) {
                    found = findText(windows.get(i), text, false);
                }
                if (found != null && found.isShown()) {
                    return found;
                }
            }
            throw new StepException("not on the screen: " + what);
        }

        private TextView field(String id) {
            View view = find(id);
            if (!(view instanceof TextView)) {
                throw new StepException("not a text field: " + id);
            }
            return (TextView) view;
        }

        /**
         * Taps the view as a finger would: a link in a text, else the view or the nearest view
         * around it that takes touches (clickable or long-clickable), or the item of the list it
         * belongs to. A view that takes the touch but is not enabled clicks nothing, as under a
         * finger; one the app made unclickable lets the touch through to its parent. Returns
         * whether a click ran; else it prints that nothing happens.
         */
        private static boolean tap(View view, String what) {
            // A link's quoted text taps the link even where the text view has a click of its own.
            if (view instanceof TextView && (!view.hasOnClickListeners() || what.startsWith("\""))
                    && tapLink((TextView) view, what)) {
                return true;
            }
            View v = view;
            while (true) {
                if (v.isClickable() || v.isLongClickable()) {
                    if (!v.isEnabled()) {
                        return nothingHappens();
                    }
                    // As under a finger, the view is pressed while its click runs (switches take
                    // only a pressed change as the user's).
                    v.setPressed(true);
                    v.performClick();
                    v.setPressed(false);
                    return true;
                }
                ViewParent parent = v.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(v);
                    return position != AdapterView.INVALID_POSITION
                            && list.performItemClick(v, position, list.getItemIdAtPosition(position))
                            || nothingHappens();
                }
                if (!(parent instanceof View)) {
                    return nothingHappens();
                }
                v = (View) parent;
            }
        }

        private static boolean nothingHappens() {
            System.out.println("  (nothing there takes the tap: nothing happens)");
            return false;
        }

        /**
         * Taps a link inside a text (a ClickableSpan, as LinkMovementMethod would on a touch): the
         * one showing the quoted text, or the first.
         */
        private static boolean tapLink(TextView view, String what) {
            if (!(view.getText() instanceof Spanned)) {
                return false;
            }
            Spanned text = (Spanned) view.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                String shown = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                if (!what.startsWith("\"") || what.equals("\"" + shown + "\"")) {
                    span.onClick(view);
                    return true;
                }
            }
            return false;
        }

        /** Long-presses the view or the nearest long-clickable view around it, as a held finger. */
        private static boolean press(View view) {
            for (View v = view; ; v = (View) v.getParent()) {
                if (v.isLongClickable()) {
                    v.setPressed(true);
                    v.performLongClick();
                    v.setPressed(false);
                    return true;
                }
                if (!(v.getParent() instanceof View)) {
                    return false;
                }
            }
        }

        /**
         * Puts a finger on the point (x, y) of the view (px from its top left), holds it there for
         * that long while the app runs, then lifts it. The events enter the window's root view at
         * that point, as on a phone: the view under the finger gets them, unless a parent takes them.
         */
        private void touch(View view, float x, float y, long millis) {
            if (x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
                throw new StepException("the point " + x + "," + y + " is outside the view ("
                        + view.getWidth() + "x" + view.getHeight() + " px)");
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            long down = SystemClock.uptimeMillis();
            finger(root, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y);
            settle(millis);
            finger(root, down, MotionEvent.ACTION_UP, at[0] + x, at[1] + y);
        }

        private static void finger(View root, long downTime, int action, float x, float y) {
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(event);
            event.recycle();
        }

        /** The shown text view with a link showing the text (link), or showing the text. */
        private static View findText(View view, String text, boolean link) {
            if (!view.isShown()) {
                return null;
            }
            // NUL characters (a fixed-width field a device sent) are not shown.
            if (view instanceof TextView && (link ? hasLink(((TextView) view).getText(), text)
                    : text.equals(((TextView) view).getText().toString().replace("\u0000", "")))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = findText(group.getChildAt(i), text, link);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private static boolean hasLink(CharSequence shown, String text) {
            if (!(shown instanceof Spanned)) {
                return false;
            }
            Spanned spanned = (Spanned) shown;
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                    return true;
                }
            }
            return false;
        }

        /** Prints the texts shown and writes the screen as NAME.png. */
        void shot(String name) throws IOException {
            settle(0);
            Screen top = top();
            System.out.println("== " + name + ": " + (top == null ? "(no screen)"
                    : top.activity().getClass().getSimpleName()));
            int width = app().getResources().getDisplayMetrics().widthPixels;
            int height = app().getResources().getDisplayMetrics().heightPixels;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.BLACK);
            for (View window : windows()) {
                drawWindow(canvas, window, width, height);
                printTexts(window);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            out.mkdirs();
            File png = new File(out, name + ".png");
            try (OutputStream o = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("  screenshot: " + png.getAbsolutePath());
        }

        /** Lays the window out as the window manager would and draws it where it sits. */
        private static void drawWindow(Canvas canvas, View root, int width, int height) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            root.measure(spec(lp.width, width), spec(lp.height, height));
            int w = root.getMeasuredWidth();
            int h = root.getMeasuredHeight();
            Rect frame = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, w, h,
                    new Rect(0, 0, width, height), lp.x, lp.y, frame);
            root.layout(0, 0, w, h);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }

        private static int spec(int size, int screen) {
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
            }
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
            }
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }

        /** One line per shown text view: its id name, then its text (or an empty field's hint). */
        private static void printTexts(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                String id = view.getId() == View.NO_ID ? "" : " " + idName(view);
                CharSequence text = tv.getText();
                if (view instanceof EditText && text.length() == 0) {
                    System.out.println("  [field" + id + "] hint: " + (tv.getHint() == null ? "" : tv.getHint()));
                } else if (text.length() > 0) {
                    String kind = view instanceof EditText ? "field"
                            : view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "on" : "off")
                            : view instanceof android.widget.Button ? "button" : "text";
                    System.out.println("  [" + kind + id + "] " + text.toString().replace('\n', ' '));
                }
            }
            if (view instanceof WebView) {
                // A web page is not drawn here: the address it loaded stands for it.
                System.out.println("  [web " + idName(view) + "] " + shadowOf((WebView) view).getLastLoadedUrl());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }

        private static String idName(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return "#" + view.getId();
            }
        }
    }
}
