/*
 * Hosts two zoomable texture-view players in one constraint container and moves them between a
 * portrait arrangement and two landscape arrangements, where one player fills the view and the
 * other is a small draggable overlay. Each layout change clones a ConstraintSet from a layout
 * resource and applies it to playerContainer, while the scale caps, drag flags and z-order decide
 * which player acts as the overlay. currentLayout records which landscape set was applied last, so
 * switchPlayer can flip between them, and portrait gates the live gesture listener. Each player is
 * paired with its own PlayerStateView, which bindPlayerState drives from that player's state
 * callbacks.
 */
package com.fenrotra.android.core.common.view.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MovableZoomableTextureView;

import androidx.constraintlayout.widget.ConstraintSet;

import lib.common.app.base.media.player.PlayerStateListener;
import lib.common.app.base.ui.live.gesture.LiveGestureListener;
import lib.common.app.base.util.log.Logger;

public class LvPlayerView extends ConstraintLayout {

    public ConstraintLayout playerContainer;
    public MovableZoomableTextureView playerTextureView;
    public MovableZoomableTextureView playerPreviewSecond;
    public ImageView closeButton;
    /**
     * True after construction and after switchToPortrait, false after switchToLandscape;
     * switchPlayer leaves it unchanged.
     */
    public boolean portrait = true;
    public PlayerStateView firstStateView;
    public PlayerStateView secondStateView;
    /**
     * The player acting as the overlay gets minScale as its max scale and the full-size player
     * gets maxScale; the close button uses the equality with minScale to find the overlay.
     */
    public float minScale = 1.0f;
    public float maxScale = 4.0f;
    /**
     * Set only by the two-argument constructor; switchToLandscape, switchToPortrait, switchPlayer
     * and setLiveOnTouchListener all read it.
     */
    public Context context;

    /**
     * 当前使用的横屏布局资源id。
     */
    public int currentLayout;


    /**
     * Leaves every view field and context null; only the (Context, AttributeSet) constructor
     * inflates the layout, so the other methods need the view built that way.
     */
    public LvPlayerView(Context context) {
        super(context);
    }

    public LvPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates the portrait layout into this view itself, so the portrait constraints are in
        // place without any ConstraintSet call.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.player_tf_card_portrait_layout, this);
        playerContainer = view.findViewById(R.id.cl_player);
        closeButton = view.findViewById(R.id.iv_close_player_first);
        playerTextureView = view.findViewById(R.id.player_textureview);
        playerPreviewSecond = view.findViewById(R.id.player_preview_second);
        firstStateView = view.findViewById(R.id.player_state_first);
        secondStateView = view.findViewById(R.id.player_state_second);

        // Each player gets its own state view and the shared close button.
        playerTextureView.setPlayerStateView(firstStateView);
        playerPreviewSecond.setPlayerStateView(secondStateView);

        playerTextureView.setIvClosePlayer(closeButton);
        playerPreviewSecond.setIvClosePlayer(closeButton);
        // Starts at the landscape-x value even while portrait, so a first switchPlayer call takes
        // the else branch.
        currentLayout = R.layout.player_landscape_layout_x;

