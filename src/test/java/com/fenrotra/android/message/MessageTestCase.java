package com.fenrotra.android.message;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.google.gson.JsonObject;
import com.necer.calendar.Miui9Calendar;
import com.necer.painter.InnerPainter;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The message jobs' tests: a signed-in user whose cameras are both in the vendor server's records
 * and in the cloud stand-in, and the steps a user takes on the message screens. The phone's
 * screen size, so that the calendar of the message tab leaves room for its list.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
abstract class MessageTestCase extends AppTestCase {

    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;

    String userId;
    String token;

    void signIn(String account) {
        JsonObject login = registerAndLogIn(account, "secret123");
        userId = login.get("userId").getAsString();
        token = login.get("token").getAsString();
    }

    /** A camera of the signed-in user with this name, bound at the vendor server and in the cloud. */
    String camera(String name) {
        String iotId = IoTCloud.addBoundDevice(userId, null, "pk", "dev-" + name, name);
        bindAtServer(iotId, token);
        JsonObject nick = new JsonObject();
        nick.addProperty("devNo", iotId);
        nick.addProperty("nickName", name);
        post("/device/setNickName", nick, token);
        return iotId;
    }

    /** A camera with a paid cloud plan that keeps cycleDays days. */
    String cloudCamera(String name, int cycleDays) {
        String iotId = camera(name);
        VendorServer.setCloudPlan(iotId, 1, cycleDays);
        return iotId;
    }

    static void bindAtServer(String iotId, String token) {
        JsonObject bind = new JsonObject();
        bind.addProperty("devNo", iotId);
        bind.addProperty("event", "bind");
        post("/device/thirdEvent", bind, token);
    }

    /** A camera of another account (signed up here, not signed in on the phone). */
    static String othersCamera(String account, String name) {
        registerUser(account, "secret123");
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        body.addProperty("password", MD5Utils.encrypt32("secret123"));
        JsonObject data = post("/user/login", body, null).getAsJsonObject("data");
        String iotId = IoTCloud.addBoundDevice(data.get("userId").getAsString(), null, "pk", "dev-" + name, name);
        bindAtServer(iotId, data.get("token").getAsString());
        JsonObject nick = new JsonObject();
        nick.addProperty("devNo", iotId);
        nick.addProperty("nickName", name);
        post("/device/setNickName", nick, data.get("token").getAsString());
        return iotId;
    }

    /** Starts the app at its launcher and waits for the home tab's device list. */
    MainActivity start() {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = openStarted();
        waitFor("the device list", () -> !DataManager.getInstance().getDevList().isEmpty());
        return main;
    }

    /** Opens the message tab and waits until its list shows count messages. */
    static RecyclerView messageTab(MainActivity main, int count) {
        tap(main.mTabsIndicator.getChildAt(1));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitForCount(list, count);
        return list;
    }

    static void waitForCount(RecyclerView list, int count) {
        waitFor(count + " messages", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        idle();
    }

    /**
     * Waits until the condition holds, the main looper's clock running with real time (the app
     * posts its own delays and polls on it).
     */
    static void waitFor(String what, BooleanSupplier condition) {
        waitUntil(what, 20000, () -> {
            idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The rows the list shows, one "device name hour" line a row. */
    static List<String> rows(RecyclerView list) {
        idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_dev_name) + " " + text(row, R.id.tv_hour));
        }
        return rows;
    }

    static String text(View root, int id) {
        TextView view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        return view.getText().toString();
    }

    /** The hour an event of this time shows with. */
    static String hour(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /** Taps the row at position: opens it, or in select mode selects it. */
    static void tapRow(RecyclerView list, int position) {
        tap(list.getChildAt(position).findViewById(R.id.rl_msg_info));
    }

    /** Taps OK on the dialog shown last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_ok));
    }

    /** The names of the files in the device's album folder of today. */
    static List<String> album(String iotId) {
        String[] names = new File(AppUtils.getAlbumPath(iotId)).list();
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    static long count(List<String> names, String suffix) {
        return names.stream().filter(name -> name.endsWith(suffix)).count();
    }

    /** The activity the app started last, as an intent (the player is not opened here). */
    static Intent started() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    // ---- the message tab's calendar ----

    /**
     * Taps the day on the calendar. A day of the previous month is reached as a user reaches it,
     * by tapping a greyed day of that month in the first row. A month that starts on a Sunday
     * shows none, and the message tab turns the calendar's swiping off: then the page is turned
     * back as a swipe turns it, so that every day is reached on every date.
     */
    static void pickDay(Miui9Calendar calendar, LocalDate day) {
        for (int i = 0; i < 3 && cell(calendar, day) < 0; i++) {
            LocalDate page = field(calendar, "pageStart");
            if (page.getDayOfWeek() == 7) {
                calendar.toLastPager();
                idle();
            } else {
                tapCell(calendar, 0);
            }
        }
        tapCell(calendar, cell(calendar, day));
    }

    /** Whether the calendar marks the day as one with alarms. */
    static boolean marked(Miui9Calendar calendar, LocalDate day) {
        InnerPainter painter = field(calendar, "painter");
        return painter.hasPoint(day);
    }

    /** The cell (row * 7 + column) of the day on the month page shown, or -1. */
    private static int cell(Miui9Calendar calendar, LocalDate day) {
        LocalDate page = field(calendar, "pageStart");
        LocalDate first = page.minusDays(page.getDayOfWeek() % 7);
        int index = Days.daysBetween(first, day).getDays();
        return index >= 0 && index < rows(calendar) * 7 ? index : -1;
    }

    private static int rows(Miui9Calendar calendar) {
        LocalDate page = field(calendar, "pageStart");
        return (page.getDayOfWeek() % 7 + page.dayOfMonth().getMaximumValue() + 6) / 7;
    }

    private static void tapCell(Miui9Calendar calendar, int index) {
        // A while after the previous tap, as a user taps (not a double tap).
        idleFor(Duration.ofMillis(600));
        View grid = calendar.getChildAt(0);
        float rowHeight = 48 * grid.getResources().getDisplayMetrics().density;
        float x = (index % 7 + 0.5f) * grid.getWidth() / 7f;
        float y = (index / 7 + 0.5f) * rowHeight;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
