/*
 * Drives MainActivity's Me tab and the profile screens opened from it. Each test signs up and logs
 * in the phone account PHONE, keeping the server's token so that userInfo can ask the server
 * directly what the app changed. Most checks look twice: at the labels on screen, and at the
 * server's answers through userInfo, serverLogin or weChatServerLogin. The avatar tests share
 * pickAPhoto and uploadedAvatar. pickAPhoto plays the picture library's result and hands the
 * picker's result to MainActivity. uploadedAvatar waits for the success toast and downloads the
 * headPortrait URL. Private fields of the app's screens are reached by reflection where no view
 * shows the state.
 */
package com.fenrotra.android.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.account.AccountContActivity;
import com.fenrotra.android.core.activity.account.BindPhoneActivity;
import com.fenrotra.android.core.activity.account.DestroyAccountActivity;
import com.fenrotra.android.core.activity.account.ModifyPasswordActivity;
import com.fenrotra.android.core.activity.login.UserSettingActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.host.MediaIndex;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The Me tab and the profile: user info, nick name, avatar, bound phone, WeChat, password,
 * deleting the account, logging out (also forced by a refused token), clearing the cache.
 */
public class ProfileTest extends AccountTestCase {

    /**
     * Serves as both the account name and the nick name the profile shows until one is set.
     */
    private static final String PHONE = "13812345678";
    /**
     * Set only by openMeTab; userInfo posts with it, so userInfo needs openMeTab to have run
     * first.
     */
    private String token;

    /** Signs the phone account up and in, opens the main screen and its Me tab. */
    private MainActivity openMeTab() {
        // Here the token is read at the top level of the answer, while serverLoginAnswer's answer
        // carries it under "data".
        token = registerAndLogIn(PHONE, "secret123").get("token").getAsString();
        MainActivity main = open(MainActivity.class, null);
        // The tab is found by its label, so tapText waits one 100 ms frame for the layout first.
        tapText(main, main.getString(R.string.str_mine));
        return main;
    }

    /** The profile, opened from the Me tab once that shows the user. */
    private AccountContActivity openProfile() {
        MainActivity main = openMeTab();
        TextView name = main.findViewById(R.id.tv_user_name);
        // Tapping the user row only after the name shows the phone number means the tab has the
        // user's data.
        waitUntil("the user name", 5000, () -> PHONE.equals(name.getText().toString()));
        tap(main.findViewById(R.id.rl_user_info));
        AccountContActivity profile = awaitStarted(AccountContActivity.class);
        // Reading "unbound" for WeChat shows the profile has its data before any test taps a row.
        waitUntil("the WeChat state", 5000, () -> shown(profile, R.id.tv_bind_wx).equals(profile.getString(R.string.str_unbound)));
        return profile;
    }

    /**
     * Casts without checking, so the id must belong to a TextView on that screen.
     */
    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * An empty body with the token; the answer's "data" object holds nickName and headPortrait.
     */
    private JsonObject userInfo() {
        return post("/user/getUserInfo", new JsonObject(), token);
    }

    @Test
    public void seeTheProfileAndTheBoundPhone() {
        AccountContActivity profile = openProfile();
        // With no nick name set, the profile shows the phone number in its place.
        assertEquals(PHONE, shown(profile, R.id.tv_user_nick));
        assertEquals(profile.getString(R.string.str_bound), shown(profile, R.id.tv_bind_phone));
        assertEquals(profile.getString(R.string.str_unbound), shown(profile, R.id.tv_bind_email));
        tap(profile.findViewById(R.id.rl_bind_email)); // nothing bound: nothing to show
        tap(profile.findViewById(R.id.rl_bind_phone));
        BindPhoneActivity bound = awaitStarted(BindPhoneActivity.class);
        // The bound page formats str_bound_phone with the number it was given, here PHONE.
        assertEquals(bound.getString(R.string.str_bound_phone, PHONE), shown(bound, R.id.tv_bound_phone));
    }

