/*
 * Hosts a media3 PlayerView on a screen built from the player_activity layout. initView sets the
 * toolbar title and right hint, then looks up the player view into the public playerView field.
 * The remaining lifecycle hooks are empty, only call the superclass, or, in onDestroy, also log.
 */
package com.fenrotra.android.bean111;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.utils.LogUtils;

public class PlayerViewActivity extends BaseActivity {

    public PlayerView playerView;

    @Override
    public int bindLayout() {
        return R.layout.player_activity;
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("播放测试");
        setRightHint(true);

        // findViewById returns null when the layout has no player_view, so playerView is only
        // usable after initView has run against player_activity.
        playerView = findViewById(R.id.player_view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.debug(TAG, "onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
