/*
 * Shows a paged list of a device's recorded alarm events and lets the user pick one to play back.
 * A PlayBackListEvent from the bus starts loading at the page that holds the chosen event.
 * Pull-down and more-clicks then fetch earlier or later pages of 50 through the presenter.
 * queryEventSuccess merges each page into alarmEvents, refreshes the adapter and scrolls to the
 * chosen event. A tap on a row posts a sticky PlayEvent. The EventBus registration made in
 * initView is dropped in onDestroy.
 */
package com.fenrotra.android.core.activity.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.adapter.AlarmListMessageAdapter;
import com.fenrotra.android.core.base.mvp.base.Presenter;
import com.fenrotra.android.core.base.mvp.fragment.BaseMVPCardFragment;
import com.fenrotra.android.core.base.mvp.presenter.PlayBackListPresenter;
import com.fenrotra.android.core.base.mvp.view.PlayBackListView;
import com.fenrotra.android.core.common.view.inpull.PullRecycleView;
import com.fenrotra.android.core.common.view.inpull.PullToRecycleView;
import com.fenrotra.android.core.common.view.inpull.SpacesItemDecoration;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.event.PlayBackListEvent;
import com.fenrotra.android.core.event.PlayEvent;
import com.fenrotra.android.core.event.RePlayCardEvent;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayBackListFragment extends BaseMVPCardFragment<PlayBackListPresenter, PlayBackListView>
        implements PlayBackListView {
    /**
     * Inner list taken from lv_play_back_list in initView; used for the layout manager, the header
     * and scrolling to the selected row.
     */
    PullToRecycleView pullToRecycleView;
    @BindView(R.id.lv_play_back_list)
    PullRecycleView lv_play_back_list;
    private long endTime;
    private long beginTime;
    private int pointSize;
    private static final String TAG = "PlayBackListFragment";
    private Context mContext;
    private DeviceInfoNewBean.DataBean dataBean;
    private List<QueryEventBean.EventListBean> eventList = null;
    /**
     * Lowest page index loaded so far; pages hold 50 events each.
     */
    private int pageStart = 0;
    /**
     * Highest page index loaded so far; more-clicks advance it.
     */
    private int pageEnd = 0;
    Handler handler = new Handler();
    /**
     * When true, onMoreClick fetches the page before pageStart and prepends it instead of
     * appending the next one.
     */
    private boolean isMoreChick = false;
    private QueryEventBean queryEventBean = null;
    private AlarmListMessageAdapter alarmMessageAdapter;
    /**
     * Events gathered across every loaded page, in display order. A top-level refresh sets it to
     * null, and queryEventSuccess creates it again.
     */
    ArrayList<QueryEventBean.EventListBean> alarmEvents = new ArrayList<>();
    /**
     * Event named by the last PlayBackListEvent; its row is highlighted when a page containing it
     * arrives.
     */
    private QueryEventBean.EventListBean eventListBean;


    public PlayBackListFragment() {
    }

    /**
     * Both arguments are required by initView and the query calls, which read mContext and
     * dataBean.devNo without null checks.
     */
    public PlayBackListFragment(Context context, DeviceInfoNewBean.DataBean dataBean) {
        this.mContext = context;
        this.dataBean = dataBean;
    }

    @Override
    public int bindLayout() {
        return R.layout.play_back_list_layout;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void initView(View view) {
        // The guard keeps a repeated initView from registering twice, which EventBus would reject.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if(dataBean.cloudstatus == 0){
            RePlayCardEvent cardEvent = new RePlayCardEvent();
            cardEvent.setMsgTag(RePlayCardEvent.MSG_EVENT_UPDATA_EVENT_CARD);
            EventBus.getDefault().postSticky(cardEvent);
        }
        pullToRecycleView = lv_play_back_list.getListView();
        pullToRecycleView.getHeader();
        pullToRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        ConstraintLayout headerView = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.item_header_view, null);
        pullToRecycleView.setSelfHeadView(headerView);
        pullToRecycleView.addItemDecoration(new SpacesItemDecoration());
        lv_play_back_list.setOnPullClickListener(new PullRecycleView.PullClickListener() {
            @Override
            public boolean onMoreClick() {

                // Example: with pageStart 2 the prepend path queries page 1 and sets pageStart to
                // 1; otherwise, with pageEnd 2, page 3 is queried and appended.
                if (isMoreChick) {
                    pageStart--;
                    beginTime = TimeUtils.getManyDaysAgo(3);
                    presenter.queryEvent(beginTime, endTime, dataBean.devNo, pageStart,50,true);
                } else {
                    pageEnd++;
                    beginTime = TimeUtils.getManyDaysAgo(3);
                    presenter.queryEvent(beginTime, endTime, dataBean.devNo, pageEnd,50,false);
                }
                return false;
            }

            @Override
            public void onRefrenshPause() {

            }

            @Override
            public void onRefrensh() {
                // Closes the pull-down indicator after one second, whichever branch below runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lv_play_back_list.getListView().onRefreshComplete();
                    }
                }, 1000);
                // Past the first page, a pull-down loads the previous page instead of reloading.
                // isMoreChick is cleared again afterwards, so later more-clicks load the next page.
                if(pageStart > 0){
                    isMoreChick = true;
                    onMoreClick();
                    isMoreChick = false;
                }else {
                    isMoreChick = false;
                    beginTime = TimeUtils.getManyDaysAgo(3);
                    if (alarmEvents != null) {
                        alarmEvents.clear();
                    }
                    if (alarmMessageAdapter != null) {
                        alarmMessageAdapter.notifyDataSetChanged();
                    }
                    // The adapter and list are discarded so the page-0 response builds a new
                    // adapter over a fresh list.
                    alarmMessageAdapter = null;
                    alarmEvents = null;
                    pageEnd = 0;
                    presenter.queryEvent(beginTime, endTime, dataBean.devNo, 0,50,false);
                }
            }

            @Override
            public void onRetry() {
                beginTime = TimeUtils.getManyDaysAgo(3);
                // Retries the page in pageEnd, which the last more-click already advanced.
                presenter.queryEvent(beginTime, endTime, dataBean.devNo, pageEnd,50,false);
            }
        });
        // After 1.5 s the loading state is ended. The null checks cover the view being gone by
        // then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lv_play_back_list == null || lv_play_back_list.getListView() == null) {
                    return;
                }
                lv_play_back_list.finishLoading();
            }
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending refresh-complete and finishLoading callbacks so they can't touch
            // views after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(alarmMessageAdapter != null){
            alarmMessageAdapter.destoryView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlayBackListEvent event) {
        LogUtils.info(TAG, "PlayBackListEvent. " + event.getMsgTag());

        int tag = event.getMsgTag();
        // Only the first tag-1 event starts a load. Once queryEventSuccess has stored a list,
        // later ones are ignored. Example: position 137 gives pageStart = pageEnd = 137/50 = 2, so
        // page 2 is queried first.
        if (tag == 1 && eventList == null) {
            pointSize = event.getEventPosition();
            eventListBean = event.getEventListBean();
            endTime = TimeUtils.getToDay();
            beginTime = TimeUtils.getManyDaysAgo(3);
            pageStart = pointSize/50;
            pageEnd = pageStart;
            LogUtils.info(TAG,pageStart +"  pointSizeeee  "+ pointSize);
            presenter.queryEvent(beginTime, endTime, dataBean.devNo, pageStart,50,false);
        }
    }


    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void showLoadingTime(Object msg, boolean isBlock) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showTipDialog(Object tip) {

    }

    @Override
    public void toastShow(Object msg) {

    }

    @OnClick({R.id.xxbtn_back_live})
    public void onViewClicked(View view) {
        // Blocks the button for 500 ms so a double tap posts one back-to-live event.
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.xxbtn_back_live:
                PlayEvent playEvent = new PlayEvent();
                playEvent.setMsgTag(PlayEvent.MSG_EVENT_EVENT_BACK_LIVE_BYALARM);
                // Posted sticky so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(playEvent);
                break;
            default:
        }
    }

    @Override
    public void queryEventSuccess(QueryEventBean eventBean, boolean isPrepend) {
        eventList = eventBean.eventList;
        if (alarmEvents == null) {
            alarmEvents = new ArrayList<>();
        }
        // The view work below is posted to the main thread, whichever thread the presenter calls
        // back on.
        mActivity.runOnUiThread(new Runnable() {
            // Stream and distinct, used below, need API level 24.
            @RequiresApi(api = 24)
            @Override
            public void run() {
                // An empty page hides the load-more footer and leaves the list unchanged.
                if (eventBean.eventList.size() == 0) {
                    lv_play_back_list.hideLoadingMore();
                    return;
                } else if (eventBean.eventList.size() > 0) {
                    // A page shorter than 50 means the server has no further events, so load-more
                    // is hidden.
                    if (eventBean.eventList.size() < 50) {
                        lv_play_back_list.hideLoadingMore();
                    } else {
                        lv_play_back_list.showLoadingMore();
                    }
                    // A page whose items are all already present, such as a re-fetched page, is
                    // not added again. This depends on EventListBean's equals.
                    if(!alarmEvents.containsAll(eventBean.eventList)) {
                        if (isPrepend){
                            alarmEvents.addAll(0, eventBean.eventList);
                        }else {
                            alarmEvents.addAll(eventBean.eventList);
                        }
                    }

                    // 去重
                    ArrayList<QueryEventBean.EventListBean> result = (ArrayList<QueryEventBean.EventListBean>) alarmEvents.stream().distinct().collect(Collectors.toList());

                    // The first successful page creates the adapter; later pages only swap in the
                    // merged list.
                    if (alarmMessageAdapter == null) {
                        alarmMessageAdapter = new AlarmListMessageAdapter(mActivity, lv_play_back_list, result, dataBean);
                        lv_play_back_list.setAdapter(alarmMessageAdapter);
                    } else {
                        alarmMessageAdapter.setData(result);
                    }
                    // The position is looked up in the merged list, because prepending shifts
                    // rows. Prepending 50 events moves an item at index 10 to index 60.
                    for (int i = 0; i < eventBean.eventList.size(); i++) {
                        if (eventListBean != null && eventBean.eventList.get(i).eventId.equals(eventListBean.eventId)) {
                            int position = result.indexOf(eventBean.eventList.get(i));
                            pullToRecycleView.scrollToPosition(position);
                            alarmMessageAdapter.setSelectedIndex(position);
                            break;
                        }
                    }

                    alarmMessageAdapter.notifyDataSetChanged();
                    // Clicks read the deduplicated list the adapter shows. The size check covers
                    // a position outside that list.
                    alarmMessageAdapter.setItem(position -> {
                        if (!CollectionUtils.isNullOrEmpty(result) && result.size() > position) {
                            PlayEvent event = new PlayEvent();
                            event.setMsgTag(PlayEvent.MSG_EVENT_ALL_EVENT_LIST_PLAY);
                            event.setEventTime(result.get(position).eventTime);
                            event.setEventId(result.get(position).eventId);
                            event.setEventPosition(position);
                            EventBus.getDefault().postSticky(event);
                        } else {
                            LogUtils.error(TAG, "queryEventSuccess setItem queryEvent is null.");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void queryEventFailed(String errMsg) {

    }

    // 并发过滤,明显双击操作
    public void setConcurrenceClick(final View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 500);
    }

    /**
     * Returns the existing presenter if one is set; otherwise builds a new one bound to mActivity.
     */
    @Override
    public PlayBackListPresenter getPresenter() {
        if(presenter != null) {
            return presenter;
        }
        return new PlayBackListPresenter(mActivity);
    }
}
