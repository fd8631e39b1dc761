/*
 * Hosts a three-page PTZ panel for a single device: a view page, a point page and a scan page,
 * each switched by a tab bar of radio buttons. A caller first calls updateptz, which asks the
 * presenter for the device's abilities. Only when getAbilitySuccess arrives are the three page
 * fragments built and the pager and tab listeners attached. The tabs and pager then keep each
 * other in step, and the close icon posts a sticky event asking for the panel to be closed.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.PTZMainAdapter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PTZMainPresenter;
import com.fenrotra.android.core.base.mvp.view.PTZMainView;
import com.fenrotra.android.core.entity.AbilityScanEntity;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

public class PTZMainFragment extends BaseMVPCardFragment<PTZMainPresenter,
        PTZMainView> implements PTZMainView, RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {

    /**
     * Pager positions for the three pages; they match the order in which getAbilitySuccess adds
     * the fragments (PTZ, point, scan).
     */
    public static final int PAGE_ONE = 0;

    public static final int PAGE_TWO = 1;

    public static final int PAGE_THREE = 2;

    @BindView(R.id.ptz_close_img)
    AppCompatImageView ptz_close_img;

    @BindView(R.id.rg_ptz_tab_bar)
    RadioGroup rg_ptz_tab_bar;

    @BindView(R.id.rb_ptz_view)
    RadioButton rb_ptz_view;

    @BindView(R.id.rb_ptz_point)
    RadioButton rb_ptz_point;

    @BindView(R.id.rb_ptz_scan)
    RadioButton rb_ptz_scan;

    @BindView(R.id.vp_ptz_main)
    ViewPager vp_ptz_main;

    /**
     * The three page fragments are null until getAbilitySuccess creates them.
     */
    PTZPointFragment ptzPointFragment;

    PTZScanFragment ptzScanFragment;

    PTZFragment ptzFragment;

    private PTZMainAdapter ptzMainAdapter;

    /**
     * Device id and player are set only by the two-argument constructor; the no-argument one
     * leaves both null.
     */
    private String devNo;

    private LVLivePlayer player;

    public PTZMainFragment() {
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    @Override
    public int bindLayout() {
        return R.layout.setting_ptz_main;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void initBusiness(Context context) {
    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showLoadingTime(Object msg, boolean b) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object msg) {

    }

    @Override
    public void showTipDialog(Object obj) {
    }

    @Override
    public PTZMainPresenter getPresenter() {
        // When no presenter is set, a new one bound to mActivity is returned but not stored, so
        // each such call gives a different instance.
        if (presenter != null)
            return presenter;
        else
            return new PTZMainPresenter(mActivity);
    }

    @Override
    public void getAbilitySuccess(AbilityScanEntity abilityScanEntity) {
        // The work is posted to the UI thread because it touches views and the fragment manager.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<Fragment> fragments = new ArrayList<>();
                ptzPointFragment = new PTZPointFragment(devNo, player);
                ptzScanFragment = new PTZScanFragment(devNo, abilityScanEntity.result.scan);
                // The PTZ page gets a reference to the point page it shares the pager with, plus
                // the full ability result; the scan page gets only the scan part.
                ptzFragment = new PTZFragment(devNo, ptzPointFragment, abilityScanEntity);
                fragments.add(ptzFragment);
                fragments.add(ptzPointFragment);
                fragments.add(ptzScanFragment);

                ptzMainAdapter = new PTZMainAdapter(mActivity.getSupportFragmentManager(), fragments);
                vp_ptz_main.setAdapter(ptzMainAdapter);
                // Page 0 and its radio button are chosen before either listener is attached, so
                // setting this first state does not cause a round trip between tab and pager. Each
                // call rebuilds all three fragments and attaches the page listener once more.
                vp_ptz_main.setCurrentItem(0);
                vp_ptz_main.addOnPageChangeListener(PTZMainFragment.this);

                rb_ptz_view.setChecked(true);
                rg_ptz_tab_bar.setOnCheckedChangeListener(PTZMainFragment.this);
            }
        });
    }

    @Override
    public void scanFailed(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When a swipe or a tab change begins settling, the pager's current item is already the
        // target page, so the matching radio button is checked. Checking it calls
        // onCheckedChanged, which asks for that same page; if the button was already checked, the
        // radio group reports no change.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            int position = vp_ptz_main.getCurrentItem();
            switch (position) {
                case PAGE_ONE:
                    rb_ptz_view.setChecked(true);
                    break;
                case PAGE_TWO:
                    rb_ptz_point.setChecked(true);
                    break;
                case PAGE_THREE:
                    rb_ptz_scan.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids that match none of the three tabs leave the pager where it is.
        switch (checkedId) {
            case R.id.rb_ptz_view:
                vp_ptz_main.setCurrentItem(PAGE_ONE);
                break;
            case R.id.rb_ptz_point:
                vp_ptz_main.setCurrentItem(PAGE_TWO);
                break;
            case R.id.rb_ptz_scan:
                vp_ptz_main.setCurrentItem(PAGE_THREE);
                break;
        }
    }

    @OnClick({R.id.ptz_close_img})
    public void onViewClicked(View view) {
        PlayEvent playEvent = new PlayEvent();
        switch (view.getId()) {
            case R.id.ptz_close_img:
                playEvent.setMsgTag(PlayEvent.MSG_EVENT_CLOUSE_PTZ);
                // A sticky post keeps the event so that a subscriber registering later still gets
                // it.
                EventBus.getDefault().postSticky(playEvent);
                break;
        }
    }

    public PTZMainFragment(String devNo, LVLivePlayer player) {
        this.devNo = devNo;
        this.player = player;
    }

    /**
     * This calls the presenter field directly rather than getPresenter, so it relies on that field
     * being set. Until the ability result arrives, the pager has no adapter.
     */
    public void updateptz() {
        presenter.getability(devNo);
    }

}
