package com.fenrotra.android.iot.ilop.demo.page.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.login.LoginActivity;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.LogUtils;

/**
 * Launcher of the app, and the page every logout returns to. It shows nothing of its own: a user
 * who accepted the privacy agreement and still has an SDK session goes straight to MainActivity,
 * anyone else to LoginActivity. The extras it was started with (such as "message" or "act_source")
 * are passed on, and the page finishes itself.
 */
public class StartActivity extends BaseActivity {
    private static final String TAG = "StartActivity";

    @Override
    public int bindLayout() {
        return R.layout.activity_start;
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public void initView(View rootView) {
        setSteepStatusBar(false);
        setTransparentSystemBar();
    }

    @Override
    public void initBusiness(Context context) {
        route(getIntent());
    }

    @Override
    public void doResume() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A logout that finds this page still on the stack (CLEAR_TOP with SINGLE_TOP) lands here.
        setIntent(intent);
        route(intent);
    }

    /**
     * Opens the next page for the current login state and closes this one without animation.
     */
    private void route(Intent source) {
        boolean loggedIn = UserInfoConfig.getServiceAgreementPrivacy() && LoginBusiness.isLogin();
        LogUtils.info(TAG, "route: loggedIn = " + loggedIn);
        Intent intent = new Intent(this, loggedIn ? MainActivity.class : LoginActivity.class);
        if (source != null && source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
