/*
 * Shows one list of device entries in a pull-to-refresh view with a custom header and item
 * spacing. The entries arrive through the constructor and are handed to a ShareMessageAdapter at
 * the end of initView. A Handler, bound to the looper of the thread that creates the fragment,
 * runs two delayed tasks. One ends the loading state 1500 ms after initView, and one ends each
 * pull refresh 3000 ms after it starts. onDestroy drops any task still pending and then clears the
 * handler.
 */
package com.fenrotra.android.core.activity.share.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

public class FromDeviceShareFragment extends BaseFragment {
    private final String TAG = FromDeviceShareFragment.class.getSimpleName();
    /**
     * This handler is shared by the refresh callback and the initial loading task, so one
     * removeCallbacksAndMessages call in onDestroy cancels both.
     */
    Handler handler = new Handler();
    @BindView(R.id.pr_share_message)
    PullRecycleView pr_share_message;
    PullToRecycleView listView;
    private ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> devDetailListEntities;

    /**
     * When Android re-creates the fragment it uses this no-argument constructor, so the page then
     * starts with an empty list rather than the one passed before.
     */
    public FromDeviceShareFragment() {
        devDetailListEntities = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, and the adapter later reads that same list.
     */
    public FromDeviceShareFragment(ArrayList<DeviceGroupListEntity.DataBean.DevDetailListEntity> list) {
        devDetailListEntities = list;
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void initView(View view) {
        // Sets up the inner list's scrolling, layout manager, header and spacing before the
        // adapter is attached further down.
        listView = pr_share_message.getListView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        listView.getHeader();
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //------------自定义头部视图----------
        ConstraintLayout headerLayout = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_header_view, null);
        listView.setSelfHeadView(headerLayout);
        listView.addItemDecoration(new SpacesItemDecoration());
        // The callbacks other than onRefrensh only log, and onMoreClick returns false.
        pr_share_message.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public void onRefrensh() {
                Log.i(TAG, "  onRefrensh    ");
                // The refresh indicator is ended after a fixed 3000 ms delay by posting to the
                // shared handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pr_share_message.getListView().onRefreshComplete();
                    }
                }, 3000);
            }

            @Override
            public void onRefrenshPause() {
                Log.i(TAG, "  onRefrenshPause   ");
            }

            @Override
            public void onRetry() {
                Log.i(TAG, "  onRetry   ");
            }

            @Override
            public boolean onMoreClick() {
                return false;
            }
        });


        // Runs 1500 ms after setup. The check skips both calls if the bound view has been cleared
        // or the list still has no adapter by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr_share_message != null && pr_share_message.getListView().getAdapter() != null) {
                    pr_share_message.hideLoadingMore();
                    pr_share_message.finishLoading();
                }
            }
        }, 1500);
        // The adapter is attached after the delayed task is posted, but on the same pass, so it is
        // normally present when that task runs.
        ShareMessageAdapter shareMessageAdapter = new ShareMessageAdapter(getActivity(), pr_share_message, devDetailListEntities);
        pr_share_message.setAdapter(shareMessageAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a repeated onDestroy. Removing all callbacks stops the delayed
        // tasks from touching views after the fragment is destroyed.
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
    public int bindLayout() {
        // This layout is also used by MyDevcieShareFragment, and both bind the same
        // pr_share_message id.
        return R.layout.fragment_share_list;
    }
}