        // Hides only the player whose max scale equals minScale, which after switchToLandscape or
        // switchPlayer is the overlay; for example, after switchToLandscape the second player and
        // its state view go and the first stays. In portrait both caps are maxScale, so only the
        // button is hidden.
        closeButton.setOnClickListener(v -> {
            if (playerTextureView.getMaxScale() == minScale) {
                playerTextureView.setVisibility(GONE);
                firstStateView.setVisibility(GONE);
            }
            if (playerPreviewSecond.getMaxScale() == minScale) {
                playerPreviewSecond.setVisibility(GONE);
                secondStateView.setVisibility(GONE);
            }
            closeButton.setVisibility(GONE);
        });
        // Binding here means state callbacks reach the state views from the start.
        bindPlayerState(playerTextureView, firstStateView);
        bindPlayerState(playerPreviewSecond, secondStateView);
    }

    /**
     * Like the one-argument constructor, this sets up no child views.
     */
    public LvPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 是否为竖版模式。
     */
    public static boolean isPortrait(LvPlayerView lvPlayerView) {
        return lvPlayerView.portrait;
    }

    public void hideSecondStateView() {
        secondStateView.setVisibility(GONE);
    }

    /**
     * Makes the second player the overlay: capped at minScale, zoomed out, draggable and drawn on
     * top. currentLayout is set to the landscape layout.
     */
    public void switchToLandscape() {
        portrait = false;
        currentLayout = R.layout.player_landscape_layout_x;
        // The constraints are read from the landscape-x layout file but applied to the existing
        // children of playerContainer by view id, so ids in that file must match.
        ConstraintSet playerLandscapeLayoutConstraintSet = new ConstraintSet();
        playerLandscapeLayoutConstraintSet.clone(context, R.layout.player_landscape_layout_x);
        playerLandscapeLayoutConstraintSet.applyTo(playerContainer);

        // Z-order: the second player, the close button and the second state view are raised above
        // the first player in that order, so the button and state view sit over the overlay.
        playerPreviewSecond.bringToFront();
        closeButton.bringToFront();
        secondStateView.bringToFront();
        playerPreviewSecond.setMaxScale(minScale);
        playerPreviewSecond.zoomOut(true);

        playerTextureView.setMaxScale(maxScale);

        playerPreviewSecond.setNeedDrag(true);
        playerTextureView.setNeedDrag(false);

        // All five views are made visible again, which undoes any earlier close-button tap.
        playerTextureView.setVisibility(VISIBLE);
        firstStateView.setVisibility(VISIBLE);
        playerPreviewSecond.setVisibility(VISIBLE);
        secondStateView.setVisibility(VISIBLE);
        closeButton.setVisibility(VISIBLE);
    }

    public void showSecondStateView() {
        secondStateView.setVisibility(VISIBLE);
    }

    public MovableZoomableTextureView getPlayerPreviewSecond() {
        return playerPreviewSecond;
    }

    public MovableZoomableTextureView getPlayerTextureView() {
        return playerTextureView;
    }

    /**
     * Restores the portrait constraints, gives both players maxScale and turns drag off;
     * currentLayout is left as it was, and player visibility is not reset here.
     */
    public void switchToPortrait() {
        portrait = true;
        ConstraintSet playerLandscapeLayoutConstraintSet = new ConstraintSet();
        playerLandscapeLayoutConstraintSet.clone(context, R.layout.player_tf_card_portrait_layout);
        playerLandscapeLayoutConstraintSet.applyTo(playerContainer);

        playerPreviewSecond.setMaxScale(maxScale);
        playerTextureView.setMaxScale(maxScale);

        playerPreviewSecond.setNeedDrag(false);
        playerTextureView.setNeedDrag(false);

        // The close button is shown only in landscape.
        closeButton.setVisibility(GONE);
    }

    /**
     * 切换显示播放器。
     */
    public void switchPlayer() {
        Logger.e("LvPlayerView", "switchPlayer.");
        // Toggles on currentLayout. From the swapped layout, or any other value, it goes back to
        // landscape-x with the second player as overlay; from landscape-x it applies the swapped
        // layout with the first player as overlay. Example: right after switchToLandscape,
        // currentLayout is landscape-x, so one call makes the first player the small draggable one
        // and a second call restores the second. portrait and view visibility are not changed.
        if (currentLayout != R.layout.player_landscape_layout_x) {
            ConstraintSet playerLandscapeLayoutConstraintSet = new ConstraintSet();
            playerLandscapeLayoutConstraintSet.clone(context, R.layout.player_landscape_layout_x);
            playerLandscapeLayoutConstraintSet.applyTo(playerContainer);

            playerPreviewSecond.bringToFront();
            closeButton.bringToFront();
            secondStateView.bringToFront();
            playerPreviewSecond.setMaxScale(minScale);
            playerPreviewSecond.zoomOut(true);
            playerTextureView.setMaxScale(maxScale);
            playerPreviewSecond.setNeedDrag(true);
            playerTextureView.setNeedDrag(false);
            currentLayout = R.layout.player_landscape_layout_x;
        } else {
            ConstraintSet playerLandscapeLayoutConstraintSet = new ConstraintSet();
            playerLandscapeLayoutConstraintSet.clone(context, R.layout.player_switch_landscape_layout_x);
            playerLandscapeLayoutConstraintSet.applyTo(playerContainer);

            // Mirror of the other branch: the first player and its state view are raised over the
            // second.
            playerTextureView.bringToFront();
            closeButton.bringToFront();
            firstStateView.bringToFront();
            playerPreviewSecond.setMaxScale(maxScale);
            // The first player now carries minScale, so a close tap hides it instead of the
            // second.
            playerTextureView.setMaxScale(minScale);
            playerTextureView.zoomOut(true);
            playerPreviewSecond.setNeedDrag(false);
            playerTextureView.setNeedDrag(true);
            currentLayout = R.layout.player_switch_landscape_layout_x;
        }
    }

    /**
     * 设置直播模式的手势监听。
     */
    public void setLiveOnTouchListener(LiveGestureListener gestureListener) {
        // A null listener leaves any earlier touch listeners in place.
        if (null == gestureListener) {
            Logger.d("LvPlayerView", "setLiveOnTouchListener gestureDetector is null.");
            return;
        }
        // One GestureDetector is shared, so touches on both players feed the same detector and
        // listener.
        GestureDetector gestureDetector = new GestureDetector(context, gestureListener);
        playerTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Outside portrait the event is not consumed, so it goes on to the player view's
                // own onTouchEvent.
                if (!isPortrait(LvPlayerView.this)) {
                    return false;
                }
                // onTouchUp is called before the detector sees the up event, whatever the detector
                // then returns.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureListener.onTouchUp();
                }
                return gestureDetector.onTouchEvent(event);
            }
        });
        playerPreviewSecond.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!isPortrait(LvPlayerView.this)) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureListener.onTouchUp();
                }
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * 设置录像回放模式的手势监听。
     */
    public void setRecordingOnTouchListener(GestureDetector gestureDetector) {
        // Replaces the live listeners, since a view holds a single OnTouchListener; unlike the
        // live version, it has no portrait check.
        if (null == gestureDetector) {
            Logger.d("LvPlayerView", "setOnTouchListener gestureDetector is null.");
            return;
        }
        playerTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        playerPreviewSecond.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Wires one player to one state view. The parameter shadows the playerTextureView field, so
     * the second constructor call binds playerPreviewSecond to secondStateView. Calling it again
     * replaces the state view's replay listener.
     */
    public final void bindPlayerState(MovableZoomableTextureView playerTextureView, PlayerStateView stateView) {
        // A replay tap runs the player's current replay task if it has one; with none, the tap
        // does nothing.
        stateView.setReplayClickListener(v ->
                playerTextureView.getReplayTask().ifPresent(replayTask -> {
                    Logger.e("LvPlayerView", "start replayTask.");
                    replayTask.run();
                }));

        playerTextureView.setPlayerStateListener(new PlayerStateListener() {
            @Override
            public void onOffline() {
                Logger.e("LvPlayerView", "onOffline.");
                // Offline and other errors both end in the replay state.
                stateView.showReplayState();
            }

            @Override
            public void onOtherError() {
                Logger.e("LvPlayerView", "onOtherError.");
                stateView.showReplayState();
            }

            @Override
            public void onBuffering() {
                Logger.e("LvPlayerView", "onBuffering.");
                stateView.showBuffering();
            }

            @Override
            public void onEnded() {
                // Ended only logs; the state view keeps whatever it was showing.
                Logger.e("LvPlayerView", "onEnded.");
            }

            @Override
            public void onReady() {
                // Clears states only while the loading view is visible, so a replay button shown
                // after an error stays on screen if the player later reports ready.
                if (!stateView.isLoading()) {
                    return;
                }
                Logger.e("LvPlayerView", "onReady.");
                stateView.hideStates();
            }

            @Override
            public void onIdle() {
                Logger.e("LvPlayerView", "onIdle.");
                // Idle hides both views unconditionally, including a visible replay button.
                stateView.hideStates();
            }
        });
    }

}
