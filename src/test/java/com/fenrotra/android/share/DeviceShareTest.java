package com.fenrotra.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.adddevice.UpdateDevNameActivity;
import com.fenrotra.android.core.activity.device.AccountShareActivity;
import com.fenrotra.android.core.activity.device.DevShareMainActivity;
import com.fenrotra.android.core.activity.device.QrCodeShareActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.share.DeviceShareListActivity;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * Sharing a device: the owner's share page (who it is shared with, stop sharing, the limit), the
 * share QR code and its image, sharing to an account, and the other account that scans the code.
 */
public class DeviceShareTest extends AppTestCase {

    /**
     * Every account here uses this password; loginAnswer hashes it with MD5Utils.encrypt32 as
     * logIn does, so an account registered with another password could not be read back.
     */
    private static final String PASSWORD = "secret123";
    /**
     * The devNo sent in every bind and nickname request and the id given to the cloud;
     * IoTCloud.devicesOf is compared against it.
     */
    private static final String DEV = "iot-cam1";

    private ActivityController<MainActivity> home;

    @Before
    public void grantPermissions() {
        // The home tab asks for notifications 3 s after it opens; the scanner needs the camera.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
    }

    @Test
    public void aScannedShareCodeBindsTheDeviceToTheOtherAccount() throws Exception {
        // registerUser only signs b up, while registerAndLogIn also logs in, so the app's session
        // is a's until switchTo.
        registerUser("b@example.com", PASSWORD);
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        // The decoded code is kept and handed to b's scanner below, as if b's phone pointed at a's
        // screen.
        Result code = scanOf(openQrScreen());

        switchTo("b@example.com");
        // The scan screen gets the decoded result directly, without going through its camera
        // preview.
        openScanner().scanResult(code, null);
        // peek leaves the intent queued, so openStarted can still take it.
        waitUntil("the rename screen", 5000, () -> shadowOf(app()).peekNextStartedActivity() != null);
        Activity rename = openStarted();
        assertEquals(UpdateDevNameActivity.class, rename.getClass());
        tap(rename.findViewById(R.id.ll_left_title));

        // The home tab reloads and shows the device, marked as shared with this account.
        View card = cardOf(home.get(), "Front door");
        assertEquals("Shared with me", text(card, R.id.tv_share_state));
        // userIdOf posts a new login to read b's user id; b's cloud list must hold exactly DEV.
        assertEquals(List.of(DEV), IoTCloud.devicesOf(userIdOf("b@example.com")));
    }

