package com.fenrotra.android.me;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.common.view.BottomBar;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

/**
 * The me tab's tests: a signed-in user (with the devices a test gives), the app started at its
 * launcher and the me tab chosen, and small steps to read what a screen or a web page shows.
 */
public abstract class MeTestCase extends AppTestCase {

    protected String token;
    protected String userId;

    @Before
    public void signIn() {
        // AppConsts keeps the folders of the app it first ran in (one per test here): this test's
        // app gets the same external storage, emptied, so the FileProvider hands out those files.
        File root = new File(AppConsts.ALBUM_PATH).getParentFile();
        FileUtil.deleteDir(root);
        String external = root.getPath().substring(0, root.getPath().lastIndexOf("/Android/data/"));
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(external));
        JsonObject login = registerAndLogIn("ann@example.com", "secret123");
        token = login.get("token").getAsString();
        userId = login.get("userId").getAsString();
        // The user allowed notifications once; the main screen asks no more.
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** A camera bound to the user at the server and in the cloud; cardId null for none. */
    protected void giveDevice(String devNo, String name, String cardId) {
        VendorServer.putDevice("uuid-" + devNo, "secret-" + devNo, "pk", name, true, cardId);
        JsonObject event = new JsonObject();
        event.addProperty("uuid", "uuid-" + devNo);
        event.addProperty("devNo", devNo);
        event.addProperty("event", "bind");
        post("/device/thirdEvent", event, token);
        IoTCloud.addBoundDevice(userId, devNo, "pk", name, name);
    }

    /** Starts the app at its launcher, waits for the device list and chooses the me tab. */
    protected MainActivity openMeTab() {
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        TextView count = main.findViewById(R.id.tv_dev_count);
        settle("the device count", () -> count.getText().length() > 0);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        tap(bar.getChildAt(2));
        return main;
    }

    /** The page at the address, as the web view would get it. */
    protected static String page(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError("GET " + url, e);
        }
    }
}
