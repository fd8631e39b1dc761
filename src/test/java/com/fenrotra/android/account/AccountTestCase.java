package com.fenrotra.android.account;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.RegisterNewActivity;
import com.fenrotra.android.core.activity.login.VerifyPasswordActivity;
import com.fenrotra.android.core.utils.CountDown;
import com.fenrotra.android.core.utils.MD5Utils;
import com.fenrotra.android.server.VendorServer;
import com.fenrotra.android.support.AppTestCase;
import com.fenrotra.android.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

/** Steps the account tests share: typing, links, dialogs, codes, started screens and results. */
abstract class AccountTestCase extends AppTestCase {

    /**
     * A running code countdown is kept in a static field for the next instance of the screen
     * until the screen is destroyed, which the tests' screens never are.
     */
    @Before
    public void forgetCountdowns() throws Exception {
        for (Class<?> screen : new Class<?>[] {RegisterNewActivity.class, VerifyPasswordActivity.class}) {
            for (Field f : screen.getDeclaredFields()) {
                if (f.getType() == CountDown.class) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        if (Boolean.getBoolean("phone.log")) {
            ShadowLog.stream = System.out;
        }
    }

    /** Puts the text into the field as typing would (its watchers run). */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Taps the link (a clickable span) with the given text inside the text view. */
    static void tapLink(TextView view, String text) {
        Spanned shown = (Spanned) view.getText();
        for (ClickableSpan span : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            if (text.contentEquals(shown.subSequence(shown.getSpanStart(span), shown.getSpanEnd(span)))) {
                idleFor(Duration.ofMillis(600));
                span.onClick(view);
                idle();
                return;
            }
        }
        fail("no link " + text + " in " + shown);
    }

    /** Taps the shown text (or the clickable view holding it). */
    static void tapText(Activity screen, String text) {
        idleFor(Duration.ofMillis(100)); // a frame: the lists lay out their rows
        tapText(screen.getWindow().getDecorView(), text);
    }

    /** The dialog shown last; fails if it no longer shows. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            fail("no dialog is showing");
        }
        return d;
    }

    /** Taps the view of the dialog shown last. */
    static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /** The texts of the dialog shown last, if it still shows. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("\n", texts(d.getWindow().getDecorView()));
    }

    /** Taps tv_getVerifyCode and returns the new code the server then made for the account. */
    static String getCode(Activity screen, String account) {
        String before = VendorServer.lastVerifyCode(account);
        tap(screen.findViewById(R.id.tv_getVerifyCode));
        waitUntil("a verification code", 5000, () -> VendorServer.lastVerifyCode(account) != null
                && !VendorServer.lastVerifyCode(account).equals(before));
        // the screen gets the server's answer ("code sent") before the user types the code
        awaitCalls();
        return VendorServer.lastVerifyCode(account);
    }

    /** Six other digits than the code. */
    static String wrong(String code) {
        return (code.startsWith("0") ? "1" : "0") + code.substring(1);
    }

    /** The server's answer to a login with the account and password. */
    static JsonObject serverLoginAnswer(String account, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", account);
        body.addProperty("password", MD5Utils.encrypt32(password));
        return post("/user/login", body, null);
    }

    static int serverLogin(String account, String password) {
        return serverLoginAnswer(account, password).get("code").getAsInt();
    }

    /** The code of the server's answer to a WeChat login with the code WeChat gave. */
    static int weChatServerLogin(String weChatCode) {
        JsonObject body = new JsonObject();
        body.addProperty("platform", "wechat");
        body.addProperty("authCode", weChatCode);
        return post("/user/login", body, null).get("code").getAsInt();
    }

    /**
     * What WeChat does once the user has confirmed the app's SendAuth request there (the WeChat
     * app is not on this phone): it opens WXEntryActivity, whose IWXAPI.handleIntent hands the
     * SDK's response to the activity's onResp.
     */
    static void weChatAnswers(String code) {
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(app(), WXEntryActivity.class));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wx_cc";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        idle();
    }

    /**
     * Waits for the app to start a screen of the class (screens started before it are passed
     * over) and returns the intent.
     */
    static Intent awaitIntent(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitUntil(cls.getSimpleName() + " to start", 8000, () -> {
            idleFor(Duration.ofMillis(20)); // the screens' delayed steps fall due as time passes
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start a screen of the class and opens it. */
    static <T extends Activity> T awaitStarted(Class<T> cls) {
        return open(cls, awaitIntent(cls));
    }

    /** Hands the result the finished screen set to the screen that started it for a result. */
    static void returnResult(Activity finished, Activity opener) {
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }
}
