package com.fenrotra.android.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.activity.player.utils.IPCameraPlayUtils;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The player tests: a signed-in user who owns an online camera (in the vendor server's records
 * and in the cloud under the user's identity), and the way to its player: the app's start, the
 * camera's card on the main screen, a tap on its picture.
 */
public abstract class PlayerTestCase extends AppTestCase {

    protected static final String CAM = "cam-1";
    protected static final String NAME = "Front door";

    protected String userId;
    protected String token;
    protected ActivityController<HhCameraPlayerActivity> playerController;

    @Before
    public void signIn() throws Exception {
        // The live-view helper is one per process: it keeps the recording flag and the talk
        // channel of the last player.
        Field instance = IPCameraPlayUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The app's folders are fixed once per process: the previous test's album is still there.
        for (String folder : new String[]{AppConsts.ALBUM_PATH, AppConsts.PTZ_POINT_PATH, AppConsts.SCENE_PATH}) {
            delete(new File(folder));
        }
        JsonObject login = registerAndLogIn("ann@example.com", "secret123");
        userId = login.get("userId").getAsString();
        token = login.get("token").getAsString();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Puts a camera on the user's account: at the vendor server and in the cloud. */
    protected void ownCamera(String devNo, String name, String... channels) {
        JsonObject spec = new JsonObject();
        spec.addProperty("uuid", "uuid-" + devNo);
        spec.addProperty("secret", "secret");
        spec.addProperty("productKey", "pk");
        spec.addProperty("deviceName", name);
        if (channels.length > 0) {
            JsonArray list = new JsonArray();
            for (String channel : channels) {
                list.add(channel);
            }
            spec.add("channels", list);
        }
        VendorServer.putDevice(spec);
        JsonObject bind = new JsonObject();
        bind.addProperty("uuid", "uuid-" + devNo);
        bind.addProperty("devNo", devNo);
        bind.addProperty("event", "bind");
        assertEquals(0, post("/device/thirdEvent", bind, token).get("code").getAsInt());
        IoTCloud.addBoundDevice(userId, devNo, "pk", name, name);
        for (String channel : channels) {
            IoTCloud.addBoundDevice(userId, channel, "pk", name + " " + channel, name);
        }
    }

    protected void ownCamera() {
        ownCamera(CAM, NAME);
    }

    /** Starts the app, waits for the camera's card and taps its picture: the player opens. */
    protected HhCameraPlayerActivity openPlayer() {
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        settle("the camera's card", () -> findText(main.getWindow().getDecorView(), NAME) != null);
        View card = findText(main.getWindow().getDecorView(), NAME);
        while (card.findViewById(R.id.fl_device) == null) {
            card = (View) card.getParent();
        }
        tap(card.findViewById(R.id.fl_device));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(HhCameraPlayerActivity.class.getName(), next.getComponent().getClassName());
        playerController = Robolectric.buildActivity(HhCameraPlayerActivity.class, next).setup();
        settle();
        return playerController.get();
    }

    /** The phone turns sideways: the player shows its full-screen bars. */
    protected void turnToLandscape() {
        Configuration config = new Configuration(playerController.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        int width = config.screenWidthDp;
        config.screenWidthDp = config.screenHeightDp;
        config.screenHeightDp = width;
        playerController.configurationChange(config);
        settle();
    }

    /** The camera's answer to a get method, as the stand-in now holds it (its "result"). */
    protected static JSONObject camera(String method) {
        JSONObject[] answer = new JSONObject[1];
        JSONObject request = new JSONObject();
        request.put("method", method);
        request.put("param", new JSONObject());
        IPCManager.getInstance().getDevice(CAM).BaseActionControl(request.toJSONString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest r, Exception e) {
                fail(e.toString());
            }

            @Override
            public void onResponse(IoTRequest r, IoTResponse response) {
                answer[0] = (JSONObject) response.getData();
            }
        });
        settle("the camera's answer to " + method, () -> answer[0] != null);
        return answer[0].getJSONObject("result");
    }

    /** Answers the system's permission dialog of the activity: allow. */
    protected static void allowPermission(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertNotNull("no permission was asked", request);
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Lets half a second of the main looper's clock pass, so posted work runs. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            idleFor(Duration.ofMillis(50));
        }
    }
}
