/*
 * Connects PlayBackListFragment to its inflated layout. It fills the lv_play_back_list field and
 * routes taps on the back-to-live button to onViewClicked. unbind clears both.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotra.android.R;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;

public class PlayBackListFragment_ViewBinding implements Unbinder {
    private PlayBackListFragment target;

    private View view7f09087a;

    @UiThread
    public PlayBackListFragment_ViewBinding(PlayBackListFragment target, View source) {
        this.target = target;
        target.lv_play_back_list = Utils.findRequiredViewAsType(source, R.id.lv_play_back_list, "field 'lv_play_back_list'", PullRecycleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.xxbtn_back_live, "method 'onViewClicked'");
        view7f09087a = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayBackListFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_play_back_list = null;

        // Removing the listener releases the lambda's reference to the fragment.
        view7f09087a.setOnClickListener(null);
        view7f09087a = null;
    }
}
