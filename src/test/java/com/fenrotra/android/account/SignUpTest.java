/*
 * Robolectric tests that drive the sign-up and forgotten-password screens with taps and typed
 * text, then check the outcome through the server login answer. openRegister and confirmPassword
 * are the shared legs. The first goes from the login link to the register screen and past the
 * privacy dialog. The second fills the confirm-password screen and hands its result back to
 * whichever screen opened it. Accounts made first with registerUser set up the cases where an
 * address is already taken or must already exist, and wrong() turns a fetched code into one the
 * server refuses.
 */
package com.fenrotra.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.ConfirmPasswordActivity;
import com.fenrotra.android.core.activity.login.LoginActivity;
import com.fenrotra.android.core.activity.login.RegisterNewActivity;
import com.fenrotra.android.core.activity.login.VerifyPasswordActivity;
import com.fenrotra.android.core.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Signing up and resetting a forgotten password, both with a verification code. */
public class SignUpTest extends AccountTestCase {

    /** Opens the register screen from the login screen's link and agrees to the privacy terms. */
    private RegisterNewActivity openRegister() {
        LoginActivity login = open(LoginActivity.class, null);
        // The register link is tapped by its text, so the label string is passed along with the
        // view.
        tapLink(login.findViewById(R.id.tv_to_register), login.getString(R.string.str_to_register));
        RegisterNewActivity register = awaitStarted(RegisterNewActivity.class);
        // The privacy dialog shows on the register screen, so it can only be accepted once that
        // screen has started.
        tapInDialog(R.id.btn_ok);
        return register;
    }

    /** Types the password twice on the confirm screen and hands it back to the opener. */
    private static void confirmPassword(android.app.Activity opener, String password) {
        ConfirmPasswordActivity confirm = awaitStarted(ConfirmPasswordActivity.class);
        type(confirm, R.id.ed_enter_password, password);
        type(confirm, R.id.ed_confirm_password, password);
        tap(confirm.findViewById(R.id.btn_sure));
        // The opener only gets the password through this hand-back, and each test checks the
        // server outcome after it.
        returnResult(confirm, opener);
    }

    @Test
    public void signUpWithAVerificationCode() {
        // No region chosen: the sign-up goes without one.
        RegisterNewActivity register = openRegister();
        type(register, R.id.et_phone, "ann@example.com");
        // getCode asks for a code for this address on the register screen and returns it, so the
        // typed code is the one the server sent.
        type(register, R.id.et_print_identify, getCode(register, "ann@example.com"));
        tap(register.findViewById(R.id.btn_register_next));
        confirmPassword(register, "secret123");

        // Signing up also logs the app in: the main screen opens, LoginBusiness reports a session,
        // and the new password works on the server.
        awaitStarted(MainActivity.class);
        assertTrue(LoginBusiness.isLogin());
        assertEquals(0, serverLogin("ann@example.com", "secret123"));
    }

