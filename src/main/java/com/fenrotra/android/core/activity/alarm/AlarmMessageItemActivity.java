/*
 * Shows one alarm event of a device (its picture, description, time and device name) and lets the
 * user open playback, download the event's media, or delete the event. initParams reads the
 * device, event, group and list position from the launch bundle, and initView fills the views from
 * them. Each action is a presenter request whose answer comes back through the view callbacks
 * here, which move their view work onto the UI thread with runOnUiThread. Deletion removes the
 * picture, then the event id, then posts sticky EventBus events and finishes. Download takes one
 * of two paths chosen by the device's cloudstatus.
 */
package com.fenrotra.android.core.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AlarmMessageItemPresenter;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageItemView;
import com.fenrotra.android.core.common.progress.CircleProgress;
import com.fenrotra.android.core.common.view.NiceImageView;
import com.fenrotra.android.core.common.view.XXFCompatButton;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.entity.SettingGetSDCardEntity;
import com.fenrotra.android.core.event.AlarmMessageEvent;
import com.fenrotra.android.core.event.AlarmMsgEvent;
import com.fenrotra.android.core.event.DeleteCloudEvent;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.DownloadUtil;
import com.fenrotra.android.core.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for AlarmMessageItemPresenter, which calls back into the overridden view
 * methods below, often from a thread that is not the UI thread.
 */
public class AlarmMessageItemActivity extends BaseMvpMvpActivity<AlarmMessageItemPresenter, AlarmMessageItemView> implements AlarmMessageItemView {
    private  final String TAG = AlarmMessageItemActivity.class.getSimpleName();
    @BindView(R.id.iv_alarm_item_message)
    NiceImageView iv_alarm_item_message;
    @BindView(R.id.tv_alarm_item_message)
    AppCompatTextView tv_alarm_item_message;
    @BindView(R.id.tv_alarm_item_time)
    AppCompatTextView tv_alarm_item_time;
    @BindView(R.id.tv_alarm_group)
    AppCompatTextView tv_alarm_group;
    @BindView(R.id.tv_alarm_device)
    AppCompatTextView tv_alarm_device;
    @BindView(R.id.tv_alarm_item_video)
    XXFCompatButton tv_alarm_item_video;
    @BindView(R.id.tv_delete_event)
    TextView tv_delete_event;
    @BindView(R.id.tv_download_event)
    TextView tv_download_event;

    @BindView(R.id.circle_event_download) CircleProgress circle_event_download;
    @BindView(R.id.ll_record_download_circle_event) LinearLayout ll_record_download_circle;

    /**
     * Device that owns the event, read from the "deviceItem" extra; its devNo is passed to every
     * presenter request, and status, cloudstatus and isAdmin decide which buttons work.
     */
    private DeviceInfoNewBean.DataBean dataBean;
    private DeviceGroupListEntity.DataBean.DevGroupListBean devNoList;
    /**
     * Event on screen, read from the "queryEvent" extra; eventId and eventPicId feed the delete
     * and download requests.
     */
    private QueryEventBean.EventListBean eventListBean;
    /**
     * Replaced whenever onUserEvent receives a MSG_EVENT_ALARM_LIST_MAIN event.
     */
    private List<QueryEventBean.EventListBean> eventList;
    private int position;
    /**
     * Set true by a download click on the non-zero cloudstatus path and false by a delete click;
     * queryEventFile reads it to choose between deleting by file name and polling for a download.
     */
    private boolean isDownload = false;
    /**
     * Request buffers handed to the presenter; each is cleared in its own success or failure
     * callback, so a later request does not carry ids left over from an earlier one.
     */
    ArrayList<String> fileNameList = new ArrayList<>();
    ArrayList<String> eventIdList = new ArrayList<>();
    ArrayList<String> picIdList = new ArrayList<>();
    /**
     * Built while the activity is created, so its tasks run on the main thread; it drives the
     * download polling task and is emptied in queryEventDownLoadUrlSuccess and onDestroy.
     */
    Handler progressHandler = new Handler();


