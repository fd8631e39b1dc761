package com.fenrotra.android.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.IoTCloud;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.netlib.config.AcrossProcessesConfig;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.netlib.constant.AppConfig;
import com.fenrotra.android.core.netlib.utils.NetworkLiveData;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.server.VendorServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the app runs under Robolectric against the vendor API server of
 * stubs/server, started once per test JVM on a free port. The setting app.http.base.url points the
 * app at it before Robolectric creates the App (a @BeforeClass runs before that). Every test starts
 * with an empty server, an empty cloud and none of the previous test's app singletons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Time between two taps on the main looper's clock. */
    private static final Duration TAP_GAP = Duration.ofMillis(600);

    private static VendorServer server;

    /**
     * The app's HTTP calls run on RxJava's io scheduler; here it is a plain thread pool whose
     * tasks are counted while they run, so a test can tell when every answer has been handed to
     * the main looper (awaitCalls).
     */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    private static final ExecutorService ioThreads = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "app-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final Scheduler io = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        try {
            ioThreads.execute(() -> {
                try {
                    task.run();
                } finally {
                    ioTasks.decrementAndGet();
                }
            });
        } catch (RuntimeException e) {
            ioTasks.decrementAndGet();
            throw e;
        }
    }, true);

    @BeforeClass
    public static void startVendorServer() throws IOException {
        if (server == null) {
            server = new VendorServer().start(0);
        }
        System.setProperty("app.http.base.url", server.getBaseUrl());
    }

    @Before
    public void resetState() throws Exception {
        assertEquals("the App was created before the server's URL was set",
                server.getBaseUrl(), AppConfig.getBaseUrl());
        VendorServer.reset();
        IoTCloud.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Robolectric makes a new App per test, but the app's singletons outlive it: they would
        // keep the previous test's preferences, screens and cached lists.
        setStatic(SharedPreferenceUtils.class, "sharedPreferenceUtiles", null);
        setStatic(AcrossProcessesConfig.class, "sharedPreferences", null);
        setStatic(NetworkLiveData.class, "instance", null);
        setStatic(ActivityUtils.class, "lastClickTime", 0L);
        // ButterKnife turns its clicks off until the main looper runs; a test that ended right
        // after a click leaves them off for every later test (each starts with an empty looper).
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // The previous test's screens stay subscribed to the default event bus (and its sticky
        // events stay posted); the region the previous test chose stays set in the SDK.
        setStatic(EventBus.class, "defaultInstance", null);
        IoTSmart.setCountry(null, null);
        // FileProvider keeps the folders of the first test's app (each test has its own).
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ActivityManager.getInstance().finishAllActivity();
        DataManager.getInstance().setDeviceGroupListEntity(null);
        DataManager.getInstance().setDevCloudStateEntity(null);
        DataManager.getInstance().setDevList(null);
    }

    /**
     * The app's HTTP calls still running when a test ends are answered within it: their answers
     * would otherwise run on the next test's main looper (even in Robolectric's set-up of it),
     * on the views of a screen that test never opened. The screens' timers and players go on
     * updating their views; with the windows closed, no redraw of them is left queued either.
     */
    @After
    public void finishCalls() {
        awaitCalls();
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        idle();
    }

    protected static String baseUrl() {
        return server.getBaseUrl();
    }

    protected static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    // ---- the main thread ----

    /** Runs everything the main looper has due now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper's clock, running what falls due. */
    protected static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /**
     * Taps the view as a user would, a while after the previous tap, then runs what the tap
     * posted. ButterKnife's debouncing drops a tap until the main looper has run; the app's own
     * check (ActivityUtils.isFastClick) drops taps within 500 ms of real time, so the time of the
     * last tap is forgotten instead of waiting.
     */
    protected static void tap(View view) {
        idleFor(TAP_GAP);
        try {
            setStatic(ActivityUtils.class, "lastClickTime", 0L);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        if (!view.performClick()) {
            fail("the view took no click: " + view);
        }
        idle();
    }

    /**
     * Runs the main looper until the condition holds, letting background threads (HTTP calls,
     * the cloud stand-ins) post their answers; fails after timeoutMs of real time.
     */
    protected static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.nanoTime() + timeoutMs * 1_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the app's HTTP calls have been answered and the answers have run on the main
     * looper (also the calls those answers make); fails after 20 s of real time.
     */
    protected static void awaitCalls() {
        waitUntil("the app's HTTP calls", 20000, () -> {
            if (ioTasks.get() > 0) {
                return false;
            }
            idle();
            return ioTasks.get() == 0;
        });
    }

    /**
     * Runs the main looper, letting its clock and real time pass, until the condition holds;
     * fails after 16 s of real time.
     */
    protected static void settle(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + 16_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---- what the screens show ----

    /** The shown view under root (root included) whose text is exactly the given one, or null. */
    protected static View findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with the text, under root; fails when none shows it. */
    protected static View withText(View root, String text) {
        View found = findText(root, text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(root), found);
        return found;
    }

    /** The texts shown under the view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the shown text under root, or the nearest clickable view around it; a row of a list
     * is tapped through the list.
     */
    protected static void tapText(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                idleFor(TAP_GAP);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- screens ----

    /** Opens an activity with the intent, through create, start and resume. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the activity the app asked to start last (the next one not yet opened). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        try {
            Class<T> cls = (Class<T>) Class.forName(next.getComponent().getClassName());
            return open(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // ---- accounts at the server ----

    /**
     * Signs an account (e-mail or phone number) up at the server, with the verification code
     * the server issued, as the register screen does.
     */
    protected static void registerUser(String account, String password) {
        String key = account.contains("@") ? "email" : "mobile";
        JsonObject code = new JsonObject();
        code.addProperty(key, account);
        code.addProperty("usage", 1);
        expectOk(post("/user/getVerifyCode", code, null));
        JsonObject body = new JsonObject();
        body.addProperty(key, account);
        body.addProperty("secCode", VendorServer.lastVerifyCode(account));
        body.addProperty("password", MD5Utils.encrypt32(password));
        expectOk(post("/user/register", body, null));
    }

    /**
     * Logs the account in as LoginActivity does after a good answer: keeps the token and user id,
     * the login account and the accepted privacy agreement, and opens the cloud session with the
     * auth code. Returns the login answer's data.
     */
    protected static JsonObject logIn(String account, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        body.addProperty("password", MD5Utils.encrypt32(password));
        JsonObject data = expectOk(post("/user/login", body, null)).getAsJsonObject("data");
        SharedPreferenceUtils.getInstance().setParam("token", data.get("token").getAsString());
        SharedPreferenceUtils.getInstance().setParam("userId", data.get("userId").getAsString());
        UserInfoConfig.setUserLoginPhone(account);
        UserInfoConfig.setServiceAgreementPrivacy(true);
        final String[] failure = new String[1];
        LoginBusiness.authCodeLogin(data.get("authCode").getAsString(), new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginFailed(int code, String message) {
                failure[0] = code + " " + message;
            }
        });
        waitUntil("the cloud session", 5000, () -> LoginBusiness.isLogin() || failure[0] != null);
        if (failure[0] != null) {
            fail("cloud login failed: " + failure[0]);
        }
        return data;
    }

    /** Registers the account and logs it in. */
    protected static JsonObject registerAndLogIn(String account, String password) {
        registerUser(account, password);
        return logIn(account, password);
    }

    /** POSTs a JSON body to the server (with the token, if given) and returns its JSON answer. */
    protected static JsonObject post(String path, JsonObject body, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError("POST " + path + " failed", e);
        }
    }

    private static JsonObject expectOk(JsonObject answer) {
        assertEquals("server answer " + answer, 0, answer.get("code").getAsInt());
        return answer;
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
