// Stand-in for the phone: runs the app (App and its launcher StartActivity) under Robolectric as a
// phone would start it, keeps its stack of screens, carries out a user's steps (type, tap, back,
// wait) and shows what the screen shows: the texts, printed in order, and a PNG screenshot.
package com.fenrotra.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotra.android.server.VendorServer;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command's program ({@code mvn -q -Pstart test}, see the README). Settings (system
 * properties):
 * <ul>
 * <li>{@code app.http.base.url}: the vendor API to use; unset or empty starts VendorServer on a
 * free port of this machine.</li>
 * <li>{@code phone.script}: a file of user steps, one a line; {@code phone.steps}: the same steps
 * separated by ';'. Steps: {@code type <view-id> <text>}, {@code typecode <view-id> <account>}
 * (types the last verification code the local server made for the account), {@code tap
 * <view-id>} or {@code tap "<text>"}, {@code wait <ms>}, {@code back}, {@code shot <name>};
 * lines starting with '#' are comments.</li>
 * <li>{@code phone.out}: folder of the screenshots (default target/phone).</li>
 * <li>{@code phone.log}: true prints the app's log to stderr.</li>
 * </ul>
 * After the start the screen is shot as "start"; each shot prints the texts and writes NAME.png.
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
    @Config(sdk = 35, qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {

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
        }

        @Test
        public void run() throws Exception {
            if (Boolean.getBoolean("phone.log")) {
                ShadowLog.stream = System.err;
            }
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
            Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
            open(launcher, -1);
            settle(300);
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
                    settle(Math.max(0, lastTap + TAP_GAP_MS - System.currentTimeMillis()));
                    lastTap = System.currentTimeMillis();
                    String what = line.substring(4).trim();
                    if (!tap(find(what), what)) {
                        throw new StepException("nothing takes a tap there: " + what);
                    }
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
                default:
                    throw new StepException("unknown step: " + line);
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
            }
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
                System.out.println("(another app was asked to open: " + intent + ")");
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

        /** The shown view with the id name (top window first), or the shown text in quotes. */
        private View find(String what) {
            List<View> windows = windows();
            boolean byText = what.startsWith("\"") && what.endsWith("\"") && what.length() > 1;
            String text = byText ? what.substring(1, what.length() - 1) : null;
            int id = byText ? 0 : app().getResources().getIdentifier(what, "id", app().getPackageName());
            if (!byText && id == 0) {
                throw new StepException("no view id named " + what);
            }
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = byText ? findText(windows.get(i), text) : windows.get(i).findViewById(id);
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
         * Taps the view as a touch would land: a link in a text, else the view or the nearest
         * clickable view around it, or the item of the list it belongs to.
         */
        private static boolean tap(View view, String what) {
            if (view instanceof TextView && !view.hasOnClickListeners() && tapLink((TextView) view, what)) {
                return true;
            }
            View v = view;
            while (true) {
                if (v.isClickable() || v.hasOnClickListeners()) {
                    v.performClick();
                    return true;
                }
                ViewParent parent = v.getParent();
                if (parent instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) parent;
                    int position = list.getPositionForView(v);
                    return position != AdapterView.INVALID_POSITION
                            && list.performItemClick(v, position, list.getItemIdAtPosition(position));
                }
                if (!(parent instanceof View)) {
                    return false;
                }
                v = (View) parent;
            }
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

        /** The shown text view showing the text, or a link with that text. */
        private static View findText(View view, String text) {
            if (!view.isShown()) {
                return null;
            }
            if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                    || hasLink(((TextView) view).getText(), text))) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = findText(group.getChildAt(i), text);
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