    @Test
    public void changeTheNickName() {
        AccountContActivity profile = openProfile();
        tap(profile.findViewById(R.id.rl_user_nick));
        ((TextView) dialog().findViewById(R.id.et_dialog_note)).setText("Ann");
        tapInDialog(R.id.btn_ok);
        waitUntil("the new name", 5000, () -> "Ann".equals(shown(profile, R.id.tv_user_nick)));
        // The server stored the name, not only the screen.
        assertEquals("Ann", userInfo().getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void bindAndUnbindWeChat() {
        AccountContActivity profile = openProfile();
        tap(profile.findViewById(R.id.rl_bind_wx));
        // Tapping the unbound WeChat row asks WeChat for a code; weChatAnswers supplies "wx-ann",
        // which the app then binds.
        weChatAnswers("wx-ann");
        waitUntil("bound", 5000, () -> shown(profile, R.id.tv_bind_wx).equals(profile.getString(R.string.str_bound)));
        assertEquals(0, weChatServerLogin("wx-ann"));

        tap(profile.findViewById(R.id.rl_bind_wx));
        // Tapping the row while bound asks for confirmation before unbinding.
        assertTrue(dialogText().contains(profile.getString(R.string.str_unbindWX_tip)));
        tapInDialog(R.id.btn_ok);
        waitUntil("unbound", 5000, () -> shown(profile, R.id.tv_bind_wx).equals(profile.getString(R.string.str_unbound)));
        // The same code that logged in with 0 now gets 1006 from the server.
        assertEquals(1006, weChatServerLogin("wx-ann"));
    }

    @Test
    public void changeThePassword() {
        AccountContActivity profile = openProfile();
        tap(profile.findViewById(R.id.rl_update_pwd));
        ModifyPasswordActivity modify = awaitStarted(ModifyPasswordActivity.class);
        // Only the old password is wrong; the two new ones match, so the refusal can come from the
        // old one alone.
        type(modify, R.id.et_print_old, "wrongpass1");
        type(modify, R.id.et_print_password, "newpass456");
        type(modify, R.id.et_sure_password, "newpass456");
        tap(modify.findViewById(R.id.btn_modify_ok));
        waitUntil("the tip", 5000, () -> dialogText().contains(modify.getString(R.string.str_old_pwd_error_tip)));
        tapInDialog(R.id.btn_ok);
        // Only the old field is retyped; the new password fields keep "newpass456".
        type(modify, R.id.et_print_old, "secret123");
        tap(modify.findViewById(R.id.btn_modify_ok));

        // A changed password logs the app out and returns to StartActivity.
        awaitStarted(StartActivity.class);
        assertFalse(LoginBusiness.isLogin());
        assertEquals(0, serverLogin(PHONE, "newpass456"));
        // The old password now gets 1013, the new one 0.
        assertEquals(1013, serverLogin(PHONE, "secret123"));
    }

    @Test
    public void deleteTheAccount() {
        AccountContActivity profile = openProfile();
        tap(profile.findViewById(R.id.rl_destroy_account));
        DestroyAccountActivity destroy = awaitStarted(DestroyAccountActivity.class);
        // The code is fetched first; both attempts confirm in a dialog before anything is sent.
        type(destroy, R.id.et_print_identify, getCode(destroy, PHONE));
        type(destroy, R.id.et_pwd, "wrongpass1");
        tap(destroy.findViewById(R.id.btn_sure));
        tapInDialog(R.id.btn_ok);
        // A wrong password is refused with a toast, and the account survives for the second
        // attempt.
        waitUntil("the refusal", 5000, () -> destroy.getString(R.string.str_pwd_error).equals(toast()));
        type(destroy, R.id.et_pwd, "secret123");
        tap(destroy.findViewById(R.id.btn_sure));
        tapInDialog(R.id.btn_ok);

        awaitStarted(StartActivity.class);
        assertEquals(destroy.getString(R.string.usercenter_logout_success), toast());
        assertFalse(LoginBusiness.isLogin());
        // The deleted account's login gets 1006.
        assertEquals(1006, serverLogin(PHONE, "secret123"));
    }

    /** Leaving the delete page while the code's countdown runs ends the countdown with it. */
    @Test
    public void leavingTheDeletePageEndsItsCodeCountdown() throws Exception {
        tap(openProfile().findViewById(R.id.rl_destroy_account));
        // Built with its own controller from the awaited intent so the test can take the screen
        // through destroy.
        ActivityController<DestroyAccountActivity> page = Robolectric.buildActivity(
                DestroyAccountActivity.class, awaitIntent(DestroyAccountActivity.class)).setup();
        DestroyAccountActivity destroy = page.get();
        getCode(destroy, PHONE);
        TextView button = destroy.findViewById(R.id.tv_getVerifyCode);
        String counting = destroy.getString(R.string.usercenter_bind_verity_get_again);
        waitUntil("the countdown", 5000, () -> button.getText().toString().startsWith(counting));
        // cdPhone is private and holds the countdown as a Thread, read reflectively to wait on it
        // below.
        Field countdown = DestroyAccountActivity.class.getDeclaredField("cdPhone");
        countdown.setAccessible(true);
        Thread thread = (Thread) countdown.get(destroy);

        page.pause().stop().destroy();
        // Waits up to 5000 ms for the countdown thread to end after the screen is gone; idle then
        // runs anything it posted.
        thread.join(5000);
        idle();
        assertTrue("no timeout resets the button", button.getText().toString().startsWith(counting));
    }

    @Test
    public void logOut() {
        AccountContActivity profile = openProfile();
        tap(profile.findViewById(R.id.btn_logout));
        assertTrue(dialogText().contains(profile.getString(R.string.str_logout_tip)));
        tapInDialog(R.id.btn_ok);
        awaitStarted(StartActivity.class);
        assertFalse(LoginBusiness.isLogin());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void aRefusedTokenLogsOut() {
        registerUser(PHONE, "secret123");
        // A second token from a direct server login plays the other phone; the app's own login
        // below gets a separate token.
        String otherPhone = serverLoginAnswer(PHONE, "secret123").getAsJsonObject("data").get("token").getAsString();
        logIn(PHONE, "secret123");
        // The password is changed on another phone: the server drops this phone's token too.
        JsonObject change = new JsonObject();
        change.addProperty("oldPwd", MD5Utils.encrypt32("secret123"));
        change.addProperty("newPwd", MD5Utils.encrypt32("newpass456"));
        // The body carries both passwords hashed with MD5Utils.encrypt32, as the app sends them.
        assertEquals(0, post("/user/modifyPwd", change, otherPhone).get("code").getAsInt());

        // A fresh start with a stored login goes to MainActivity; the refused token then sends the
        // app back to StartActivity.
        Robolectric.buildActivity(StartActivity.class).setup();
        awaitStarted(MainActivity.class);
        awaitStarted(StartActivity.class);
        assertFalse(LoginBusiness.isLogin());
    }

    @Test
    public void changeTheAvatar() throws Exception {
        MainActivity main = openMeTab();
        byte[] photo = pickAPhoto(main);
        // No crop app on this phone: the crop request comes back cancelled, the photo goes as is.
        Fragment crop = main.getFragmentManager().findFragmentByTag("ActResultRequest");
        // Request code 1 with RESULT_CANCELED makes the app upload the picked photo unchanged.
        crop.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertArrayEquals("the photo", photo, uploadedAvatar(main));
    }

    @Test
    @Config(shadows = MediaIndex.Scanner.class) // the phone's media scanner calls back
    public void changeTheAvatarCropped() throws Exception {
        MainActivity main = openMeTab();
        pickAPhoto(main);
        // The phone's crop app writes the square picture where the app asks, and answers OK.
        Intent crop;
        // Intents started before the crop request, such as the picker's, are skipped.
        do {
            crop = shadowOf(app()).getNextStartedActivity();
        } while (!"com.android.camera.action.CROP".equals(crop.getAction()));
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        byte[] square = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 5, 6, (byte) 0xFF, (byte) 0xD9};
        // The cut picture is written into HEAD_PATH under the output Uri's last segment, where the
        // app reads it back.
        Files.write(new File(AppConsts.HEAD_PATH, output.getLastPathSegment()).toPath(), square);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(output));
        // The upload carries the written bytes, not those of the original photo.
        assertArrayEquals("the cut picture", square, uploadedAvatar(main));
    }

    /** Me -> the profile photo: the user picks a photo in the gallery; returns its bytes. */
    private static byte[] pickAPhoto(MainActivity main) throws Exception {
        // Granted before the tap so no permission prompt stops the pick.
        shadowOf(app()).grantPermissions(AppUtils.getAccessAlbumPermission()); // the user allows it
        // Must run before the tap, since the crop request builds its file Uri through the
        // provider.
        fileProviderKnowsTheAppFolders();
        // Tapping the Me tab's photo opens AccountContActivity, which serves as the picker here.
        tap(main.findViewById(R.id.iv_profile_photo));
        AccountContActivity picker = awaitStarted(AccountContActivity.class);
        // The library hands the picked photo to its result listener.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/me.jpg");
        photo.getParentFile().mkdirs();
        byte[] image = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), image);
        LocalMedia picked = LocalMedia.create();
        picked.setRealPath(photo.getPath());
        // The library's result listener is called directly with a one-item list, as a gallery pick
        // would.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(picked)));
        assertTrue(picker.isFinishing());
        // The picker finished; its result goes to MainActivity, which then asks for the crop.
        returnResult(picker, main);
        return image;
    }

    /** The avatar the server serves once the app says the upload is done. */
    private byte[] uploadedAvatar(MainActivity main) throws Exception {
        // The toast marks the end of the upload; only after it does the server's headPortrait URL
        // point to the new picture.
        waitUntil("the upload", 5000, () -> main.getString(R.string.str_update_head_success).equals(toast()));
        String url = userInfo().getAsJsonObject("data").get("headPortrait").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * AppConsts keeps the app folders of the JVM's first test (every test has new ones): the file
     * provider is shown those as the app's external files folder.
     */
    private static void fileProviderKnowsTheAppFolders() {
        // The folder holding HEAD_PATH, kept from the JVM's first test.
        File kept = new File(AppConsts.HEAD_PATH).getParentFile();
        // The wrapper changes one thing: the external files folder becomes the kept one.
        Context context = new ContextWrapper(app()) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                return new File[] {kept};
            }
        };
        // FileProvider caches its path rules per authority on first use, so this one call makes
        // the app's later calls map files under the kept folder.
        FileProvider.getUriForFile(context, app().getPackageName() + ".fileprovider", new File(kept, "head"));
    }

    @Test
    public void clearTheCache() throws Exception {
        // 4096 bytes are written before the Me tab opens, so the settings screen counts them in
        // its cache size.
        File cached = new File(app().getCacheDir(), "pictures/p1.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        MainActivity main = openMeTab();
        tap(main.findViewById(R.id.rl_settings));
        UserSettingActivity settings = awaitStarted(UserSettingActivity.class);
        String before = shown(settings, R.id.tv_cache);
        tap(settings.findViewById(R.id.rl_clear_cache));
        tapInDialog(R.id.btn_ok);
        // Two seconds of looper time let the clearing finish and the size label update.
        idleFor(Duration.ofSeconds(2));
        assertFalse(cached.exists());
        assertNotEquals(before, shown(settings, R.id.tv_cache));
    }

    @Test
    public void changeTheAvatarWithNoCropApp() throws Exception {
        MainActivity main = openMeTab();
        // No app on this phone takes the crop request: starting it fails, the photo goes as is.
        shadowOf(app()).checkActivities(true);
        byte[] photo = pickAPhoto(main);
        assertArrayEquals("the photo", photo, uploadedAvatar(main));
    }
}
