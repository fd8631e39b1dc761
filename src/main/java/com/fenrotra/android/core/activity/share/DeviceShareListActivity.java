/*
 * Shows a two-tab screen in which a radio group sits above a ViewPager of device lists. initView
 * checks the first tab, attaches the tab listener and asks the presenter to load channel data.
 * When the presenter reports success, getChannelListSuccess builds the pager adapter from the
 * returned device list, opens page PAGE_ONE and registers this activity as the page-change
 * listener. Checking a tab moves the pager through onCheckedChanged, and a settling pager checks
 * the matching tab through onPageScrollStateChanged, which keeps the two in step.
 */
package com.fenrotra.android.core.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.share.adapter.MyShareListMainAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.DeviceShareListPresenter;
import com.fenrotra.android.core.base.mvp.view.DeviceShareListView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;

public class DeviceShareListActivity extends BaseMvpMvpActivity<DeviceShareListPresenter, DeviceShareListView> implements DeviceShareListView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.rg_share_tab_bar)
    RadioGroup rg_share_tab_bar;
    @BindView(R.id.rb_share_myshare)
    RadioButton rb_share_myshare;
    @BindView(R.id.rb_share_frshare)
    RadioButton rb_share_frshare;
    @BindView(R.id.vp_share_main)
    ViewPager vp_share_main;

    /**
     * Stays null until getChannelListSuccess runs, and each later success replaces it with a new
     * adapter.
     */
    private MyShareListMainAdapter mAdapter;
    /**
     * These pager indices are shared with MyShareListMainAdapter.getItem, which serves devices
     * with isAdmin set at index 0 and all other devices at index 1.
     */
    public  static final int PAGE_ONE=0;
    public  static final int PAGE_TWO=1;

    @Override
    public void getChannelListSuccess(DeviceGroupListEntity entity) {
        // The pager and the fragment manager are touched only on the UI thread, so this work is
        // posted there whatever thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    // A null entity.data or devDetailList throws a NullPointerException here,
                    // because the adapter constructor walks the list to split it by isAdmin.
                    mAdapter = new MyShareListMainAdapter(getSupportFragmentManager(),entity.data.devDetailList);
                vp_share_main.setAdapter(mAdapter);
                vp_share_main.setCurrentItem(PAGE_ONE);
                vp_share_main.addOnPageChangeListener(DeviceShareListActivity.this);
            }
        });
    }
    @Override
    public void initView(View view) {
        setTooBarTitle("分享");
        // The button is checked before the listener is attached, so this initial check does not
        // call onCheckedChanged while the pager still has no adapter.
        rb_share_myshare.setChecked(true);
        rg_share_tab_bar.setOnCheckedChangeListener(this);
        // The pager stays without an adapter until the presenter calls back getChannelListSuccess.
        presenter.initChannelData();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.i("YBLLLDATAMSG", "  onCheckedChanged  2222  " + checkedId);
        // Maps the checked button id to a page index, and any other id is ignored.
        switch (checkedId) {
            case R.id.rb_share_myshare:
                vp_share_main.setCurrentItem(PAGE_ONE);
                break;
            case R.id.rb_share_frshare:
                vp_share_main.setCurrentItem(PAGE_TWO);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the settling state updates the tabs, because the pager is then scrolling onto the
        // page that getCurrentItem returns. Checking a button fires onCheckedChanged, which sets
        // the same page again. If the button is already checked, setChecked does nothing, so the
        // loop stops there.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                int index = vp_share_main.getCurrentItem();
                switch (index) {
                    case PAGE_ONE:
                        rb_share_myshare.setChecked(true);
                        break;
                    case PAGE_TWO:
                        rb_share_frshare.setChecked(true);
                        break;
                }
                break;
        }
    }
    @Override
    public DeviceShareListPresenter getPresenter() {
        // Creates the presenter on first request and stores it in the inherited field that
        // initView later calls.
        if (presenter == null) presenter = new DeviceShareListPresenter(this);
        return presenter;
    }
    @Override
    public void doResume() {

    }
    @Override
    public void initParams(Bundle params) {

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_device_sharelist;
    }

    @Override
    public void initBusiness(Context mContext) {

    }
}
