package com.fenrotra.android.me;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.cloud.H5Activity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.common.pay.AndroidExecutor;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/**
 * The vendor's web pages in the app's web view (cloud-storage and 4G plans, help and feedback),
 * and what their JavaScript bridge (window.android) and file chooser do. The web view runs no
 * script here, so a test does what the page's script does: it calls the page's API with the token
 * and then the bridge.
 */
public class WebPagesTest extends MeTestCase {

    private static final String ICCID = "89860000000000000001";

    private H5Activity openPage(MainActivity main, int button) {
        tap(main.findViewById(button));
        return openStarted();
    }

    private static ShadowWebView web(H5Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_pay_service));
    }

    private static AndroidExecutor bridge(H5Activity page) {
        return (AndroidExecutor) web(page).getJavascriptInterface("android");
    }

    /** What the page's buy button does: an unpaid order at the server, with the pay data. */
    private JsonObject buy(String path, String plan, String key, String value) {
        JsonObject body = new JsonObject();
        body.addProperty("commodityId", plan);
        body.addProperty(key, value);
        JsonObject answer = post(path, body, token);
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer.getAsJsonObject("data");
    }

    private int orderStatus(String path, JsonObject order) {
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", order.get("orderNo").getAsString());
        return post(path, body, token).getAsJsonObject("data").get("status").getAsInt();
    }

    @Test
    public void cloudStoragePaidWithAlipayEndsUnpaid() {
        giveDevice("cam1", "Front door", null);
        H5Activity page = openPage(openMeTab(), R.id.btn_cloud_storage);
        String url = web(page).getLastLoadedUrl();
        assertEquals(baseUrl() + "/cloudstorage/device?token=" + token, url);
        assertTrue(page(url).contains("Front door"));

        JsonObject order = buy("/commodity/buy", "cloud-7d-1m", "devNo", "cam1");
        // The Alipay SDK takes a second payment within 3 s (of the phone's start, at first) as a
        // repeat; the user reads the page a while before paying.
        idleFor(Duration.ofSeconds(3));
        bridge(page).payForAliPayAction(order.toString());

        settle("the payment's end", () -> web(page).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:payCallBack(false)", web(page).getLastEvaluatedJavascript());
        assertEquals(3, orderStatus("/order/detail", order));
    }

    /** A device card's cloud badge on the home tab opens the plans of that device. */
    @Test
    public void aDeviceCardsBadgeOpensItsPlans() {
        giveDevice("cam1", "Front door", null);
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        settle("the card's cloud badge", () -> main.findViewById(R.id.tv_cloud) != null
                && main.findViewById(R.id.tv_cloud).isShown());
        tap(main.findViewById(R.id.tv_cloud));
        H5Activity page = openStarted();
        String url = web(page).getLastLoadedUrl();
        assertEquals(baseUrl() + "/cloudstorage/recharge?devNo=cam1&status=0&token=" + token, url);
        assertTrue(page(url).contains("7-day cloud recording, 1 month"));
    }

    @Test
    public void fourGPlanPaidWithWeChatEndsUnpaid() {
        giveDevice("cam4", "Garage", ICCID);
        H5Activity page = openPage(openMeTab(), R.id.btn_4g_flow);
        String url = web(page).getLastLoadedUrl();
        assertEquals(baseUrl() + "/4g/device?token=" + token, url);
        assertTrue(page(url).contains(ICCID));

        JsonObject order = buy("/4g/buy", "4g-month-10g", "iccid", ICCID);
        bridge(page).payForWxAction(order.toString());
        idleFor(Duration.ofSeconds(1));

        // WeChat is not on the phone: the SDK sends nothing, no screen opens, the order stays open.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(web(page).getLastEvaluatedJavascript());
        assertEquals(3, orderStatus("/4g/orderGet", order));
    }

    @Test
    public void thePageScansAQrCode() throws Exception {
        giveDevice("cam4", "Garage", ICCID);
        H5Activity page = openPage(openMeTab(), R.id.btn_4g_flow);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);

        bridge(page).scanQRCodeAction();
        AddDeviceScanActivity scan = openStarted();
        idle();
        showToCamera(scan, ICCID);

        settle("the scanned text on the page", () -> web(page).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:scanQRCodeCallBack(\"" + ICCID + "\")", web(page).getLastEvaluatedJavascript());
        assertTrue(scan.isFinishing());
    }

    /** Holds a QR code of the text in front of the scan screen's camera: one preview frame. */
    private static void showToCamera(AddDeviceScanActivity scan, String text) throws Exception {
        SurfaceView preview = scan.findViewById(R.id.capture_preview);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        Object manager = field(scan, "scanManager");
        Camera camera = (Camera) field(manager, "camera");
        Camera.Size size = (Camera.Size) field(manager, "previewSize");
        int side = Math.min(size.width, size.height) / 3;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 0x80);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    nv21[(top + y) * size.width + left + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * The bridge's other calls: a payment without order data, WeChat's answer reaching the page,
     * back closing the page, and a token the server refused logging the user out.
     */
    @Test
    public void theBridgeAnswersClosesAndLogsOut() {
        MainActivity main = openMeTab();
        H5Activity page = openPage(main, R.id.btn_cloud_storage);

        bridge(page).payForAliPayAction("{}");
        idle();
        assertEquals(page.getString(R.string.str_a_li_pay_error), ShadowToast.getTextOfLatestToast());
        assertNull(web(page).getLastEvaluatedJavascript());

        // The WeChat app (not on this phone: the test plays it) answers a payment the user
        // cancelled: it starts WXPayEntryActivity, whose handler gets the answer, and the page is
        // told the payment did not go through.
        ActivityController<WXPayEntryActivity> wx =
                Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup();
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.get().onResp(cancelled);
        idle();
        assertEquals("javascript:payCallBack(false)", web(page).getLastEvaluatedJavascript());
        assertTrue(wx.get().isFinishing());
        wx.pause().stop().destroy();

        bridge(page).backAction();
        assertTrue(page.isFinishing());

        H5Activity fourG = openPage(main, R.id.btn_4g_flow);
        bridge(fourG).tokenFailed();
        idle();
        assertEquals(StartActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(LoginBusiness.isLogin());
        assertFalse(UserInfoConfig.getServiceAgreementPrivacy());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theHelpPageAttachesAPhotoFromTheCamera() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        H5Activity page = openPage(openMeTab(), R.id.btn_issue);
        String url = web(page).getLastLoadedUrl();
        assertEquals(baseUrl() + "/issue/index?token=" + token, url);
        assertTrue(page(url).contains("Help and feedback"));

        Uri[][] attached = chooseFile(page);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes the photo to the address it was given and answers with no data
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, null);

        assertArrayEquals(new Uri[] {photo}, attached[0]);
        assertTrue(photo.getPath(), photo.getPath().matches(".*/issue/issue_\\d{8}_\\d{6}\\.jpg"));
        assertTrue(new File(AppConsts.ISSUE_PATH).isDirectory());
    }

    /** What the page's file input asks the web view; the returned cell gets the chosen files. */
    private static Uri[][] chooseFile(H5Activity page) {
        Uri[][] chosen = new Uri[1][];
        WebView view = page.findViewById(R.id.wv_pay_service);
        assertTrue(web(page).getWebChromeClient().onShowFileChooser(view, uris -> chosen[0] = uris, null));
        return chosen;
    }

    /**
     * The file chooser: a picture from the gallery, a cancelled choice, and no camera offered
     * without the camera permission.
     */
    @Test
    public void theFileChooserAnswersThePageOnce() {
        H5Activity page = openPage(openMeTab(), R.id.btn_issue);

        Uri[][] attached = chooseFile(page);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertNull(chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS));
        Uri picture = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertArrayEquals(new Uri[] {picture}, attached[0]);

        Uri[][] cancelled = chooseFile(page);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        cancelled[0] = new Uri[0];
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(cancelled[0]);
        // a late second answer reaches nobody
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertNull(cancelled[0]);
    }

    @Test
    public void theHelpPageAttachesAPhotoFromACameraThatAnswersWithAnEmptyIntent() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        H5Activity page = openPage(openMeTab(), R.id.btn_issue);

        Uri[][] attached = chooseFile(page);
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());

        assertArrayEquals(new Uri[] {photo}, attached[0]);
    }
}
