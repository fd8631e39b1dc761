/*
 * Launches StartActivity and checks that it hands off to the login screen. The launcher finishes
 * itself, and the next started activity is LoginActivity, whose account field, password field and
 * login button are all visible and labelled from the string resources.
 */
package com.fenrotra.android.iot.ilop.demo.page.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.LoginActivity;
import com.fenrotra.android.support.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTestCase {

    @Test
    public void startShowsTheLoginScreen() {
        // setup() runs create, start, resume and makes the activity visible, so any finish() in
        // those steps has already happened.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue("the launcher closes itself", start.isFinishing());

        Activity login = openStarted();

        assertEquals(LoginActivity.class, login.getClass());
        EditText account = login.findViewById(R.id.et_login_name);
        EditText password = login.findViewById(R.id.et_login_password);
        Button button = login.findViewById(R.id.btn_login);
        assertShown(account);
        assertShown(password);
        assertShown(button);
        assertEquals(login.getString(R.string.lbl_phone_number_or_email), account.getHint().toString());
        assertEquals(login.getString(R.string.lbl_password), password.getHint().toString());
        assertEquals(login.getString(R.string.lbl_log_in), button.getText().toString());
    }

    /**
     * isShown also needs each ancestor to be visible and the view to be attached, so a field
     * inside a hidden container fails here.
     */
    private static void assertShown(View view) {
        assertTrue(view + " is shown", view.isShown());
    }
}
