package com.fenrotra.android.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device settings tests: a signed-in user who owns one online camera (in the vendor server's
 * records and in the cloud under the user's identity), the way to its settings page from its card
 * on the main screen, and what the camera stand-in reports afterwards.
 */
public abstract class SettingTestCase extends AppTestCase {

    protected static final String CAM = "cam-1";
    protected static final String NAME = "Front door";

    /** The screens tapOpens opened, to close them as a phone does. */
    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    protected String token;
    protected String userId;

    @Before
    public void ownCamera() {
        SCREENS.clear();
        JsonObject login = registerAndLogIn("ann@example.com", "secret123");
        token = login.get("token").getAsString();
        userId = login.get("userId").getAsString();
        VendorServer.putDevice("uuid-" + CAM, "secret", "pk", NAME, true, null);
        JsonObject bind = new JsonObject();
        bind.addProperty("uuid", "uuid-" + CAM);
        bind.addProperty("devNo", CAM);
        bind.addProperty("event", "bind");
        post("/device/thirdEvent", bind, token);
        IoTCloud.addBoundDevice(userId, CAM, "pk", NAME, NAME);
    }

    /** Starts the app and taps the settings button of the camera's card. */
    protected static SettingActivity openSettings() {
        open(StartActivity.class, null);
        MainActivity main = openStarted();
        settle("the camera's card", () -> findText(main.getWindow().getDecorView(), NAME) != null);
        View card = findText(main.getWindow().getDecorView(), NAME);
        while (card.findViewById(R.id.tv_dev_setting) == null) {
            card = (View) card.getParent();
        }
        SettingActivity settings = tapOpens(card.findViewById(R.id.tv_dev_setting));
        settle();
        return settings;
    }

    /** Taps the view and opens the screen the tap started, letting its first answers arrive. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T tapOpens(View view) {
        tap(view);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        T screen = (T) controller.setup().get();
        SCREENS.put(screen, controller);
        settle();
        return screen;
    }

    /** Taps the screen's back arrow; the screen closes as on a phone, through onDestroy. */
    protected static void back(Activity screen) {
        tap(screen.findViewById(R.id.ll_left_title));
        assertTrue(screen + " closes", screen.isFinishing());
        SCREENS.remove(screen).pause().stop().destroy();
        settle();
    }

    /** The system creates the screen again, as on a turn of the phone, and its answers arrive. */
    protected static <T extends Activity> T recreate(T screen) {
        ActivityController<? extends Activity> controller = SCREENS.remove(screen);
        controller.recreate();
        @SuppressWarnings("unchecked")
        T again = (T) controller.get();
        SCREENS.put(again, controller);
        settle();
        return again;
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished + " is finished", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        settle();
    }

    /**
     * Touches the view as a finger does (down, then up at its centre), a while after the previous
     * tap: unlike a click from code, the view is pressed while its click runs, which the switches
     * take as a user's change.
     */
    protected static void touch(View view) {
        idleFor(Duration.ofMillis(600));
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The camera's answer to a get method, as the stand-in now reports it (its "result"). */
    protected static JSONObject camera(String method) {
        return camera(method, new JSONObject());
    }

    /** Sends a method to the camera, as the app (or another phone) does; returns its "result". */
    protected static JSONObject camera(String method, JSONObject param) {
        JSONObject[] answer = new JSONObject[1];
        JSONObject request = new JSONObject();
        request.put("method", method);
        request.put("param", param);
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
        assertEquals(method + " " + answer[0], 0, answer[0].getJSONObject("error").getIntValue("errorcode"));
        return answer[0].getJSONObject("result");
    }

    /**
     * Lets the answers now under way arrive: the stand-ins answer on the main looper, the vendor
     * server on a thread of the HTTP client.
     */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view of the dialog shown last. */
    protected static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Taps the shown view under root that shows the text (a list row, a dialog button), then lets
     * the answers arrive.
     */
    protected static void tapText(View root, String text) {
        AppTestCase.tapText(root, text);
        settle();
    }
}