    @Test
    public void signUpRefusesBadInput() {
        // bob is registered first so that the third attempt below hits an existing account.
        registerUser("bob@example.com", "secret123");
        RegisterNewActivity register = openRegister();
        // With the address box empty the code request gets the account_null toast; the partial
        // address bob@example gets not_valid_email.
        tap(register.findViewById(R.id.tv_getVerifyCode));
        assertEquals(register.getString(R.string.account_null), toast());
        type(register, R.id.et_phone, "bob@example");
        tap(register.findViewById(R.id.tv_getVerifyCode));
        assertEquals(register.getString(R.string.not_valid_email), toast());
        // an account already signed up: the screen offers to log in instead
        type(register, R.id.et_phone, "bob@example.com");
        tap(register.findViewById(R.id.tv_getVerifyCode));
        // The tip comes in a dialog only after an answer, so it is polled for up to 5 s;
        // cancelling it keeps the register screen open for the next address.
        waitUntil("the tip", 5000, () -> dialogText().contains(register.getString(R.string.str_phone_is_registered_tip)));
        tapInDialog(R.id.btn_cancel);

        type(register, R.id.et_phone, "cid@example.com");
        // A wrong code is not caught here: the flow still moves on to the confirm screen, and the
        // refusal only comes after the password is handed back.
        type(register, R.id.et_print_identify, wrong(getCode(register, "cid@example.com")));
        tap(register.findViewById(R.id.btn_register_next));
        ConfirmPasswordActivity confirm = awaitStarted(ConfirmPasswordActivity.class);
        type(confirm, R.id.ed_enter_password, "short1");
        type(confirm, R.id.ed_confirm_password, "short1");
        // short1 has six characters and leaves the button unclickable; onlyletters can be tapped
        // but, having no digit, gets the illegal-password toast.
        assertFalse("too short", confirm.findViewById(R.id.btn_sure).isClickable());
        type(confirm, R.id.ed_enter_password, "onlyletters");
        type(confirm, R.id.ed_confirm_password, "onlyletters");
        tap(confirm.findViewById(R.id.btn_sure));
        assertEquals(confirm.getString(R.string.usercenter_pwd_illegal), toast());
        type(confirm, R.id.ed_enter_password, "secret123");
        type(confirm, R.id.ed_confirm_password, "secret124");
        tap(confirm.findViewById(R.id.btn_sure));
        assertEquals(confirm.getString(R.string.password_is_not_the_same), toast());
        // Only the second box is retyped; the first still holds secret123.
        type(confirm, R.id.ed_confirm_password, "secret123");
        tap(confirm.findViewById(R.id.btn_sure));
        returnResult(confirm, register);
        waitUntil("the refusal", 5000, () -> "the verification code is wrong".equals(toast()));
        // No account was made for cid, so the server login gives 1006 instead of the 0 that a
        // signed-up account gets.
        assertEquals(1006, serverLogin("cid@example.com", "secret123"));
    }

    @Test
    public void resetAForgottenPassword() {
        registerUser("ann@example.com", "secret123");
        // The controller is kept so that the intent returning to the login screen can be delivered
        // to this same instance with newIntent.
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginScreen.get();
        // The privacy box is ticked first; without it, forgot-password only gives the toast
        // checked in the last test.
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        tap(login.findViewById(R.id.tv_forgot_pw));
        VerifyPasswordActivity verify = awaitStarted(VerifyPasswordActivity.class);
        type(verify, R.id.et_phone, "ann@example.com");
        type(verify, R.id.et_print_identify, getCode(verify, "ann@example.com"));
        tap(verify.findViewById(R.id.btn_register_next));
        confirmPassword(verify, "newpass456");

        // Back to the login screen, which is singleTask: the one below gets the new intent.
        loginScreen.newIntent(awaitIntent(LoginActivity.class));
        assertEquals(verify.getString(R.string.str_upate_pw_successful), toast());
        assertEquals(0, serverLogin("ann@example.com", "newpass456"));
        // The old password is now refused with 1013.
        assertEquals(1013, serverLogin("ann@example.com", "secret123"));
    }

    @Test
    public void resetRefusesAnUnknownAccountAndAWrongCode() {
        registerUser("ann@example.com", "secret123");
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.tv_forgot_pw));
        // The message argument comes first here, so the string resource is the expected text.
        assertEquals("privacy box unticked", login.getString(R.string.str_please_check_service), toast());
        tap(login.findViewById(R.id.cb_agree_privacy_agreement));
        tap(login.findViewById(R.id.tv_forgot_pw));
        VerifyPasswordActivity verify = awaitStarted(VerifyPasswordActivity.class);
        type(verify, R.id.et_phone, "nobody@example.com");
        tap(verify.findViewById(R.id.tv_getVerifyCode));
        // These server refusals are matched against fixed English text, not against string
        // resources.
        waitUntil("the refusal", 5000, () -> "this account is not registered".equals(toast()));

        type(verify, R.id.et_phone, "ann@example.com");
        type(verify, R.id.et_print_identify, wrong(getCode(verify, "ann@example.com")));
        tap(verify.findViewById(R.id.btn_register_next));
        confirmPassword(verify, "newpass456");
        waitUntil("the refusal", 5000, () -> "the verification code is wrong".equals(toast()));
        // The failed reset leaves the old password working.
        assertEquals(0, serverLogin("ann@example.com", "secret123"));
    }
}
