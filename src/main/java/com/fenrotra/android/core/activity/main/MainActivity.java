/*
 * The main screen, which hosts three tab fragments (devices, messages, me) under a bottom bar and
 * switches between them with showHideFragment. initParams creates the fragments, or recovers them
 * after recreation, and initView then builds the bar and picks the starting tab. An intent whose
 * act_source is notification_opened opens the message tab, both at launch and in onNewIntent. On
 * Android 13 it asks once for the notification permission, three seconds after start. It also
 * passes a device-binding result on to BindAndUseActivity, closes on a MainEvent with tag 1, and
 * needs two back presses within four seconds to exit.
 */
package com.fenrotra.android.core.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.fragment.HhHomeTabNewFragmentNew;
import com.fenrotra.android.core.activity.main.fragment.MeTabNewFragment;
import com.fenrotra.android.core.activity.main.fragment.msg.HhMsgFragment;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.MainPresenter;
import com.fenrotra.android.core.base.mvp.view.MainView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.BottomBar;
import com.fenrotra.android.core.common.view.BottomBarTab;
import com.fenrotra.android.core.entity.UpdateVersionEntity;
import com.fenrotra.android.core.event.MainEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.AudioUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.iot.ilop.demo.SDKInitHelper;
import com.fenrotra.android.iot.ilop.demo.page.device.bind.BindAndUseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpMvpActivity<MainPresenter, MainView> implements MainView {
    private static final String TAG = "MainActivity";

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public MainPresenter getPresenter() {
        // Created on first request and reused afterwards.
        if (presenter == null) presenter = new MainPresenter(this);
        return presenter;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    public BottomBar mTabsIndicator;

    /**
     * These index mFragments and match the bottom bar's tab positions, which onTabSelected passes
     * straight through.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    public SupportFragment[] mFragments = new SupportFragment[3];

    @Override
    public void initParams(Bundle parms) {
        AudioUtil.getInstance().init(this);
        ActivityManager.getInstance().addActivity(this);
        SDKInitHelper.init(AApplication.getInstance());

        // The check stops a second initParams call from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        // If the home fragment already exists, the fragment manager has restored all three, so
        // they are looked up rather than added again, which would stack duplicates in the
        // container.
        SupportFragment firstFragment = findFragment(HhHomeTabNewFragmentNew.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HhHomeTabNewFragmentNew.newInstance();
            mFragments[SECOND] = HhMsgFragment.newInstance();
            mFragments[THIRD] = MeTabNewFragment.newInstance();

            // SECOND is the index this load shows first; the next call swaps to FIRST at once,
            // leaving the device tab visible.
            loadMultipleRootFragment(R.id.fl_tab_container, SECOND,
                mFragments[FIRST], mFragments[SECOND], mFragments[THIRD]);

            showHideFragment(mFragments[FIRST], mFragments[SECOND]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(HhMsgFragment.class);
            mFragments[THIRD] = findFragment(MeTabNewFragment.class);
        }
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initView(View contentView) {
        setSteepStatusBar(false);
        setTransparentSystemBar();
        mTabsIndicator = contentView.findViewById(R.id.bottomBar);
        mTabsIndicator
            .addItem(new BottomBarTab(this, R.drawable.ic_dev_unselected, getString(R.string.str_device)))
            .addItem(new BottomBarTab(this, R.drawable.ic_message_unselected, getString(R.string.str_message)))
            .addItem(new BottomBarTab(this, R.drawable.ic_me_unselected, getString(R.string.str_mine)));
        mTabsIndicator.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Positions are 0, 1 and 2 in the order the tabs were added, so they index
                // mFragments directly.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });


        actSource = getIntent().getStringExtra("act_source");
        LogUtils.debug(TAG, "actSource = " + actSource);
        // A null or empty extra falls to the else branch, which shows the device tab.
        if (!StringUtil.isNullOrEmpty(actSource) && actSource.equals("notification_opened")) {
            showHideFragment(mFragments[SECOND], mFragments[FIRST]);
            mTabsIndicator.setCurrentItem(1);
        } else {
            showHideFragment(mFragments[FIRST], mFragments[SECOND]);
            mTabsIndicator.setCurrentItem(0);
        }
        requestNotifyPermission();
    }

    @Override
    public void initBusiness(Context context) {
    }

    private String actSource;

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void requestNotifyPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (!AppUtils.isAndroid13()) return;

        // notice_tip is set to true after the first result, whatever that result is, so the user
        // is prompted at most once.
        boolean contain = SharedPreferenceUtils.getInstance().getBoolean("notice_tip", false);
        if (contain) return;
        // The request waits 3000 ms (3 seconds converted to milliseconds) and runs on the main
        // thread.
        addSubscription(
            Observable.timer(TimeUnit.SECONDS.toMillis(3), TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(aLong -> presenter.doPermissionRequest(getString(R.string.str_notify_authority_tip,
                    getString(R.string.str_push_alert_msg)), result -> {
                    if (result == -2) {
                        LogUtils.debug(TAG, "POST_NOTIFICATIONS LOADING");
                    }

                    if (result == -1) {
                        LogUtils.debug(TAG, "POST_NOTIFICATIONS ERROR");
                    }


                    if (result == 0) {
                        LogUtils.debug(TAG, "POST_NOTIFICATIONS OK");
                    }

                    SharedPreferenceUtils.getInstance().setParam("notice_tip", true);
                }, Manifest.permission.POST_NOTIFICATIONS))
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries a binding result. Without a productKey extra nothing happens;
        // otherwise productKey, deviceName and token are passed on.
        if (requestCode == 1) {
            Log.d(TAG, "onActivityResult");
            if (data != null && data.getStringExtra("productKey") != null) {
                Bundle arguments = new Bundle();
                arguments.putString("productKey", data.getStringExtra("productKey"));
                arguments.putString("deviceName", data.getStringExtra("deviceName"));
                arguments.putString("token", data.getStringExtra("token"));
                Intent intent = new Intent(MainActivity.this, BindAndUseActivity.class);
                intent.putExtras(arguments);
                startActivity(intent);
            }
        }
    }


    private long exitTime = 0;

    /**
     * 监听按下返回键,实现双击退出应用
     */
    @Override
    public void onBackPressedSupport() {
        //如果当前 SupportFragment Activity  含有子 Fragment，则会先回退子 Fragment 的栈
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            // The first press, or any press more than 4000 ms after the last toast, only shows the
            // toast and restarts the window; exitTime starts at 0, so the first press always
            // toasts. Presses at 0 s and 3 s exit, while presses at 0 s and 5 s toast again.
            if ((System.currentTimeMillis() - exitTime) > 4000) {
                Toast.makeText(this, getString(R.string.more_exit_app), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().AppExit(this);
            }
        }
    }

    @Override
    public void checkVersionFailed() {
    }

    @Override
    public void checkVersionSuccess(UpdateVersionEntity updateVersionEntity) {
    }


    @Override
    public void checkPermissionSuccess(String message) {
    }

    @Override
    public void checkPermissionFailed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the ActivityManager list it joined in initParams.
        ActivityManager.getInstance().finishActivity(this);
        dismissDialog();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(MainEvent mainEvent) {
        // Tag 1 closes the screen, tag 2 is only logged, and any other tag is ignored.
        switch (mainEvent.getMsgTag()) {
            case 1:
                finish();
                break;
            case 2:
                Log.i(TAG, "      MSG_EVENT_CHECK_UPDATE    ");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.debug(TAG, "onNewIntent: ");
        // The new intent replaces actSource; getIntent() is not updated here.
        actSource = intent.getStringExtra("act_source");
        LogUtils.debug(TAG, "actSource = " + actSource);
        if (!StringUtil.isNullOrEmpty(actSource) && actSource.equals("notification_opened")) {
            showHideFragment(mFragments[SECOND], mFragments[FIRST]);
            mTabsIndicator.setCurrentItem(1);
            // An empty bundle posted under refresh_msg notifies any listener registered for that
            // key on this fragment manager.
            getSupportFragmentManager().setFragmentResult("refresh_msg", new Bundle());
        }else{
            // Any other new intent, including one without act_source, returns to the device tab.
            showHideFragment(mFragments[FIRST], mFragments[SECOND]);
            mTabsIndicator.setCurrentItem(0);
        }
    }

}