    /**
     * Returns the presenter already held, or builds a new one bound to this view.
     */
    @Override
    public AlarmMessageItemPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new AlarmMessageItemPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_item;
    }

    @Override
    public void doResume() {

    }

    /**
     * Registers with EventBus only when not yet registered, because EventBus rejects a second
     * registration of the same subscriber; onDestroy unregisters it.
     */
    @Override
    public void initParams(Bundle bundle) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These four extras use the same keys that the playback click writes for
        // HhCameraPlayerActivity.
        dataBean = (DeviceInfoNewBean.DataBean) bundle.get("deviceItem");
        eventListBean = (QueryEventBean.EventListBean) bundle.get("queryEvent");
        devNoList = (DeviceGroupListEntity.DataBean.DevGroupListBean) bundle.get("group");
        position = (int) bundle.get("position");
        Log.i(TAG,"   databean  "+dataBean.toString());
    }

    @Override
    public void initBusiness(Context mContext) {

    }

    /**
     * Fills the event views only when both the event and the device are present; the playback
     * button may be disabled here, or later by getSDInfoSuccess or setFailed.
     */
    @Override
    public void initView(View bindedView) {
        setTooBarTitle("\u8be6\u60c5");
        if (eventListBean != null) {
            if (dataBean != null) {
                Glide.with(this).load(eventListBean.eventPicUrl).error(R.mipmap.ic_image_error).into(iv_alarm_item_message);
                tv_alarm_item_message.setText(eventListBean.eventDesc);
                tv_alarm_item_time.setText(eventListBean.eventTime);
                Log.i(TAG,"   "+ dataBean.groupName);
                    // The group label is written only when groupName is null; otherwise it keeps
                    // the text from the layout.
                    if (dataBean.groupName == null){
                        tv_alarm_group.setText("\u6765\u81ea\uff1a\u6211\u7684\u8bbe\u5907");
                    }
                    tv_alarm_device.setText("\u8bbe\u5907\uff1a" + dataBean.nickName);
                    // Status 2 with cloudstatus 0 disables playback at once; status 1 with
                    // cloudstatus 0 asks the presenter for SD card info, and getSDInfoSuccess then
                    // decides.
                    if(dataBean.status == 2 ){
                        if(dataBean.cloudstatus == 0){
                            tv_alarm_item_video.setEnabled(false);
                            tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
                        }
                    }else if(dataBean.status == 1){
                        if(dataBean.cloudstatus == 0){
                            presenter.getSDCardInfo(dataBean);
                        }
                    }
            }
        }

        // Download is always shown; delete is shown only to an admin of the device.
        tv_download_event.setVisibility(View.VISIBLE);
        if(dataBean.isAdmin)
            tv_delete_event.setVisibility(View.VISIBLE);
    }

    /**
     * Disables the playback button and gives it the same background as the other disable paths.
     */
    @Override
    public void setFailed(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_alarm_item_video.setEnabled(false);
                tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
            }
        });

    }

    /**
     * Delivered on the main thread; events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmMessageEvent alarmMessageEvent) {
        if (alarmMessageEvent.getMsgTag() == AlarmMessageEvent.MSG_EVENT_ALARM_LIST_MAIN) {
            eventList = alarmMessageEvent.getEventListBeans();
            Log.i(TAG,  "   event222  "+eventList);

        }
    }

    /**
     * Saves the first entry of pictureList to local storage under its iotId, so the list must hold
     * at least one entry.
     */
    @Override
    public void getMainPicSuccess(MainPicEntity mainPicEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainPicEntity.PictureListDTO picBean = mainPicEntity.pictureList.get(0);
                FileUtil.saveImgToLocal(AlarmMessageItemActivity.this, picBean.pictureUrl, picBean.iotId);
            }
        });
    }

    @Override
    public void getMainPicFailed() {

    }

    /**
     * Second step of deletion: with the picture removed, the event id is queued and deleteEventId
     * is requested, which answers through deleEventSuccess or deleEventFailed.
     */
    @Override
    public void onDeletePicSuccess() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,  "      onDeletePicSuccess   "+dataBean.cloudstatus);
                picIdList.clear();
                eventIdList.add(eventListBean.eventId);
                presenter.deleteEventId(dataBean.devNo,eventIdList);
            }
        });
    }

    /**
     * A failed picture deletion shows a toast but still goes on to delete the event id, the same
     * as the success path.
     */
    @Override
    public void onDeletePicFailed(String errorMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                picIdList.clear();
                showToast(errorMessage);
                    eventIdList.add(eventListBean.eventId);
                    presenter.deleteEventId(dataBean.devNo,eventIdList);
            }
        });
    }

    /**
     * Closes the loading dialog opened by the download click.
     */
    @Override
    public void queryEventFileFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u52a0\u8f7d\u6587\u4ef6\u5931\u8d25");
                dismissLoading();
            }
        });
    }

    /**
     * Removing every handler callback stops a pending polling run from touching this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles clicks on the video, delete and download buttons.
     */
    @OnClick({R.id.tv_alarm_item_video, R.id.tv_delete_event, R.id.tv_download_event})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_download_event:
                Log.i(TAG,"  dataBean.cloudstatus     "+dataBean.cloudstatus);
                // Cloudstatus 0 asks for the event picture's URL; any other value shows loading
                // and asks for the event's file name, which returns through queryEventFile or
                // queryEventFileFailed.
                if(dataBean.cloudstatus == 0){
                    ArrayList<String> tempArrayList = new ArrayList<>();
                    tempArrayList.add(eventListBean.eventPicId);
                    presenter.getImageUrl(dataBean.devNo, tempArrayList);
                }else{
                    isDownload = true;
                    showLoading("\u52a0\u8f7d\u4e2d");
                    presenter.getFileNameByEventId(dataBean.devNo, eventListBean.eventId);
                }
                break;
            case R.id.tv_delete_event:
                isDownload = false;
                // Only the positive button starts deletion; cancelling just dismisses the dialog.
                showTipDialogCancelAndPositive("\u662f\u5426\u8981\u5220\u9664\u4e8b\u4ef6", "\u53d6\u6d88",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDialog().dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                picIdList.add(eventListBean.eventPicId);
                                presenter.deletePic(dataBean.devNo, picIdList);
                                getDialog().dismiss();
                            }
                        });
                break;
            case R.id.tv_alarm_item_video:
                // Passes the same four extras this activity received, under the same keys, to the
                // player.
                Intent intent = new Intent(mContext, HhCameraPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("queryEvent", eventListBean);
                bundle.putSerializable("deviceItem", dataBean);
                bundle.putSerializable("group", devNoList);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Ends a successful deletion by posting three sticky events, a list refresh, a delete-success
     * tag and an alarm refresh, so subscribers that register later still receive them, and then
     * finishes.
     */
    @Override
    public void deleEventSuccess(DeleteEventIDEntity deleteEventIDEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                eventIdList.clear();
            }
        });

        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
        EventBus.getDefault().postSticky(msgEvent);
        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(DeleteCloudEvent.DELETE_SUCCESS_BACK);
        EventBus.getDefault().postSticky(deleteCloudEvent);

        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(AlarmMsgEvent.ALARM_EVENT_MSG_REFERACE);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    /**
     * Posts DeleteCloudEvent with tag 0 instead of DELETE_SUCCESS_BACK and skips the list refresh,
     * but still sends the alarm refresh and finishes.
     */
    @Override
    public void deleEventFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u4e8b\u4ef6\u5220\u9664\u5931\u8d25");
                eventIdList.clear();
            }
        });
        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        EventBus.getDefault().postSticky(deleteCloudEvent);

        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(AlarmMsgEvent.ALARM_EVENT_MSG_REFERACE);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    /**
     * A null disk in the SD card result disables playback.
     */
    @Override
    public void getSDInfoSuccess(SettingGetSDCardEntity cardEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(cardEntity.result.disk == null){
                    tv_alarm_item_video.setEnabled(false);
                    tv_alarm_item_video.setBackgroundResource(R.drawable.btn_login_shape_normal);
                }
            }
        });
    }

    /**
     * Posts the delete-success and alarm-refresh sticky events, without the list refresh, and
     * finishes.
     */
    @Override
    public void deleFileSuccess(Integer code) {
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               fileNameList.clear();
           }
       });
        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(DeleteCloudEvent.DELETE_SUCCESS_BACK);
        EventBus.getDefault().postSticky(deleteCloudEvent);
        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(AlarmMsgEvent.ALARM_EVENT_MSG_REFERACE);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    /**
     * After the toast it still requests deleteEventId with eventIdList; it then posts the tag 0
     * failure event and finishes.
     */
    @Override
    public void deleFileFailed(String errorMessage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("\u6587\u4ef6\u5220\u9664\u5931\u8d25");
                    presenter.deleteEventId(dataBean.devNo,eventIdList);
                fileNameList.clear();
            }
        });


        DeleteCloudEvent deleteCloudEvent = new DeleteCloudEvent();
        deleteCloudEvent.setMsgTag(0);
        EventBus.getDefault().postSticky(deleteCloudEvent);

        AlarmMsgEvent alarmMsgEvent = new AlarmMsgEvent();
        alarmMsgEvent.setMsgTag(AlarmMsgEvent.ALARM_EVENT_MSG_REFERACE);
        EventBus.getDefault().postSticky(alarmMsgEvent);
        finish();
    }

    /**
     * Uses only the first entry of vodList, so the list must not be empty.
     */
    @Override
    public void queryEventFile(QueryEventEntity queryEventEntity) {
        // The delete path sends that file name to deleteEventByFileName, which answers through
        // deleFileSuccess or deleFileFailed.
        if(isDownload == false){
            fileNameList.add(queryEventEntity.vodList.get(0).fileName);
            presenter.deleteEventByFileName(dataBean.devNo, fileNameList);
            }else{
           // The task reschedules itself every 2000 ms and calls downloadEventVideo on each run.
           // It stops after showing a failure, or when queryEventDownLoadUrlSuccess or onDestroy
           // clears every callback on progressHandler.
           Runnable task = new Runnable() {
                @Override
                public void run() {
                    // On each run the ring is shown again and reset to 0 before downloadEventVideo
                    // is requested, and queryEventDownLoadUrlLoading then moves it; runs fall at
                    // 2000, 4000, 6000 ms and so on.
                    dismissLoading();
                    if(queryEventEntity !=null ){
                        ll_record_download_circle.setVisibility(View.VISIBLE);
                        circle_event_download.SetTextSize(20);
                        circle_event_download.SetTextColor(Color.RED);
                        circle_event_download.SetarcWidth(5);
                        circle_event_download.SetCurrent(0);
                        tv_download_event.setVisibility(View.GONE);
                        presenter.downloadEventVideo(dataBean.devNo,  queryEventEntity.vodList.get(0).fileName);
                    }else{
                        ll_record_download_circle.setVisibility(View.GONE);
                        tv_download_event.setVisibility(View.VISIBLE);
                        showToast("\u4e0b\u8f7d\u5931\u8d25");
                        return;
                    }
                    progressHandler.postDelayed(this, 2000);
                }
            };

            // The first run is also delayed 2000 ms, not started at once.
            progressHandler.postDelayed(task, 2000);
            }
    }

    /**
     * Polling stops first so no further downloadEventVideo requests go out, and then the file is
     * fetched into the device's album folder under a millisecond-timestamp name ending in ".mp4".
     */
    @Override
    public void queryEventDownLoadUrlSuccess(EventDownloadEntity eventDownloadEntity) {

        progressHandler.removeCallbacksAndMessages(null);
        DownloadUtil.get().download(eventDownloadEntity.url, AppUtils.getAlbumPath(dataBean.devNo),  System.currentTimeMillis()
                + ".mp4", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadFailed(Exception e) {
                Log.i(TAG, "   下载失败   "+e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success and failure both restore the download button and hide the ring;
                        // only the toast differs.
                        tv_download_event.setVisibility(View.VISIBLE);
                        ll_record_download_circle.setVisibility(View.GONE);
                        showToast("\u4e0b\u8f7d\u5931\u8d25");
                    }
                });
            }
            @Override
            public void onDownloadSuccess(File file) {
                Log.i(TAG, "   下载完成   ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_download_event.setVisibility(View.VISIBLE);
                        ll_record_download_circle.setVisibility(View.GONE);
                        showToast("\u4e0b\u8f7d\u5b8c\u6210");
                    }
                });
            }
            @Override
            public void onDownloading(int progress) {
                Log.i(TAG, "   pro   "+progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circle_event_download.SetCurrent(progress);
                    }
                });
            }
        });
    }

    /**
     * Writes the entity's progress into the same ring that onDownloading updates.
     */
    @Override
    public void queryEventDownLoadUrlLoading(EventDownloadEntity eventDownloadEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                circle_event_download.SetCurrent(eventDownloadEntity.progress);
            }
        });
    }
}
