/*
 * Hosts two playback child fragments, one for card video and one for event video, in two frame
 * layouts under a shared toolbar. The switch button's view tag holds either the tfCard or the
 * cloudStorage string, and each toolbar click reads that tag to decide which sticky
 * PlaybackOperateEvent to post on EventBus. Date events sent back by the children update a
 * per-source date field and the date label. initView dereferences activity and deviceInfo, so the
 * fragment must be built with the two-argument constructor, and initView must run after the
 * @BindView fields are filled.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PlayCardMainPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayCardMainView;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.PlaybackOperateEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频回放fragment
 */
public class HhVideoPlaybackFragment extends BaseMVPCardFragment<PlayCardMainPresenter, PlayCardMainView> implements PlayCardMainView {
    private static final String TAG = "TestHhVideoPlaybackFragment";

    @BindView(R.id.iv_switch)
    ImageView ivSwitchView;//切换按钮

    /**
     * Tag values are compared with equals against ivSwitchView's tag, so the tag must be set to
     * these exact String objects' contents.
     */
    private String tfCard = "tfCard";
    private String cloudStorage = "cloudStorage";
    private HhCardVideoFragment cardVideoFragment;
    private HhEventVideoFragment eventVideoFragment;
    @BindView(R.id.fl_cardvideo)
    FrameLayout fl_cardvideo;
    @BindView(R.id.fl_eventvideo)
    FrameLayout fl_eventvideo;
    @BindView(R.id.rl_playback_bar)
    RelativeLayout rlPlaybackBar;
    @BindView(R.id.iv_select_state)
    ImageView ivSelectState;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_last_pager)
    ImageView ivLastPager;
    @BindView(R.id.iv_next_pager)
    ImageView ivNextPager;
    /**
     * Last date reported for each source. Each stays null until a date event arrives, and
     * setTodayDate shows null as today.
     */
    private String cardDate;
    private String cloudDate;
    /**
     * Created in initView, so setTodayDate must not run before initView.
     */
    SimpleDateFormat dateFormat;

    /**
     * Set only by the two-argument constructor. initView needs both to be non-null.
     */
    BaseMvpMvpActivity activity;
    DeviceInfoNewBean.DataBean deviceInfo;

    /**
     * 把时间转换成若日期是今天，显示“今天”，否则显示日期
     */
    private void setTodayDate(String tDate) {
        // The comparison is exact string equality against today formatted as yyyy-MM-dd. A null or
        // empty date, or today's date in that exact form, shows the today string. Any other value,
        // including today's date in another format, is shown as given.
        if (StringUtil.isNullOrEmpty(tDate) || tDate.equals(dateFormat.format(System.currentTimeMillis()))) {
            tvDate.setText(getString(R.string.str_today));
        } else {
            tvDate.setText(tDate);
        }
    }

    /**
     * Leaves activity and deviceInfo null.
     */
    public HhVideoPlaybackFragment() {
    }

    public HhVideoPlaybackFragment(BaseMvpMvpActivity activity, DeviceInfoNewBean.DataBean deviceInfo) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public int bindLayout() {
        return R.layout.test_hh_layout_playcard_main;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Forcing WRAP_CONTENT width lets the date label resize to fit either the today text or a
        // full date.
        ViewGroup.LayoutParams layoutParams = tvDate.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvDate.setLayoutParams(layoutParams);
        // Date strings from events must use this same pattern for setTodayDate to recognise today.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Both children are always created, even when the event fragment is never attached,
        // because the back-live handler calls stopTimeBeat on both.
        eventVideoFragment = new HhEventVideoFragment(activity, deviceInfo);
        cardVideoFragment = new HhCardVideoFragment(activity, deviceInfo.devNo);
        // The transaction goes to the host activity's support fragment manager, against container
        // ids that live in this fragment's layout.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_cardvideo, cardVideoFragment);
        // With cloud storage ability, both containers are filled, the event container is shown and
        // the switch starts in cloud mode. Without it, only the card fragment is attached, the
        // switch is hidden and the tag stays tfCard for good.
        if (deviceInfo.ability != null && deviceInfo.ability.cloudStorage) {
            LogUtils.info(TAG, "initView   ability   " + deviceInfo.ability.toString());
            transaction.replace(R.id.fl_eventvideo, eventVideoFragment);
            transaction.commit();
            fl_eventvideo.setVisibility(View.VISIBLE);
            ivSwitchView.setTag(cloudStorage);
            ivSwitchView.setImageResource(R.drawable.ic_switch_cloud_storage);
        } else {
            transaction.commit();
            ivSwitchView.setTag(tfCard);
            fl_cardvideo.setVisibility(View.VISIBLE);
            ivSwitchView.setVisibility(View.GONE);
        }
        // The select-state button is offered only to admins.
        if (deviceInfo.isAdmin()) {
            ivSelectState.setVisibility(View.VISIBLE);
        } else {
            ivSelectState.setVisibility(View.GONE);
        }

        //切换原生卡和云录放回
        ivSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the only record of the current mode. Each click flips it and swaps
                // which container is visible.
                if (tfCard.equals(ivSwitchView.getTag())) {
                    fl_cardvideo.setVisibility(View.INVISIBLE);
                    fl_eventvideo.setVisibility(View.VISIBLE);
                    if (deviceInfo.isAdmin()) {
                        ivSelectState.setVisibility(View.VISIBLE);
                    } else {
                        ivSelectState.setVisibility(View.GONE);
                    }
                    // Restores the last cloud date, or today if none has been reported yet.
                    setTodayDate(cloudDate);
                    ivSwitchView.setTag(cloudStorage);
                    ivSwitchView.setImageResource(R.drawable.ic_switch_cloud_storage);
                } else {
                    fl_cardvideo.setVisibility(View.VISIBLE);
                    fl_eventvideo.setVisibility(View.INVISIBLE);
                    // Multi-select applies only to cloud playback, so it is hidden in card mode
                    // whatever the user's role.
                    ivSelectState.setVisibility(View.GONE);
                    setTodayDate(cardDate);
                    ivSwitchView.setTag(tfCard);
                    ivSwitchView.setImageResource(R.drawable.ic_switch_tf_card);
                }

            }
        });

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public PlayCardMainPresenter getPresenter() {
        // Falls back to a new presenter on each call without storing it, so repeated calls before
        // presenter is set return different objects.
        return presenter != null ? presenter : new PlayCardMainPresenter(mActivity);
    }

    @Override
    public void toastShow(Object resID) {

    }

    @Override
    public void showTipDialog(Object object) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoadingTime(Object object, boolean isCancel) {

    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        // Returns null rather than an activity.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. The isRegistered check there stops a second
        // initView from registering twice.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayEvent playEvent) {
        // Only the back-live tag is handled. It stops the time beat on both children, which is why
        // both are always created.
        switch (playEvent.getMsgTag()) {
            case PlayEvent.MSG_EVENT_EVENT_BACK_LIVE://返回
                LogUtils.info(TAG, "back live.");
                cardVideoFragment.stopTimeBeat();
                eventVideoFragment.stopTimeBeat();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlaybackOperateEvent operateEvent) {
        switch (operateEvent.getMsgTag()) {
            // Each date is stored for its own source, but the label updates immediately whichever
            // source is on screen.
            case PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_DATE://回放日期设置
                cloudDate = operateEvent.getDate();
                setTodayDate(cloudDate);
                break;
            case PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_DATE://回放日期设置
                cardDate = operateEvent.getDate();
                setTodayDate(cardDate);
                break;
        }
    }

    @OnClick({R.id.iv_select_state, R.id.tv_date, R.id.iv_last_pager, R.id.iv_next_pager, R.id.iv_video_filter, R.id.iv_close_playback})
    public void onViewClicked(View view) {
        // A fresh event is built per click. Posting it sticky means subscribers that register
        // later still receive the latest one.
        PlaybackOperateEvent operateEvent = new PlaybackOperateEvent();
        switch (view.getId()) {
            case R.id.iv_select_state://进入多选页
                // In card mode a select-state click posts nothing.
                if (tfCard.equals(ivSwitchView.getTag())) {
                    return;
                } else {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_SELECT_STATE);
                    EventBus.getDefault().postSticky(operateEvent);
                }
                break;
            case R.id.tv_date: //选择日历
                if (tfCard.equals(ivSwitchView.getTag())) {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SHOW_CALENDER_ON_TF_CARD);
                } else {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SHOW_CALENDER_ON_CLOUD);
                }
                EventBus.getDefault().postSticky(operateEvent);
                break;
            case R.id.iv_last_pager: //上一页
                if (tfCard.equals(ivSwitchView.getTag())) {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_LAST_DAY);
                } else {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_LAST_DAY);
                }
                EventBus.getDefault().postSticky(operateEvent);
                break;
            case R.id.iv_next_pager: //下一页
                if (tfCard.equals(ivSwitchView.getTag())) {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_TF_CARD_NEXT_DAY);
                } else {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_NEXT_DAY);
                }
                EventBus.getDefault().postSticky(operateEvent);
                break;
            case R.id.iv_video_filter:
                if (tfCard.equals(ivSwitchView.getTag())) {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CARD_FILTER_STATE);
                } else {
                    operateEvent.setMsgTag(PlaybackOperateEvent.MSG_EVENT_SET_CLOUD_FILTER_STATE);
                }
                EventBus.getDefault().postSticky(operateEvent);
                break;
            case R.id.iv_close_playback:
                // Closing posts a sticky back-live PlayEvent. Because this fragment is itself
                // subscribed, its own onUserEvent also receives it and stops both children's time
                // beats.
                PlayEvent event = new PlayEvent();
                event.setMsgTag(PlayEvent.MSG_EVENT_EVENT_BACK_LIVE);
                EventBus.getDefault().postSticky(event);

                break;
            default:
                break;
        }
    }

}
