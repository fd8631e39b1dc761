/*
 * Builds each screen through one fixed setup order: onCreate records the display size in pixels,
 * passes intent extras to initParams, inflates bindLayout() into mContextView, installs and binds
 * it, and registers the activity with ActivityManager. It then prepares the loading dialog and
 * calls the toolbar, view and business hooks. onDestroy undoes this by closing dialogs, disposing
 * pending work, releasing EventBus and removing the activity from ActivityManager.
 */
package com.fenrotra.android.core.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.fenrotra.android.core.common.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends BaseActivityDialog implements LogicService {
    public int mScreenWidth;
    public int mScreenHeight;

    /**
     * Read only at the end of onCreate, so setSteepStatusBar must be called before that point, for
     * example in onPreCreate.
     */
    boolean steepStatusBar = true;//activity设置沉浸式菜单栏  默认true  false则正常布局

    /**
     * The isRegistered guard lets onDestroy call this for activities that never called
     * registerEventBus.
     */
    private void unregisterEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取是否设置沉浸式菜单栏
     */
    protected boolean getSteepStatusBar() {
        return steepStatusBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, making it the only hook that precedes framework setup.
        onPreCreate();
        super.onCreate(savedInstanceState);

        mContext = this;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        initParams(getIntent().getExtras());
        // Must precede setContentView, since the platform rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContextView = LayoutInflater.from(mContext).inflate(bindLayout(), null);
        setContentView(mContextView);
        // Comes after setContentView so the views being bound already exist.
        ButterKnife.bind(this);
        ActivityManager.getInstance().addActivity(this);

        // Runs before initView and initBusiness so those hooks can already show the loading
        // dialog.
        initDialog();
        //toolbar沉浸式菜单栏处理
        this.setToolBarUp();
        setToolbarColor();
        initView(mContextView);
        initBusiness(this);

        if (getSteepStatusBar()) {
            steepStatusBar();
        }
    }

    protected void onPreCreate() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        closeLoadDialog();
        unDisposable();
        unregisterEventBus();
        ActivityManager.getInstance().finishActivity(this);
        ImmersionBar.with(this).destroy();
    }

    /**
     * 设置是否开启沉浸式菜单栏
     */
    protected void setSteepStatusBar(Boolean steepStatusBar) {
        this.steepStatusBar = steepStatusBar;
    }

    /**
     * 注册eventbus，需要在子类EventBus的地方手动调用
     */
    protected void registerEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }
}
