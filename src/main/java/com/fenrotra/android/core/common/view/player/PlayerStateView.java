/*
 * Overlays a player with a Lottie loading animation or a replay button, and each method leaves at
 * most one of them visible. showBuffering and showReplayState change the views at once on the
 * calling thread, while hideStates posts its change to the main thread. stateGeneration lets a
 * later show call cancel a hide that is still queued. Replay taps are filtered by
 * LoadingUtils.isFastClick and then passed to the listener set through setReplayClickListener.
 */
package com.fenrotra.android.core.common.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotra.android.R;

import java.util.Optional;

import lib.common.app.base.util.LoadingUtils;
import lib.common.app.base.util.thread.ThreadUtils;

public class PlayerStateView extends RelativeLayout {
    public View stateView;
    public LottieAnimationView loadingView;
    public AppCompatImageView replayButton;
    public View.OnClickListener replayClickListener;
    /**
     * Bumped by each show call; hideStates compares a captured copy against it.
     */
    private volatile int stateGeneration;

    /**
     * Leaves the child views null; the methods below need the (Context, AttributeSet) constructor.
     */
    public PlayerStateView(Context context) {
        super(context);
    }

    public PlayerStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = LayoutInflater.from(context).inflate(R.layout.player_state_view_layout, this);
        loadingView = stateView.findViewById(R.id.lv_loading);
        replayButton = stateView.findViewById(R.id.iv_replay);
        replayButton.setOnClickListener(v -> {
            // Taps that isFastClick reports as too quick are dropped.
            if (LoadingUtils.isFastClick()) {
                return;
            }
            // With no listener set, the tap is ignored.
            Optional.ofNullable(replayClickListener).ifPresent(replayListener -> replayListener.onClick(v));
        });
    }

    public PlayerStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLoading() {
        // Judged from visibility only, so it turns false once a posted hide has run, not when
        // hideStates is called.
        return loadingView.getVisibility() == View.VISIBLE;
    }

    /**
     * 显示缓冲状态，即loading。
     */
    public void showBuffering() {
        // Cancels any hide posted earlier that has not yet run.
        stateGeneration++;
        if (!loadingView.e()) {
            loadingView.g();
        }
        loadingView.setVisibility(View.VISIBLE);
        replayButton.setVisibility(View.GONE);
    }

    public void showReplayState() {
        stateGeneration++;
        if (loadingView.e()) {
            loadingView.f();
        }
        loadingView.setVisibility(View.GONE);
        replayButton.setVisibility(View.VISIBLE);
    }

    public void hideStates() {
        // Posted to the main thread, so it can be called from other threads. It runs later, and
        // is skipped if a show call is made after this and before it runs.
        final int generation = stateGeneration;
        ThreadUtils.getMainThreadExecutor().execute(() -> {
            // Example: hideStates captures 5, then showReplayState raises it to 6 before this task
            // runs, so the task returns and the replay button stays.
            if (generation != stateGeneration) {
                return;
            }
            if (loadingView.e()) {
                loadingView.f();
            }
            loadingView.setVisibility(View.GONE);
            replayButton.setVisibility(View.GONE);
        });
    }

    public void setReplayClickListener(View.OnClickListener replayClickListener) {
        this.replayClickListener = replayClickListener;
    }
}