    @Test
    public void theOwnerSeesWhoTheDeviceIsSharedWithAndStopsIt() {
        registerUser("b@example.com", PASSWORD);
        String bToken = tokenOf("b@example.com");
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        // With b's token this bind is, per bindAtServer, a share of a's device, so b becomes a
        // share user without any tap in the app.
        bindAtServer(bToken);

        home = openHome();
        View card = cardOf(home.get(), "Front door");
        assertEquals("Shared", text(card, R.id.tv_share_state));
        tap(card.findViewById(R.id.tv_dev_share));
        DevShareMainActivity page = openStarted();
        RecyclerView list = page.findViewById(R.id.share_user_recyclerView);
        waitUntil("the share list", 5000, () -> list.getChildCount() == 1);
        assertEquals("b@example.com", text(list.getChildAt(0), R.id.tv_share_user_account));
        // The counter shows a limit of 5; theShareLimitBlocksQrSharingOnly fills it.
        assertEquals("Shared with 1 of 5 users", text(page, R.id.tv_share_count));

        // Tapping the row opens a confirm dialog, and its btn_ok stops sharing with that user.
        tap(list.getChildAt(0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        waitUntil("the empty list", 5000, () -> page.findViewById(R.id.ll_no_share_account).isShown());
        assertEquals("Shared with 0 of 5 users", text(page, R.id.tv_share_count));
        // The server, asked with b's token, must now list no device for b.
        assertEquals(0, post("/device/list", new JsonObject(), bToken).getAsJsonArray("data").size());
    }

    @Test
    public void theShareQrCodeIsShownSharedAndSaved() throws Exception {
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        QrCodeShareActivity qr = openQrScreen();

        assertEquals("Front door", text(qr, R.id.tv_share_dev_name));
        TextView expiry = qr.findViewById(R.id.tv_share_expiry_date_tip);
        assertTrue(expiry.isShown());
        // Only the prefix is checked, so the test holds whatever day the code expires.
        assertTrue(expiry.getText().toString(), expiry.getText().toString().startsWith("Valid until 20"));
        // The same prefix as the unknown code fed to the scanner in
        // sharedUsersCannotShareAndBadShareCodesBindNothing.
        assertTrue(scanOf(qr).getText().startsWith("THING_SHARE_"));

        tap(qr.findViewById(R.id.btn_share));
        // getNextStartedActivity takes the intent off the queue, so later checks see only what
        // later taps start.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("image/*", send.getType());
        List<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, images.size());

        // Granted only now: the share tap above ran without it.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tap(qr.findViewById(R.id.tv_save_to_phone));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The saved image must be the only file in the album's qr folder and decode as a bitmap.
        File[] saved = new File(AppConsts.ALBUM_PATH, "qr").listFiles();
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
    }

    @Test
    public void shareToAnAccountChecksTheTypedAccount() {
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        AccountShareActivity page = openSharePage(R.id.tv_share_account);

        assertEquals("Front door", text(page, R.id.tv_dev_name));
        EditText account = page.findViewById(R.id.et_other_account);
        View find = page.findViewById(R.id.tv_find_account);
        // No dot after the @ leaves the find button off; a full address or an 11-digit number
        // turns it on, and 10 digits turn it off again.
        account.setText("b@example");
        assertFalse(find.isEnabled());
        account.setText("b@example.com");
        assertTrue(find.isEnabled());
        account.setText("13912345678");
        assertTrue(find.isEnabled());
        account.setText("1391234567");
        assertFalse(find.isEnabled());
    }

    @Test
    public void theShareLimitBlocksQrSharingOnly() {
        // Five other accounts are registered, and each is bound to the device at the server below,
        // so the app opens at the limit.
        for (int i = 1; i <= 5; i++) {
            registerUser("u" + i + "@example.com", PASSWORD);
        }
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        for (int i = 1; i <= 5; i++) {
            bindAtServer(tokenOf("u" + i + "@example.com"));
        }
        DevShareMainActivity page = openSharePageOnly();
        RecyclerView list = page.findViewById(R.id.share_user_recyclerView);
        // The adapter's item count does not depend on how many rows are laid out.
        waitUntil("the share list", 5000, () -> list.getAdapter().getItemCount() == 5);
        assertEquals("Shared with 5 of 5 users", text(page, R.id.tv_share_count));

        tap(page.findViewById(R.id.tv_share_qr_code));
        // At the limit the QR tap starts no screen and shows a dialog instead, while the account
        // entry below still starts AccountShareActivity.
        assertNull("no QR screen at the limit", shadowOf(app()).getNextStartedActivity());
        assertEquals("The device is shared with the maximum number of users",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_note));
        // The dialog is dismissed so the next tap goes to the page.
        ShadowDialog.getLatestDialog().dismiss();
        tap(page.findViewById(R.id.tv_share_account));
        assertEquals(AccountShareActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharedUsersCannotShareAndBadShareCodesBindNothing() {
        // a is only registered; b is the account logged in on this phone, and the device reaches b
        // both ways, by a server bind and by a cloud share.
        registerUser("a@example.com", PASSWORD);
        String aToken = tokenOf("a@example.com");
        JsonObject b = registerAndLogIn("b@example.com", PASSWORD);
        ownDeviceAtServer(aToken, "Front door");
        IoTCloud.addBoundDevice(userIdOf("a@example.com"), DEV, "pk1", "cam1", "Front door");
        bindAtServer(b.get("token").getAsString());
        IoTCloud.shareDevice(DEV, b.get("userId").getAsString());

        // A shared device's card has no share page.
        home = openHome();
        tap(cardOf(home.get(), "Front door").findViewById(R.id.tv_dev_share));
        // Nothing started means the card's share button did nothing for a shared device.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // An unknown (or expired) share code: the cloud refuses, the scan screen closes and the
        // home tab shows why; nothing more is bound.
        AddDeviceScanActivity scan = openScanner();
        // A code with the share prefix but an id the cloud does not know.
        scan.scanResult(new Result("THING_SHARE_unknown", null, null, BarcodeFormat.QR_CODE), null);
        waitUntil("the scan screen to close", 5000, scan::isFinishing);
        assertNull(shadowOf(app()).getNextStartedActivity());
        waitUntil("the home tab's tip", 5000, () -> ShadowDialog.getLatestDialog() != null
                && "share code invalid or expired".equals(
                        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_note)));
        // b still has only the one device shared above.
        assertEquals(1, post("/device/list", new JsonObject(), b.get("token").getAsString())
                .getAsJsonArray("data").size());
    }

    /** The list of shared devices closes its loading dialog once the list arrives. */
    @Test
    public void theSharedDeviceListClosesItsLoadingDialog() {
        ownDevice(registerAndLogIn("a@example.com", PASSWORD), "Front door");
        open(DeviceShareListActivity.class, new Intent(app(), DeviceShareListActivity.class));
        // awaitCalls returns once no io task runs and the main looper has run their answers, so
        // the dialog is checked after the list arrived.
        awaitCalls();

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- steps ----

    /** The owner's home tab -> the card's share button -> the share page -> "Share by QR code". */
    private QrCodeShareActivity openQrScreen() {
        QrCodeShareActivity qr = openSharePage(R.id.tv_share_qr_code);
        ImageView code = qr.findViewById(R.id.iv_share_qr_code);
        // scanOf reads this drawable, so the code must be drawn before the caller decodes it.
        waitUntil("the QR code", 5000, () -> code.getDrawable() != null);
        return qr;
    }

    private <T extends Activity> T openSharePage(int entry) {
        DevShareMainActivity page = openSharePageOnly();
        // Either state shows only after the share list's answer, so the entry is tapped on a
        // loaded page.
        waitUntil("the share list", 5000, () -> page.findViewById(R.id.ll_no_share_account).isShown()
                || page.findViewById(R.id.rl_share_user_list).isShown());
        tap(page.findViewById(entry));
        // The caller's variable type fixes T; a wrong type fails only with a ClassCastException
        // there.
        return openStarted();
    }

    private DevShareMainActivity openSharePageOnly() {
        home = openHome();
        tap(cardOf(home.get(), "Front door").findViewById(R.id.tv_dev_share));
        return openStarted();
    }

    /** The home tab's "+" menu -> "Scan". */
    private AddDeviceScanActivity openScanner() {
        tap(home.get().findViewById(R.id.ilop_main_add_btn));
        // The "+" button shows a popup window, and the scan entry lives in its content view.
        tap(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_jump_add_scan));
        return openStarted();
    }

    /** What a camera pointed at the QR screen reads. */
    private static Result scanOf(Activity qr) throws Exception {
        ImageView view = qr.findViewById(R.id.iv_share_qr_code);
        // Only a BitmapDrawable works here; another drawable would throw a ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // The pixels are read as ARGB ints in rows of width w, the layout RGBLuminanceSource
        // takes; decode throws when no code is found, which fails the test.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
    }

    /** Leaves the current home tab, signs out and signs the account in; its home tab opens. */
    private void switchTo(String account) {
        // The old home tab is destroyed before logout, so after this only the new account's tab is
        // in use through home.
        home.pause().stop().destroy();
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
            }

            @Override
            public void onLogoutFailed(int code, String error) {
            }
        });
        // logIn waits for the cloud session of the new account; the logout callbacks are ignored.
        logIn(account, PASSWORD);
        home = openHome();
    }

    private static ActivityController<MainActivity> openHome() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab loads its list 500 ms after it learns that the phone is online.
        idleFor(Duration.ofSeconds(1));
        return main;
    }

    /** The shown device card with the name. */
    private static View cardOf(Activity main, String name) {
        // The list loads after a delay on the main looper's clock, so that clock is moved on
        // before the real-time wait.
        idleFor(Duration.ofSeconds(1));
        waitUntil("the card of " + name, 10000, () -> findText(main.getWindow().getDecorView(), name) != null);
        View view = findText(main.getWindow().getDecorView(), name);
        // findViewById searches a view's descendants, so this climbs from the name's text to the
        // first ancestor holding the share button, the card.
        while (view.findViewById(R.id.tv_dev_share) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- accounts and devices at the server and in the cloud ----

    private static JsonObject loginAnswer(String account) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        // Each call posts a fresh login and, unlike logIn, checks no answer code and keeps nothing
        // in the app.
        body.addProperty("password", MD5Utils.encrypt32(PASSWORD));
        return post("/user/login", body, null).getAsJsonObject("data");
    }

    private static String tokenOf(String account) {
        return loginAnswer(account).get("token").getAsString();
    }

    private static String userIdOf(String account) {
        return loginAnswer(account).get("userId").getAsString();
    }

    /** A camera bound to the owner at the vendor server and in the cloud, with its name. */
    private static void ownDevice(JsonObject owner, String name) {
        ownDeviceAtServer(owner.get("token").getAsString(), name);
        // The cloud bind uses the owner's user id and the same product key, pk1, that the server's
        // device record got.
        IoTCloud.addBoundDevice(owner.get("userId").getAsString(), DEV, "pk1", "cam1", name);
    }

    private static void ownDeviceAtServer(String token, String name) {
        // The device record is put first; the bind and the nickname request then refer to it by
        // DEV, and both must answer code 0.
        VendorServer.putDevice("ABCDEFGHIJ", "12345678", "pk1", "cam1", true, null);
        bindAtServer(token);
        JsonObject nick = new JsonObject();
        nick.addProperty("devNo", DEV);
        nick.addProperty("nickName", name);
        assertEquals(0, post("/device/setNickName", nick, token).get("code").getAsInt());
    }

    /**
     * The bind event the app sends after a cloud bind; for a device someone else owns (a scanned
     * share code) it is a share of the owner's device.
     */
    private static void bindAtServer(String token) {
        JsonObject bind = new JsonObject();
        bind.addProperty("devNo", DEV);
        bind.addProperty("event", "bind");
        // A code other than 0 fails the test here, before any screen relies on the bind.
        assertEquals(0, post("/device/thirdEvent", bind, token).get("code").getAsInt());
    }
}
