/*
 * Checks the me tab's header and buttons for a user whose nickname was set on the server and who
 * owns two devices. Each button is tapped in turn. assertOpens takes the next started activity
 * from the application shadow, checks its class and returns its intent so the extras can be
 * inspected. Each read consumes the started intent, so the buttons have to be checked one at a
 * time.
 */
package com.fenrotra.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.account.AccountContActivity;
import com.fenrotra.android.core.activity.album.AlbumActivity;
import com.fenrotra.android.core.activity.cloud.H5Activity;
import com.fenrotra.android.core.activity.login.AboutUsActivity;
import com.fenrotra.android.core.activity.login.AuthorityManagerActivity;
import com.fenrotra.android.core.activity.login.UserSettingActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.entity.UserInfoEntity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

public class MeTabTest extends HomeTestCase {

    @Test
    public void headerShowsTheProfileAndButtonsOpenTheirScreens() {
        JsonObject name = new JsonObject();
        name.addProperty("nickName", "Ann");
        // The nickname is set before the app starts, so the header already has it when it first
        // loads.
        post("/user/setUserInfo", name, token);
        giveDevice("iot-1", "Front door", true);
        giveDevice("iot-2", "Garage", true);
        MainActivity main = startApp();
        // Child 2 of the bottom bar is the me tab.
        tap(((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(2));

        assertEquals("Ann", text(main, R.id.tv_user_name));
        assertEquals("2 devices", text(main, R.id.tv_dev_count));

        // The three web buttons all open the same activity and differ only in the buy_type extra.
        assertEquals("cloud_storage",
                assertOpens(main, R.id.btn_cloud_storage, H5Activity.class).getStringExtra("buy_type"));
        assertEquals("4g", assertOpens(main, R.id.btn_4g_flow, H5Activity.class).getStringExtra("buy_type"));
        assertEquals("issue", assertOpens(main, R.id.btn_issue, H5Activity.class).getStringExtra("buy_type"));
        // The album receives the device list, which holds the two devices given above.
        assertEquals(2, ((List<?>) assertOpens(main, R.id.btn_photo_album, AlbumActivity.class)
                .getSerializableExtra("devicelist")).size());
        assertOpens(main, R.id.btn_about, AboutUsActivity.class);
        assertOpens(main, R.id.btn_settings, UserSettingActivity.class);
        assertOpens(main, R.id.btn_authority, AuthorityManagerActivity.class);
        UserInfoEntity info = (UserInfoEntity) assertOpens(main, R.id.rl_user_info, AccountContActivity.class)
                .getSerializableExtra("userinfo");
        assertEquals("Ann", info.data.nickName);

        // The profile photo is checked only after the image permission is granted; with it, the
        // tap opens the account screen with act_source set to select_image.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals("select_image", assertOpens(main, R.id.iv_profile_photo, AccountContActivity.class)
                .getStringExtra("act_source"));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static Intent assertOpens(MainActivity main, int button, Class<?> screen) {
        tap(main.findViewById(button));
        Intent started = shadowOf(app()).getNextStartedActivity();
        // The failure message names the button's resource entry, so a button that opens nothing is
        // easy to find.
        assertNotNull(main.getResources().getResourceEntryName(button) + " opens nothing", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
