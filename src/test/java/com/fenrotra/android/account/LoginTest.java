/*
 * Drives the login screen under Robolectric, reaching it as a user would: StartActivity is set up
 * and the LoginActivity it starts is opened from the recorded intent. The tests type into fields,
 * tap views, links and dialog buttons, then check the screens started next, LoginBusiness's login
 * state, the toasts, and answers fetched straight from the server. WeChat is played by
 * weChatAnswers, which feeds a code into WXEntryActivity. RegisterNewActivity then either links an
 * existing account, going straight to MainActivity, or signs up a new one through
 * ConfirmPasswordActivity. Each test that needs an account registers it first.
 */
package com.fenrotra.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.ConfirmPasswordActivity;
import com.fenrotra.android.core.activity.login.LoginActivity;
import com.fenrotra.android.core.activity.login.RegisterNewActivity;
import com.fenrotra.android.core.activity.login.TermsOfServiceActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;
import com.fenrotra.android.iot.ilop.startpage.list.main.countryselect.CountryListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The login screen: password and WeChat login, the region, the privacy consent and the terms. */
public class LoginTest extends AccountTestCase {

    private LoginActivity start() {
        // setup runs StartActivity to resumed; awaitStarted below waits up to 8000 ms for it to
        // start LoginActivity and opens that intent.
        Robolectric.buildActivity(StartActivity.class).setup();
        return awaitStarted(LoginActivity.class);
    }

    private static void logInAs(LoginActivity login, String account, String password) {
        // type lets each field's watchers run before the next step, so the login button's state
        // reflects both values when it is tapped.
        type(login, R.id.et_login_name, account);
        type(login, R.id.et_login_password, password);
        tap(login.findViewById(R.id.btn_login));
    }

