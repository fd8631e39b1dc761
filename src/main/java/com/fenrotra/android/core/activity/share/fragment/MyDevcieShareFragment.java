/*
 * Shows one list of device entries, given through the constructor, in a pull-to-refresh view with
 * a custom header and item spacing, attaching a ShareMessageAdapter at the end of initView. A
 * Handler bound to the creating thread's looper ends the loading state 1500 ms after setup and
 * ends each pull refresh 3000 ms after it starts. onDestroy removes any pending task and clears
 * the handler.
 */
package com.fenrotra.android.core.activity.share.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.share.adapter.ShareMessageAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseFragment;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.common.view.inpull.PullToRecycleView;
import com.fenrotra.android.core.common.view.inpull.SpacesItemDecoration;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

import java.util.ArrayList;

public class MyDevcieShareFragment extends BaseFragment {
    @BindView(R.id.pr_share_message)
    PullRecycleView pr_share_message;
    PullToRecycleView listView;
    /**
     * Shared by the refresh callback and the initial loading task, so onDestroy can cancel both
     * with one call.
     */
    Handler handler = new Handler();
    private ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> devDetailListEntities;

    /**
     * This no-argument constructor is the one Android uses when it re-creates the fragment, and
     * that path starts with an empty list.
     */
    public MyDevcieShareFragment() {
        devDetailListEntities = new ArrayList<>();
    }

    /**
     * Holds the caller's list by reference. MyShareListMainAdapter passes its admin group here.
     */
    public MyDevcieShareFragment(ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> list) {
        devDetailListEntities = list;
    }

    @Override
    public void initView(View view) {
        // Sets up the inner list's scrolling, layout manager, header and spacing before the
        // adapter is attached at the end of this method.
        listView = pr_share_message.getListView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.getHeader();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //------------自定义头部视图-------
        ConstraintLayout headerLayout = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_header_view, null);
        listView.setSelfHeadView(headerLayout);
        listView.addItemDecoration(new SpacesItemDecoration());
        pr_share_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                // Ends the refresh indicator after a fixed 3000 ms delay on the shared handler.
                // The other pull callbacks do nothing, and onMoreClick returns false.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.getListView().onRefreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onRefrenshPause() {

            }

            @Override
            public void onRetry() {

            }

            @Override
            public boolean onMoreClick() {
                return false;
            }
        });


        // Runs 1500 ms after setup. It skips both calls if the bound view is gone or no adapter is
        // set, and unlike FromDeviceShareFragment it calls finishLoading before hideLoadingMore.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr_share_message != null && pr_share_message.getListView().getAdapter() != null) {
                    pr_share_message.finishLoading();
                    pr_share_message.hideLoadingMore();
                }
            }
        }, 1500);
        // The adapter is attached in the same pass that posts the delayed task, so it is normally
        // set when that task checks for it.
        ShareMessageAdapter shareMessageAdapter = new ShareMessageAdapter(getActivity(),pr_share_message,devDetailListEntities);
        pr_share_message.setAdapter(shareMessageAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against a second onDestroy. Removing all callbacks keeps the delayed tasks from
        // running after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public int bindLayout() {
        // This layout is shared with FromDeviceShareFragment.
        return R.layout.fragment_share_list;
    }
}