    @Test
    public void logInWithAccountAndPassword() {
        registerUser("13812345678", "secret123");
        LoginActivity login = start();
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        logInAs(login, "13812345678", "secret123");
        // The name field regroups an 11-digit phone number as typed: 13812345678 is shown as 138
        // 1234 5678.
        assertEquals("138 1234 5678", ((TextView) login.findViewById(R.id.et_login_name)).getText().toString());

        // Success shows in three places: MainActivity starts, the SDK reports a login, and the
        // login screen finishes.
        awaitStarted(MainActivity.class);
        assertTrue(LoginBusiness.isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInRefusesBadInputAndAsksForConsent() {
        registerUser("ann@example.com", "secret123");
        LoginActivity login = start();
        CheckBox consent = login.findViewById(R.id.cb_agree_privacy_agreement);
        type(login, R.id.et_login_name, "ann@example.com");
        type(login, R.id.et_login_password, "short");
        // "short" has five characters, so the button stays unclickable and nothing reaches the
        // server.
        assertFalse("password too short", login.findViewById(R.id.btn_login).isClickable());
        // The privacy box unticked: the consent dialog comes first; declining sends nothing.
        logInAs(login, "ann@example.com", "wrongpass1");
        tapInDialog(R.id.btn_cancel);
        // Cancelling leaves the box unticked, so the next tap on the login button brings the
        // dialog back.
        assertFalse(consent.isChecked());
        // Agreeing in the dialog goes on with the login.
        tap(login.findViewById(R.id.btn_login));
        // Agreeing ticks the box and sends the login with "wrongpass1", which the server refuses
        // for a registered account.
        tapInDialog(R.id.btn_ok);
        assertTrue(consent.isChecked());
        waitUntil("the refusal", 5000, () -> "wrong account or password".equals(toast()));
        logInAs(login, "nobody@example.com", "secret123");
        // An account that was never registered gets the str_account_exist text as its toast.
        waitUntil("the refusal", 5000, () -> login.getString(R.string.str_account_exist).equals(toast()));
        assertFalse(LoginBusiness.isLogin());
        // awaitStarted consumed the LoginActivity intent, so null here means none of the refused
        // attempts started a screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void pickTheRegion() {
        // LoginActivity is built directly, not through StartActivity, so its controller can pause
        // and resume it around the country list.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        tap(login.findViewById(R.id.ll_user_location));
        // Before consent, tapping the region only toasts and starts no list.
        assertEquals(login.getString(R.string.str_please_check_service), toast());
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        tap(login.findViewById(R.id.ll_user_location));
        screen.pause();
        CountryListActivity list = awaitStarted(CountryListActivity.class);
        tapText(list, "Albania");
        assertTrue(list.isFinishing());
        // Resuming the login screen after the list finishes lets the checks below see the region
        // labels as shown on return.
        screen.resume();

        // Picking Albania sets the SDK country to ALB and shows the dial code +355 next to its
        // name.
        assertEquals("ALB", IoTSmart.getCountry().isoCode);
        assertEquals("Albania", ((TextView) login.findViewById(R.id.tv_user_location)).getText().toString());
        assertEquals("+355", ((TextView) login.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void readTheTermsAndThePrivacyPolicy() {
        LoginActivity login = start();
        CheckBox consent = login.findViewById(R.id.cb_agree_privacy_agreement);
        // The checkbox's own text carries both links; each opens TermsOfServiceActivity on a page
        // under baseUrl.
        tapLink(consent, login.getString(R.string.str_agreement));
        TermsOfServiceActivity terms = awaitStarted(TermsOfServiceActivity.class);
        WebView page = terms.findViewById(R.id.wv_terms_of_service);
        assertEquals(baseUrl() + "/h5/user_agreement.html", shadowOf(page).getLastLoadedUrl());
        tapLink(consent, login.getString(R.string.str_privacy));
        terms = awaitStarted(TermsOfServiceActivity.class);
        page = terms.findViewById(R.id.wv_terms_of_service);
        assertEquals(baseUrl() + "/h5/privacy.html", shadowOf(page).getLastLoadedUrl());
        assertFalse("reading is not agreeing", consent.isChecked());
    }

    @Test
    public void logInWithWeChatLinkingAnExistingAccount() {
        registerUser("ann@example.com", "secret123");
        LoginActivity login = start();
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        tap(login.findViewById(R.id.iv_wechat_login));
        // The WeChat app is not on this phone: the SDK starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());
        weChatAnswers("wx-ann");

        // No account is linked to this WeChat user yet: the register screen links one.
        RegisterNewActivity register = awaitStarted(RegisterNewActivity.class);
        // The WeChat code reaches the register screen as its "wxcode" extra.
        assertEquals("wx-ann", register.getIntent().getStringExtra("wxcode"));
        tapInDialog(R.id.btn_ok);
        type(register, R.id.et_phone, "ann@example.com");
        // getCode taps the code button and returns the code the server made for this account,
        // which links it.
        type(register, R.id.et_print_identify, getCode(register, "ann@example.com"));
        tap(register.findViewById(R.id.btn_register_next));

        awaitStarted(MainActivity.class);
        assertTrue(register.isFinishing());
        assertTrue(LoginBusiness.isLogin());
        // Once linked, the server logs in with the same WeChat code, answering 0.
        assertEquals(0, weChatServerLogin("wx-ann"));
    }

    @Test
    public void logInWithWeChatSigningUpANewAccount() {
        LoginActivity login = start();
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        // The WeChat icon is never tapped here: the answer handed to WXEntryActivity alone drives
        // the flow.
        weChatAnswers("wx-bob");
        RegisterNewActivity register = awaitStarted(RegisterNewActivity.class);
        tapInDialog(R.id.btn_ok);
        type(register, R.id.et_phone, "bob@example.com");
        type(register, R.id.et_print_identify, getCode(register, "bob@example.com"));
        tap(register.findViewById(R.id.btn_register_next));
        // An account unknown to the server needs a password, so ConfirmPasswordActivity follows.
        ConfirmPasswordActivity confirm = awaitStarted(ConfirmPasswordActivity.class);
        type(confirm, R.id.ed_enter_password, "secret123");
        type(confirm, R.id.ed_confirm_password, "secret123");
        tap(confirm.findViewById(R.id.btn_sure));
        // Robolectric delivers no activity results itself; returnResult hands the confirm screen's
        // result back to the register screen, which then goes on.
        returnResult(confirm, register);

        awaitStarted(MainActivity.class);
        assertTrue(LoginBusiness.isLogin());
        assertEquals(0, weChatServerLogin("wx-bob"));
        // The new account works both ways, by WeChat code and by password, each answering 0.
        assertEquals(0, serverLogin("bob@example.com", "secret123"));
    }
}
