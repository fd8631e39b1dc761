/*
 * Drives a camera screen's playback. Live view runs through one or more LVLivePlayer instances,
 * cloud event clips through eventPlayer, and card recordings through tfPlayer. The class also
 * handles talk-back, pan-tilt commands, definition changes and snapshots. The view calls public
 * methods, and each either sends a request through IPCManager or the model and reports back
 * through view callbacks, or drives a player created earlier by one of the init methods. The init
 * methods must run before the matching play, seek, mute or destroy calls, because most of those
 * use the player fields without a null check. Shared state includes iotId, which most device
 * requests read, and videoList, which is built up across paged day queries.
 */
package com.fenrotra.android.core.base.mvp.presenter.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.aliyun.iotx.linkvisual.media.video.views.ZoomableTextureView;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.App;
import com.fenrotra.android.core.activity.player.utils.IPCameraEventUtils;
import com.fenrotra.android.core.activity.player.utils.IPCameraPlayUtils;
import com.fenrotra.android.core.activity.player.utils.IPCameraTFUtils;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.IPCameraNewModel;
import com.fenrotra.android.core.base.mvp.model.NewEventVideoModel;
import com.fenrotra.android.core.base.mvp.view.IPCameraNewView;
import com.fenrotra.android.core.common.AppConsts;
import com.fenrotra.android.core.entity.CardVideoEntity;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.EventVideoEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.ipcview.manager.SettingsCtrl;
import com.fenrotra.android.core.ipcview.manager.SharePreferenceManager;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.FileUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;
import com.fenrotra.android.core.utils.TimeUtils;
import com.fenrotra.android.core.utils.opt.Optional;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * @Description 名称：创建直播和云录直播 描述：创建直播和云录直播
 */
public class IPCameraNewPresenter extends BaseMvpPresenter<IPCameraNewView> {
    private final String TAG = "IPCameraNewPresenter";
    private NewEventVideoModel newEventVideoModel;
    /**
     * Created by initEventPlayer. The event state, seek, mute, speed, snapshot and destroy methods
     * read it, several of them without a null check.
     */
    protected LVVodPlayer eventPlayer;
    /**
     * Created by initTFPlayer. The card mute, speed, snapshot, recording, timeline and destroy
     * methods read it, several of them without a null check.
     */
    protected LVVodPlayer tfPlayer;
    /**
     * Device that requests target. Both initPlayer overloads and getEventVideoList set it. The
     * PTZ, event, card, quality and snapshot methods read it, so one of those setters must run
     * first.
     */
    private String iotId;
    /**
     * Set by initLiveIntercom. releaseAudio and stopAll act on it only when it is non-null, while
     * stopLiveIntercom calls stop on it directly.
     */
    private LVLiveIntercom liveIntercom;
    /**
     * Day the user last picked, in milliseconds. getEventVideoList stores it, and each stage of a
     * day query compares it with that query's day start in seconds.
     */
    private long pickerTime;
    /**
     * In this class it is only cleared, by each of the three destroy methods.
     */
    private BlockingQueue<byte[]> audioTrackQueue = new LinkedBlockingQueue<>();
    /**
     * Read only when initTFPlayer creates the card player, so setAlarmPlay or setTFIDVideo affect
     * only a player created afterwards.
     */
    private boolean isAlarmPlay = false;
    /**
     * Live auto-reconnect counter. initPlayer resets it, each playLive with autoRetry raises it by
     * one, and needAutoReconnect compares it with maxRetryCount.
     */
    private int retryCount;
    /**
     * True from a successful start until the next stop in startOrStopRecordingTFMp4. pauseTFVideo,
     * stopTFVideo and setTFVideo end a running recording before they touch the player.
     */
    public boolean isRecordingTFMp4 = false;
    /**
     * Last known stream quality. It starts at 1, and getStreamVideoQuality or the definition
     * listener replace it with the stored value.
     */
    private int defaultDefinition = 1;
    private int maxRetryCount = 10;
    /**
     * One live player per device id. Both initPlayer overloads put into it, which replaces any
     * earlier player for that id. playLive, stopLive and playerDestory walk every entry.
     */
    private HashMap<String, LVLivePlayer> lvLivePlayers = new HashMap<>();
    /**
     * Player from the latest initPlayer call. Mute, scene snapshot, live snapshot, live recording
     * and play-info methods use only this one.
     */
    private LVLivePlayer lvLivePlayer;
    /**
     * Released and set to null by whichever destroy method runs first, so later destroy calls skip
     * them.
     */
    private AcousticEchoCanceler acousticEchoCanceler;
    private NoiseSuppressor noiseSuppressor;
    private IPCameraNewModel ipCameraNewModelam;
    /**
     * Reacts only to the key StreamVideoQuality, which changeDefinition also writes, by re-reading
     * the stored quality and redrawing the definition control. StreamVideoQuality() registers it
     * and unRegister() removes it.
     */
    private SharePreferenceManager.OnCallSetListener definitionChangeListener = new SharePreferenceManager.OnCallSetListener() {
        @Override
        public void onCallSet(String s) {
            IPCameraNewView IPCameraNewView = getMvpView();
            if (s.equals("StreamVideoQuality")) {
                defaultDefinition = SharePreferenceManager.getInstance().getStreamVideoQuality();
                IPCameraNewView.changeDefinitionView(defaultDefinition);
            }
        }
    };
    /**
     * Created by initEventPlayer. The event pause, stop, recording and timeline methods,
     * hasEventVideoRecording and hasRecording all dereference it, so they need initEventPlayer
     * first.
     */
    private IPCameraEventUtils ipCameraEventUtils;
    /**
     * Scheduled by updatePlayInfo to run every second. Each run calls updatePlayInfo again, which
     * then only pushes fresh info because the task already exists.
     */
    final Runnable playInfoRunnable = new Runnable() {
        @Override
        public void run() {
            updatePlayInfo();
        }
    };
    /**
     * Non-null while the one-second task is scheduled. playerDestory cancels it and nulls both
     * fields, so a later updatePlayInfo schedules the task again.
     */
    ScheduledFuture<?> playInfoTask;
    private ScheduledExecutorService playInfoScheduler;
    /**
     * Created by initTFPlayer. setTFVideo and updateTFTimeLine need it.
     */
    private IPCameraTFUtils ipCameraTFUtils;
    /**
     * Target of the current card recording. It is kept from the start call to the stop call, so a
     * failed stop deletes the same file that was started.
     */
    private File file = null;

    /**
     * IPCameraNewActivity Presenter
     *
     * @param baseMvpActivity 页面
     */
    public IPCameraNewPresenter(BaseMvpMvpActivity baseMvpActivity) {
        // changeNewDefinition and getVideoQuality send their device messages through this model.
        // The activity itself is not kept in a field of this class.
        ipCameraNewModelam = new IPCameraNewModel(baseMvpActivity);
    }


    /**
     * 按钮的查询获取事件列表
     *
     * @param iotId      设备id
     * @param pickerTime 选择的时间（毫秒）
     * @param startTime  当天开始时间戳（秒）
     * @param pageNo     页码
     * @param pageSize   每页数量
     * @param streamType 流类型
     */
    public void getEventVideoList(String iotId, long pickerTime, long startTime, int pageNo,
                                  int pageSize, int streamType) {
        // Both fields are stored before the day check, so even a rejected call moves pickerTime
        // and makes any reply still in flight for another day drop.
        this.iotId = iotId;
        this.pickerTime = pickerTime;
        //选择的日期与请求的日期不一致时不再请求（pickerTime为毫秒，startTime为秒）
        if (pickerTime / 1000 != startTime) {
            return;
        }
        // Last second of the day. A startTime of 86400 gives an endTime of 172799, so the range
        // covers 86400 seconds inclusive.
        long endTime = startTime + 24 * 60 * 60 - 1;
        // Each query gets a fresh list, so results from an earlier day never mix in. Later pages
        // of the same query add to this list.
        videoList = new CopyOnWriteArrayList<>();
        // Begin and end are narrowed to int seconds for the device query. The true flag allows one
        // retry for each page.
        getEventVideoListInter(startTime, (int) startTime, (int) endTime, 99, pageNo,
                pageSize, streamType, true);
    }


    /**
     * Page number at which automatic paging stops. A full page triggers a request for pageNo + 1
     * only while that number is below 3.
     */
    private final int MAX_PAGE_START = 3;

    /**
     * 获取回放或录像事件列表
     *
     * @param startTime               当天开始时间戳
     * @param beginTIme               一天开始时间戳
     * @param endTime                 一天结束时间戳
     * @param recordType              录像类型
     * @param pageNo                  页码
     * @param pageSize                每页数量
     * @param streamType              流类型
     * @param requestPagNumAutoIncrea 请求页数是否需要自增
     */
    @SuppressLint("LongLogTag")
    private void getEventVideoListInter(final long startTime, final int beginTIme, final int endTime,
                                        int recordType, final int pageNo,
                                        final int pageSize, final int streamType, final boolean
                                                requestPagNumAutoIncrea) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        LogUtils.info(TAG,"onResponse   2222  " + startTime+"    "+beginTIme+"    "+endTime+"   "+pageNo+"    "
                + ""+pageSize+"    "+streamType+"    "+requestPagNumAutoIncrea);
        // The request's own parameters are captured in the callback, so a retry or the next page
        // repeats the same day, stream and page size.
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(streamType, beginTIme, endTime, recordType,
                pageNo, pageSize, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                        LogUtils.info(TAG, "onFailure");
                        // A transport failure retries the same page once with the flag cleared.
                        // The second failure shows the not-connected cover.
                        if (requestPagNumAutoIncrea) {
                            getEventVideoListInter(startTime, beginTIme, endTime, 99, pageNo,
                                    pageSize, streamType, false);
                        } else {
                            IPCameraNewView.showCoverNotConnect();
                        }
                    }

                    @Override
                    public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                        // The body is parsed before the code is examined, and it is passed on only
                        // for code 200.
                        EventVideoEntity eventVideoEntity = new Gson().fromJson(iotResponse
                                .getData().toString(), EventVideoEntity.class);
                        int code = iotResponse.getCode();
                        if (code == 200) {//返回200表示处理请求成功，请求参数经过处理并得到正确结果
                            processGetEventAndRecordVideoResponse(eventVideoEntity, startTime, beginTIme, endTime,
                                    pageNo, pageSize, streamType, requestPagNumAutoIncrea);
                        } else if (code == 401) { //返回401表示没有权限，退出登录
                            IPCameraNewView.doLogOut();
                        } else {
                            // An unexpected code retries the same page once. A second failure,
                            // marked by the false flag, shows the not-connected cover. onFailure
                            // follows the same rule.
                            if (requestPagNumAutoIncrea) {
                                getEventVideoListInter(startTime, beginTIme, endTime, 99, pageNo,
                                        pageSize, streamType, false);
                            } else {
                                IPCameraNewView.showCoverNotConnect();
                            }
                        }
                    }
                });
    }

    private List<VideoInfo> videoList;

    public boolean hasTFVideoRecording() {
        return isRecordingTFMp4;
    }

    /**
     * 按钮查询事件获取到数据后处理相关逻辑
     *
     * @param eventVideoEntity        事件返回实体类
     * @param startTime               当天开始时间戳
     * @param beginTime               一天开始时间戳
     * @param endTime                 一天结束时间戳
     * @param pageNo                  页码
     * @param pageSize                每页数量
     * @param streamType              流类型
     * @param requestPagNumAutoIncrea 请求页数是否需要自增
     */
    @SuppressLint("LongLogTag")
    private void processGetEventAndRecordVideoResponse(EventVideoEntity eventVideoEntity, final long startTime, final int beginTime,
                                                       final int endTime, final int pageNo, final int pageSize, final int streamType,
                                                       final boolean requestPagNumAutoIncrea) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // The list is started in getEventVideoList, so later pages add to the entries of earlier
        // pages.
        // The picked day can change while the request is in flight. Every stage compares the
        // current pickerTime with startTime and drops a response for another day.
        long requestPickerTime = pickerTime;
        if (requestPickerTime / 1000 != startTime) {
            //切换时间导致这次接口返回，直接删除
            return;
        }
        // A null parse result gets one retry of the same page. After that retry, the data-error
        // cover is shown.
        if (eventVideoEntity == null) {
            if (requestPagNumAutoIncrea) {
                getEventVideoListInter(startTime, beginTime, endTime, 99, pageNo, pageSize,
                        streamType, false);
            } else {
                IPCameraNewView.showCoverEXODataError();
            }
            return;
        }
        try {
            if (requestPickerTime / 1000 != startTime) {
                //切换时间导致这次接口返回，直接删除
                return;
            }
            // A reply with no recordFileList at all shows the data-error cover, not the no-video
            // cover.
            if (eventVideoEntity.recordFileList != null) {
                List<VideoInfo> videoInfoList = new LinkedList<>();
                for (int i = 0; i < eventVideoEntity.recordFileList.size(); i++) {
                    EventVideoEntity.RecordFileListBean bean = eventVideoEntity.recordFileList.get(i);
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.iotId = iotId;
                    videoInfo.fileName = bean.fileName;
                    videoInfo.streamType = bean.streamType;
                    videoInfo.fileSize = bean.fileSize;
                    videoInfo.recordType = bean.recordType;
                    // Times arrive as text in yyyy-MM-dd HH:mm:ss and are stored as timestamp
                    // strings. They are parsed back to long below, in addVideoList and in the seek
                    // methods.
                    videoInfo.beginTime = TimeUtil.Date2TimeStamp(bean.beginTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.endTime = TimeUtil.Date2TimeStamp(bean.endTime, "yyyy-MM-dd HH:mm:ss");
                    videoInfo.snapshotUrl = bean.snapshotUrl;
                    LogUtils.info(TAG, "  url    "+bean.snapshotUrl);
                    videoInfo.dayTime = startTime;
                    if (pickerTime / 1000 != startTime) {
                        //用户切换了时间，不再处理这次接口返回
                        return;
                    }
                    long beginTime_ = Long.parseLong(videoInfo.beginTime);
                    long endTime_ = Long.parseLong(videoInfo.endTime);
                    // Keeps only clips that overlap the requested day. With beginTime 86400 and
                    // endTime 172799, a clip from 172700 to 172900 is kept, because it starts
                    // before the day ends and ends after the day starts. A clip from 172800 to
                    // 172900 is dropped.
                    if (beginTime_ < endTime && endTime_ > beginTime) {
                        videoInfoList.add(videoInfo);
                    }
                }
                if (pickerTime / 1000 != startTime) {
                    //切换时间导致这次接口返回，直接删除
                    return;
                }
                // The ruler is redrawn only when this page added something. It then receives the
                // whole sorted list from all pages so far.
                if (videoInfoList.size() > 0) {
                    addVideoList(videoInfoList);
                    IPCameraNewView.childUpdateExoTimeRulerView(videoList);
                }
                // The no-video cover needs both an empty total list and a short page, which means
                // the device has no further pages. Example with pageSize 20: an empty total and 5
                // returned entries show it. An empty total after 20 returned entries goes on to
                // paging instead.
                if (videoList.size() == 0 && eventVideoEntity.recordFileList.size() < pageSize) {
                    IPCameraNewView.showCoverExoNoneVideo();
                } else {
                    // Paging continues only on a full page. Starting at pageNo 1 with pageSize 20,
                    // a full page 1 asks for page 2. A full page 2 computes 3, which is not below
                    // MAX_PAGE_START, so the swipe-to-play cover is shown with whatever was
                    // loaded.
                    if (eventVideoEntity.recordFileList.size() > 0 && eventVideoEntity.recordFileList.size() == pageSize) {
                        int newPageNo = pageNo + 1;
                        if (newPageNo < MAX_PAGE_START) {
                            getEventVideoListInter(startTime, beginTime, endTime, 99, newPageNo, pageSize,
                                    streamType, true);
                            // Returning here leaves the choice of cover to the reply for the next
                            // page.
                            return;
                        }
                    }
                    IPCameraNewView.showCoverEXOSwipToPlay();
                }
            } else {
                IPCameraNewView.showCoverEXODataError();
            }
        } catch (Exception e) {
            // Any exception while building the entries ends here, for example a timestamp string
            // that Long.parseLong cannot read. The trace is logged and the data-error cover is
            // shown. Entries added by earlier pages stay in videoList.
            e.printStackTrace();
            LogUtils.info(TAG,e.toString());
            IPCameraNewView.showCoverEXODataError();
        }
    }

    /**
     * 检查并申请权限
     *
     * @param context 页面
     * @param type    权限名称
     */
    private static void verifyPermissions(Activity context, String type) {
        try {
            // Requests the permission only when it is missing, with request code 1, so the
            // activity's permission result arrives with that code. Any exception from the check or
            // the request is printed and swallowed.
            if (ContextCompat.checkSelfPermission(context, type) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{
                        type
                }, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * PTZ按钮控制
     *
     * @param UP      左 右（panLeft）
     * @param panLeft 上 下（tiltUp）
     * @param num     缩放（zoomIn）
     * @throws JSONException
     */
    public void PTZActionControl(final int UP, final int panLeft, int num) throws JSONException {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // The command body starts from the shared base for the ptz_move_start action. The
        // arguments go into param with channel 0: the first into panLeft, the second into tiltUp
        // and the third into zoomIn.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_move_start");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("panLeft", UP);
        param.put("tiltUp", panLeft);
        param.put("zoomIn", num);
        jsonObject.put("param", param);
        final String dataJson = jsonObject.toString();
        LogUtils.info(TAG, "   dataJson   " + dataJson);
        // Uses the iotId field, not a parameter, so initPlayer or getEventVideoList must have set
        // it.
        IPCManager.getInstance().getDevice(iotId).BaseActionControl(dataJson, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                LogUtils.info(TAG, "   iotRe   " + iotResponse.getData() + "    " + iotResponse.getCode());
                // Reporting rule shared by the PTZ commands. Code 200 with error code 0 is
                // success. Code 200 with another error code reports the device message. Any other
                // code reports the raw response data. A transport failure is only logged.
                if (iotResponse.getCode() == 200) {
                    SettingBaseEntity entity = new Gson().fromJson(iotResponse.getData().toString(),
                            SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = entity.error;
                    if (errorBean.errorcode == 0) {
                        IPCameraNewView.ptzSuccess();
                    } else {
                        IPCameraNewView.ptzFailed(errorBean.message);
                    }
                } else {
                    IPCameraNewView.ptzFailed(iotResponse.getData().toString());
                }
            }
        });
    }

    /**
     * 注册清晰度变化监听
     */
    public void StreamVideoQuality() {
        // Pair each call with unRegister, which removes the same listener object.
        SharePreferenceManager.getInstance().registerOnCallSetListener(definitionChangeListener);
    }

    /**
     * 修改清晰度
     *
     * @param definition 清晰度（0~3）
     */
    public void changeDefinition(int definition) {
        // Values outside 0 to 3 are ignored without feedback. Example: 2 is written under
        // StreamVideoQuality for the current device, while 4 returns at once.
        if (definition < 0 || definition > 3) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("StreamVideoQuality", definition);
        SettingsCtrl.getInstance().updateSettings(iotId, map);
    }

    /**
     * 向设备发送修改清晰度请求
     */
    public void changeNewDefinition(String data) throws JSONException {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Unlike changeDefinition, which goes through SettingsCtrl, this sends
        // stream_set_video_quality straight to the device through the model, with the value as
        // given and channel 0.
        JSONObject jsonObject = SettingUtils.getOctBaseData("stream_set_video_quality");
        JSONObject param = new JSONObject();
        param.put("video_quality", data);
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String dataJson = jsonObject.toString();
        LogUtils.debug(TAG, "changeNewDefinition req = " + dataJson);
        ipCameraNewModelam.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                LogUtils.debug(TAG, "changeNewDefinition " + iotResponse.getCode() + ", " + iotResponse
                        .getData());
                // A code other than 200 or 401 gives no callback. A transport failure reports
                // onFailed.
                if (iotResponse.getCode() == 200) {
                    SettingBaseEntity entity = new Gson().fromJson(iotResponse.getData().toString(),
                            SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = entity.error;
                    if (errorBean.errorcode == 0) {
                        IPCameraNewView.getChangeDefitionSuccess();
                    } else {
                        IPCameraNewView.onFailed(errorBean.message);
                    }
                } else if (iotResponse.getCode() == 401) {//返回401表示没有权限，退出登录
                    IPCameraNewView.doLogOut();
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                IPCameraNewView.onFailed(e.getMessage());
            }
        });
    }


    /**
     * 下载云录视频
     *
     * @param iotId    设备ID
     * @param fileName fileName
     */
    public void downloadEventVideo(String iotId, String fileName) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Uses the iotId argument, not the field. Status 0 reports a ready download and status 1
        // one still being prepared. Other statuses, other codes and transport failures give the
        // view no callback.
        IPCManager.getInstance().getDevice(iotId).downloadVideoByFileName(fileName, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                EventDownloadEntity eventDownloadEntity;
                if (iotResponse.getCode() == 200) {
                    eventDownloadEntity = new Gson().fromJson(iotResponse.getData().toString(),
                            EventDownloadEntity.class);
                    int status = eventDownloadEntity.status;
                    if (status == 0) {
                        IPCameraNewView.queryEventDownLoadUrlSuccess(eventDownloadEntity);
                    } else if (status == 1) {
                        IPCameraNewView.queryEventDownLoadUrlLoading(eventDownloadEntity);
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * 事件是否准备好
     *
     * @return 是否准备好（true=准备好，false=未准备好）
     */
    public boolean eventPlayIsReady() {
        // Needs initEventPlayer first, because eventPlayer is read without a null check.
        return eventPlayer.getPlayerState() == LVPlayerState.STATE_READY;
    }

    /**
     * 获取直播是否静音
     *
     * @return 是否静音，没有播放器时为 false
     */
    public boolean getAudio() {
        // Returns false, meaning not muted, while no live player exists.
        return Optional.ofNullable(lvLivePlayer).map(player -> player.isMute()).orElse(false);
    }

    /**
     * 获取事件是否静音
     *
     * @return 是否静音（true=静音，false=正常）
     */
    public boolean getEventAudio() {
        return eventPlayer.isMute();
    }

    /**
     * 获取事件播放状态
     *
     * @return 播放状态
     */
    public LVPlayerState getEventPlayState() {
        return eventPlayer.getPlayerState();
    }


    /**
     * 获取图片地址
     *
     * @param iotId     设备id
     * @param eventTime 事件时间
     */
    public void getImageUrl(String iotId, List<String> eventTime) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Code 200 delivers the parsed picture entity. Any other code calls getMainPicFailed. A
        // transport failure gives no callback.
        IPCManager.getInstance().getDevice(iotId).getDevPictureFileById(eventTime, 0, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                LogUtils.info(TAG, "   iotRe  getAlarmInfo 2222" + iotResponse.getData() + "    " +
                        iotResponse.getCode());
                if (iotResponse.getCode() == 200) {
                    MainPicEntity mainPicEntity = new Gson().fromJson(iotResponse.getData().toString(),
                            MainPicEntity.class);
                    IPCameraNewView.getMainPicSuccess(mainPicEntity);
                } else {
                    IPCameraNewView.getMainPicFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * 获取当前播放器集合
     *
     * @return 播放器集合
     */
    public HashMap<String, LVLivePlayer> getLvLivePlayers() {
        // Returns the live map itself, so a caller's changes alter what playLive, stopLive and
        // playerDestory iterate.
        return lvLivePlayers;
    }

    /**
     * 获取设备属性集合
     *
     * @param iotId 设备id
     */
    public void getProperties(String iotId) {
        SettingsCtrl.getInstance().getProperties(iotId);
    }

    /**
     * 获取本地清晰度
     */
    public void getStreamVideoQuality() {
        // Also refreshes defaultDefinition, so it holds the same value the view is told to show.
        int streamVideoQuality = SharePreferenceManager.getInstance().getStreamVideoQuality();
        defaultDefinition = streamVideoQuality;
        IPCameraNewView IPCameraNewView = getMvpView();
        IPCameraNewView.changeDefinitionView(streamVideoQuality);
    }

    /**
     * 获取TF卡播放是否静音
     *
     * @return 是否静音（true=静音，false=正常）
     */
    public boolean getTFAudio() {
        return tfPlayer.isMute();
    }

    /**
     * 获取TF卡的播放状态
     *
     * @return 播放状态
     */
    public LVPlayerState getTFPlayState() {
        return tfPlayer.getPlayerState();
    }

    /**
     * 获取清晰度
     *
     * @param iotId 设备id
     */
    public void getVideoQuality(String iotId) throws JSONException {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Queries stream_get_video_quality on channel 0. Only code 200 reaches the view: error
        // code 0 delivers the entity, another error code delivers its message, and a parse or
        // field error calls queryDefitionError.
        JSONObject jsonObject = SettingUtils.getOctBaseData("stream_get_video_quality");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        jsonObject.put("param", param);
        String dataJson = jsonObject.toString();
        ipCameraNewModelam.getDeviceMessage(iotId, dataJson, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                if (iotResponse.getCode() == 200) {
                    try {
                        DevQuerySteamEntity devQuerySteamEntity = new Gson().fromJson(iotResponse.getData()
                                .toString(), DevQuerySteamEntity.class);
                        if (devQuerySteamEntity.error.errorcode == 0) {
                            IPCameraNewView.queryDefitionSuccess(devQuerySteamEntity);
                        } else {
                            IPCameraNewView.onFailed(devQuerySteamEntity.error.message);
                        }
                    } catch (Exception e) {
                        IPCameraNewView.queryDefitionError();
                    }
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * 事件视频录制
     *
     * @return true 正在录制
     */
    public boolean hasEventVideoRecording() {
        // Needs initEventPlayer first, because ipCameraEventUtils is created there.
        return ipCameraEventUtils.isRecordingEventMp4;
    }

    public boolean hasLiveVideoRecording() {
        // Reads the flag from the shared IPCameraPlayUtils instance, which also runs the live
        // recording.
        IPCameraPlayUtils playUtils = IPCameraPlayUtils.getInstance(AApplication.getInstance()
                .getApplicationContext());
        return playUtils.isRecordingMp4;
    }

    /**
     * 录像是否正在录制
     *
     * @return true 正在录制
     */
    public boolean hasRecording() {
        Context applicationContext = AApplication.getInstance().getApplicationContext();
        // True if any of the three recordings is active: event, live or card. The event check
        // comes first and needs initEventPlayer.
        return ipCameraEventUtils.isRecordingEventMp4 || IPCameraPlayUtils.getInstance(applicationContext)
                .isRecordingMp4 || isRecordingTFMp4;
    }

    /**
     * 初始化云录播放器
     *
     * @param iotId               设备ID
     * @param zoomableTextureView 纹理视图
     */
    public void initEventPlayer(String iotId, ZoomableTextureView zoomableTextureView) {
        IPCameraNewView IPCameraNewView = getMvpView();
        // Each call builds a new helper and player. Releasing an earlier eventPlayer is left to
        // playerExoDestory.
        ipCameraEventUtils = new IPCameraEventUtils();
        eventPlayer = ipCameraEventUtils.initEventPlayer(iotId, zoomableTextureView, IPCameraNewView);
    }

    /**
     * 创建对讲实例
     *
     * @param iotId 设备ID
     */
    public void initLiveIntercom(String iotId) {
        final IPCameraNewView player = getMvpView();
        // The intercom comes from the shared IPCameraPlayUtils and is built with the application
        // context, not the activity.
        liveIntercom = IPCameraPlayUtils.getInstance(App.getAppContext()).initLiveIntercom(iotId,
                App.getAppContext(), player);
    }

    /**
     * 初始化播放器
     *
     * @param iotId       设备ID
     * @param textureView 纹理视图
     * @param handler     handler
     */
    public void initPlayer(String iotId, ZoomableTextureView textureView, Handler handler) {
        this.iotId = iotId;
        final IPCameraNewView player = getMvpView();
        // The shared IPCameraPlayUtils builds the player. The retry counter takes the value
        // resetRetryCount returns, so a new player starts with a new reconnect budget.
        lvLivePlayer = IPCameraPlayUtils.getInstance(App.getAppContext()).initPlayer(textureView, handler, player);
        retryCount = IPCameraPlayUtils.getInstance(App.getAppContext()).resetRetryCount();
        // Registering under the device id replaces an earlier player for the same id in the map.
        // The replaced player is not released here.
        lvLivePlayers.put(iotId, lvLivePlayer);
    }

    /**
     * 创建本地录像播放器
     */
    public void initTFPlayer(ZoomableTextureView textureView) {
        final IPCameraNewView player = getMvpView();
        ipCameraTFUtils = new IPCameraTFUtils();
        // isAlarmPlay is passed by value at this point, so later setAlarmPlay calls do not reach
        // this player.
        tfPlayer = ipCameraTFUtils.initTFPlayer(textureView,player,isAlarmPlay);
    }

    /**
     * 视频是否需要自动重连
     *
     * @param autoReconnect 是否需要自动重连(true 是)
     * @return true 需要自动重连
     */
    public boolean needAutoReconnect(boolean autoReconnect) {
        // Example: with maxRetryCount 10, a retryCount of 9 still allows a reconnect and 10 does
        // not. playLive with autoRetry false sets the count to 10 directly.
        return autoReconnect && (retryCount < maxRetryCount);
    }

    /**
     * 停止正在播放的直播并延时重新播放
     *
     * @param iotId     设备id
     * @param handler   handler
     * @param autoRetry 是否自动重连(true 是)
     */
    public void networkPlayLive(final String iotId, final Handler handler, final boolean autoRetry) {
        // Does nothing without a live player. It also does nothing when the player is in any state
        // other than buffering or ready.
        if (lvLivePlayer == null) {
            return;
        }
        if (lvLivePlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING
                || lvLivePlayer.getPlayerState() == LVPlayerState.STATE_READY) {
            // Stops the latest player at once and replays every registered player 500 ms later on
            // the given handler. That replay runs playLive without the buffering tips.
            lvLivePlayer.stop();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playLive(iotId, false, autoRetry);
                }
            }, 500);
        }
    }

    /**
     * 暂停事件视频
     */
    public void pauseEventVideo() {
        IPCameraNewView IPCameraNewView = getMvpView();
        ipCameraEventUtils.pauseEventVideo(IPCameraNewView);
    }

    /**
     * 暂停TF卡录像播放
     */
    public void pauseTFVideo() {
        if (isRecordingTFMp4) {
            startOrStopRecordingTFMp4(false);
        }
        IPCameraNewView IPCameraNewView = getMvpView();
        if (tfPlayer != null) {
            tfPlayer.pause();
        }
        IPCameraNewView.tfVideoStopSuccess();
    }


    /**
     * 播放直播
     *
     * @param iotId      设备ID
     * @param isClearCut 是否显示缓冲提示并保持屏幕常亮
     * @param autoRetry  是否自动重连(true 是)
     */
    public void playLive(String iotId, boolean isClearCut, boolean autoRetry) {
        LogUtils.info(TAG, "playLive " + autoRetry);
        boolean forceIFrame;
        // A call with autoRetry false still starts playback. It pins retryCount at
        // maxRetryCount, so needAutoReconnect returns false until initPlayer resets the count.
        if (!autoRetry) {
            retryCount = maxRetryCount;
        } else {
            // Example: after three auto-retried plays, the counter has grown by three since the
            // last reset.
            retryCount = retryCount + 1;
        }
        IPCameraNewView IPCameraNewView = getMvpView();
        forceIFrame = SharePreferenceManager.getInstance().getForceIFrameSwitch();
        LogUtils.info(TAG, "forceIFram   " + forceIFrame);
        // Restarts every registered player, not only the one for the iotId argument. Each player
        // uses its own map key as the source, with the major stream.
        for (String iotId_ : lvLivePlayers.keySet()) {
            String iotId_2 = iotId_;
            LVLivePlayer player = lvLivePlayers.get(iotId_2);
            if (player == null) {
                continue;
            }
            player.setLiveDataSource(iotId_2, LVStreamType.LV_STREAM_TYPE_MAJOR);
            LogUtils.info(TAG, "playLive iotId      " + iotId_2);
            player.start();
        }
        // With isClearCut, the screen stays on and the buffering and mobile-data tips are shown.
        // dismissBuffering runs afterwards in both cases.
        if (isClearCut) {
            IPCameraNewView.keepScreenLight();
            IPCameraNewView.showBuffering();
            IPCameraNewView.showMobileDataTips();
        }
        IPCameraNewView.dismissBuffering();
    }

    /**
     * 播放器的播放速度
     *
     * @param rate 速率
     */
    public void playSpeedForCloud(float rate) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // The rate goes straight to the event player without a range check here, and the view is
        // then told the same rate.
        eventPlayer.setPlaybackSpeed(rate);
        IPCameraNewView.setSpeedForEventSuccess(rate);
    }

    /**
     * 设置本地录像播放速率
     *
     * @param rate 速率
     */
    public void playSpeedTFCloud(float rate) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        tfPlayer.setPlaybackSpeed(rate);
        IPCameraNewView.setSpeedForTFSuccess(rate);
    }

    /**
     * 销毁直播播放器和对讲
     */
    public void playerDestory() {
        // Cancels the play-info task before shutting its thread down. Both fields are nulled so a
        // later updatePlayInfo schedules again.
        if (playInfoTask != null) {
            playInfoTask.cancel(false);
            playInfoTask = null;
        }
        if (playInfoScheduler != null) {
            playInfoScheduler.shutdownNow();
            playInfoScheduler = null;
        }
        if (liveIntercom != null) {
            // Clears lvfor before releasing the intercom. The liveIntercom field itself stays set.
            liveIntercom.lvfor = null;
            liveIntercom.release();
        }
        Iterator<LVLivePlayer> iterator = lvLivePlayers.values().iterator();
        while (iterator.hasNext()) {
            LVLivePlayer livePlayer = iterator.next();
            // Clears lvif_3 on each player before release. The map entries stay in place.
            livePlayer.lvif_3 = null;
            livePlayer.release();
        }
        // The queue and the audio effects are shared by all three destroy methods. Each effect is
        // disabled, released and nulled, so only the first destroy call releases it.
        audioTrackQueue.clear();
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    /**
     * 事件播放器销毁
     */
    public void playerExoDestory() {
        // Needs initEventPlayer first. lvfor_2 and lvif_3 are both cleared before release.
        eventPlayer.lvfor_2 = null;
        eventPlayer.lvif_3 = null;
        eventPlayer.release();
        audioTrackQueue.clear();
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    /**
     * TF卡播放器销毁
     */
    public void playerTFDestory() {
        // Needs initTFPlayer first. lvfor_2 and lvif_3 are both cleared before release.
        tfPlayer.lvfor_2 = null;
        tfPlayer.lvif_3 = null;
        tfPlayer.release();
        audioTrackQueue.clear();
        if (acousticEchoCanceler != null) {
            acousticEchoCanceler.setEnabled(false);
            acousticEchoCanceler.release();
            acousticEchoCanceler = null;
        }
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }

    /**
     * PTZ移动停止
     */
    public void ptzMoveStop() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        try {
            // Sends ptz_move_stop on channel 0 and reports with the same rule as PTZActionControl.
            // Here the JSON is built inside a try, so an exception is printed instead of thrown to
            // the caller.
            JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_move_stop");
            JSONObject param = new JSONObject();
            param.put("channelid", 0);
            jsonObject.put("param", param);
            String dataJson = jsonObject.toString();
            IPCManager.getInstance().getDevice(iotId).BaseActionControl(dataJson, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    LogUtils.info(TAG, "   iotRe   " + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                    LogUtils.info(TAG, "   iotRe   " + iotResponse.getData() + "    " + iotResponse.getCode());
                    if (iotResponse.getCode() == 200) {
                        SettingBaseEntity entity = new Gson().fromJson(iotResponse.getData().toString(),
                                SettingBaseEntity.class);
                        SettingBaseEntity.ErrorBean errorBean = entity.error;
                        if (errorBean.errorcode == 0) {
                            IPCameraNewView.ptzSuccess();
                        } else {
                            IPCameraNewView.ptzFailed(errorBean.message);
                        }
                    } else {
                        IPCameraNewView.ptzFailed(iotResponse.getData().toString());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过事件ID播放下一个URL
     *
     * @param id 事件ID
     */
    public void queryEventIdPlayNextUrl(String id) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Plays only the first vodList entry, through setEventIDVideo, so initEventPlayer must
        // have run. An empty list or a code other than 200 gives queryEventFailed. A transport
        // failure gives no callback.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(id, new IoTCallback() {
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                if (iotResponse.getCode() == 200) { //返回200表示处理请求成功，请求参数经过处理并得到正确结果
                    QueryEventEntity entity = new Gson().fromJson(iotResponse.getData().toString(),
                            QueryEventEntity.class);
                    if (entity == null || CollectionUtils.isNullOrEmpty(entity.vodList)) {
                        LogUtils.error(TAG, "queryEventIdPlayNextUrl onResponse queryEventEntity is null.");
                        IPCameraNewView.queryEventFailed();
                        return;
                    }
                    String playUrl = entity.vodList.get(0).fileName;
                    String beginTime = entity.vodList.get(0).beginTime;
                    setEventIDVideo(playUrl, beginTime);
                } else {
                    IPCameraNewView.queryEventFailed();
                }
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
            }
        });
    }

    /**
     * 通过事件ID播放URL
     *
     * @param id 事件ID
     */
    public void queryEventIdPlayUrl(String id) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Passes the whole parsed entity to the view without checking its list. Both a code other
        // than 200 and a transport failure report queryEventFailed.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(id, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                IPCameraNewView.queryEventFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                LogUtils.info(TAG, "queryEventIdPlayUrl ioTResponse " + iotResponse.getCode());
                if (iotResponse.getCode() == 200) { //返回200表示处理请求成功，请求参数经过处理并得到正确结果
                    QueryEventEntity entity = new Gson().fromJson(iotResponse.getData().toString(),
                            QueryEventEntity.class);
                    IPCameraNewView.queryEventFile(entity);
                } else {
                    IPCameraNewView.queryEventFailed();
                }
            }
        });
    }

    /**
     * 查询TF卡回放列表
     *
     * @param time 事件时间
     */
    public void queryTFPlayUrl(String time) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        long eventTime = TimeUtils.mailToTimeText(time) / 1000;
        LogUtils.info("YBLLLLDATAEVENT", "   eventTime  1111111111111111111111111111111 " + eventTime);
        // The query window spans 20 seconds on each side of the event: an eventTime of 1000 asks
        // for 980 to 1020. The 100 and 1 arguments are passed as given.
        IPCManager.getInstance().getDevice(iotId).queryCardRecordList(eventTime - 20, eventTime + 20, 100,
                1, new IPanelCallback() {
                    @Override
                    public void onComplete(boolean isSuccess, @Nullable Object result) {
                        // The raw result must contain the text code before it is parsed. A null
                        // result, text without code, a code other than 200, missing data or an
                        // empty RecordList all report queryTFFileFailed with the same eventTime.
                        if (result == null || !result.toString().contains("code")) {
                            IPCameraNewView.queryTFFileFailed(eventTime);
                            return;
                        }
                        CardVideoEntity cardVideoEntity = new Gson().fromJson(result.toString(), CardVideoEntity.class);
                        if (cardVideoEntity.code != 200 || cardVideoEntity.data == null || CollectionUtils.isNullOrEmpty(cardVideoEntity.data.RecordList)) {
                            IPCameraNewView.queryTFFileFailed(eventTime);
                            return;
                        }
                        IPCameraNewView.queryTFFile(eventTime, cardVideoEntity);
                    }
                });
    }

    /**
     * 释放对讲
     */
    public void releaseAudio() {
        // Does nothing when no intercom was created. Otherwise it releases the intercom but keeps
        // the field.
        Optional.ofNullable(liveIntercom).ifPresent(intercom -> intercom.release());
    }

    /**
     * 事件视频播放
     */
    public void resumeEventVideo() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Without an event player, only the play button is dismissed. With one, the buffering tip
        // is dismissed before the player resumes.
        if (eventPlayer != null) {
            IPCameraNewView.dismissBuffering();
            eventPlayer.resume();
        }
        IPCameraNewView.dismissExoPlayButton();
    }

    /**
     * 继续播放本地录像
     */
    public void resumeTFVideo() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        if (tfPlayer != null) {
            tfPlayer.resume();
        }
        IPCameraNewView.dismissTFPlayButton();
    }

    /**
     * 拖动滑轨至指定位置，开始播放视频
     *
     * @param seekPointPercent 拖动到的时间点（当天内的秒数）
     */
    public void seekEventVideo(int seekPointPercent, VideoInfo video_) {
        long duration = eventPlayer.getDurationMs();
        long seekTime = 0;
        // While the player reports no duration yet, the clip length from the VideoInfo timestamps
        // is used instead.
        if (duration == 0) {
            duration = Long.parseLong(video_.endTime) - Long.parseLong(video_.beginTime);
        } else {
            duration = eventPlayer.getDurationMs();
        }
        // seekPointPercent is seconds within the day. Subtracting the clip start less dayTime
        // gives the offset into the clip, which is scaled by duration over clip length. Example
        // with the fallback: dayTime 86400, clip 90000 to 90060 and seek point 3630 give 60 *
        // (3630 - 90000 + 86400) / 60 = 30. A seek point of 0 keeps seekTime at 0.
        if (seekPointPercent != 0) {
            seekTime = duration * (seekPointPercent - Long.parseLong(video_.beginTime) + video_.dayTime) /
                    (Long.parseLong(video_.endTime) - Long.parseLong(video_.beginTime));
        }
        if (eventPlayer != null) {
            // An ended player is reloaded by file name, with seekTime times 1000 as the start
            // position, and started again. Otherwise seekTo moves the running player.
            if (eventPlayer.getPlayerState() == LVPlayerState.STATE_ENDED) {
                eventPlayer.setDataSourceByLocalRecordFileName(iotId, video_.fileName, seekTime * 1000);
                eventPlayer.start();
            } else {
                eventPlayer.seekTo(seekTime);
            }
        }
    }

    /**
     * 拖动滑轨至指定位置，开始播放本地录像
     *
     * @param seekPointPercent 拖动到的时间点（当天内的秒数）
     */
    public void seekTFVideo(int seekPointPercent, VideoInfo video_) {
        if (tfPlayer != null) {
            // Here the duration equals the clip length, so seektime reduces to the offset in
            // seconds. A clip from 90000 to 90060 with dayTime 86400 and seek point 3630 gives 30,
            // and 30000 is passed on.
            long duration_ = Long.parseLong(video_.endTime) - Long.parseLong(video_.beginTime);
            long seektime = (duration_ * (seekPointPercent - Long.parseLong(video_.beginTime) + video_.dayTime)) /
                    (Long.parseLong(video_.endTime) - Long.parseLong(video_.beginTime));
            // Uses the same reload-when-ended rule as seekEventVideo.
            if (tfPlayer.getPlayerState() == LVPlayerState.STATE_ENDED) {
                LogUtils.info(TAG, "seekTFVideo start for fileName.");
                tfPlayer.setDataSourceByLocalRecordFileName(iotId, video_.fileName, seektime * 1000);
                tfPlayer.start();
            } else {
                LogUtils.info(TAG, "seekTFVideo seekTo.");
                tfPlayer.seekTo(seektime * 1000);
            }
        }
    }

    /**
     * TF卡播放是否警报提示
     *
     * @param isAlarmPlay 是否警报(true 是)
     */
    public void setAlarmPlay(boolean isAlarmPlay) {
        this.isAlarmPlay = isAlarmPlay;
    }

    /**
     * 直播静音
     *
     * @param isMute 是否静音(true 是)
     */
    public void setAudio(boolean isMute) {
        // Needs a live player, because the log line reads it before any check. Without a view, the
        // call returns before muting.
        LogUtils.info(TAG, "   i    " + isMute + " , " + lvLivePlayer.isMute());
        final IPCameraNewView IPCameraNewView = getMvpView();
        if (IPCameraNewView == null) {
            return;
        }
        lvLivePlayer.mute(isMute);
        if (isMute) {
            IPCameraNewView.showClouseAudio();
        } else {
            IPCameraNewView.showOpenAudio();
        }
    }


    /**
     * 设置事件静音
     *
     * @param isMute 音量，0 表示静音
     */
    public void setEventAudio(float isMute) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Any nonzero volume unmutes. A volume of 0 mutes and shows the closed icon; 0.5 unmutes
        // and shows the open one.
        eventPlayer.mute(isMute == 0);
        if (isMute == 0) {
            IPCameraNewView.showClouseEventAudio();
        } else {
            IPCameraNewView.showOpenEventAudio();
        }
    }

    /**
     * 设置事件播放
     *
     * @param fileName  文件名
     * @param startTime 开始时间
     */
    public void setEventIDVideo(String fileName, String startTime) {
        // Needs initEventPlayer, which creates ipCameraEventUtils.
        ipCameraEventUtils.setEventIDVideo(iotId, fileName, startTime);
    }

    /**
     * 设置动作事件视频
     *
     * @param video_     视频信息
     * @param startIndex 初始索引
     */
    public void setEventVideo(VideoInfo video_, int startIndex) {
        ipCameraEventUtils.setEventVideo(iotId, video_, startIndex);
    }

    /**
     * TF卡播放设置静音
     *
     * @param isMute 音量，0 表示静音
     */
    public void setTFAudio(float isMute) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        if (IPCameraNewView == null) {
            LogUtils.error(TAG, "setTFAudio IPCameraNewView is null.");
            return;
        }
        // Only an exact 0 mutes. The card player must already exist.
        tfPlayer.mute(isMute == 0);
        if (isMute == 0) {
            IPCameraNewView.showClouseTFAudio();
        } else {
            IPCameraNewView.showOpenTFAudio();
        }
    }

    /**
     * TF卡播放事件视频（从开始时间起播放10秒）
     *
     * @param beginTimec  开始时间
     * @param oenFile     文件名
     * @param position    位置（仅日志）
     * @param durationSec 时长（仅日志）
     * @param isAlarmPlay 是否需要报警
     */
    public void setTFIDVideo(long beginTimec, String oenFile, int position, int durationSec,
                             boolean isAlarmPlay) {
        this.isAlarmPlay = isAlarmPlay;
        LogUtils.info("YBLLLLDATAEVENT", position + "     beginTime   " + durationSec);
        // Plays a fixed 10-second window chosen by time, not by file: a beginTimec of 1000 plays
        // 1000 to 1010. Both ends are cast to int. The stored isAlarmPlay does not reach the
        // tfPlayer that already exists.
        tfPlayer.setDataSourceByLocalRecordTime(iotId, (int) beginTimec, (int) (beginTimec + 10), 0L, 1);
        LogUtils.info("YBLLLDATACAMERAAAA", "  start  222  ");
        tfPlayer.start();
    }

    /**
     * TF卡播放设置视频
     *
     * @param video_     视频信息
     * @param startIndex 开始索引
     */
    public void setTFVideo(VideoInfo video_, int startIndex) {
        // Stopping first also ends a running card recording and reports tfVideoStopSuccess before
        // the helper loads the new file.
        stopTFVideo();
        ipCameraTFUtils.setFilenameToPlayer(iotId, video_, startIndex);
    }

    /**
     * PTZ 自动扫描
     */
    public void setptzScanStart() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Sends ptz_auto on channel 0 with speed 254 as given. Only code 200 reaches the view.
        // Other codes and transport failures are only logged.
        JSONObject jsonObject = SettingUtils.getOctBaseData("ptz_auto");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("speed", 254);
        jsonObject.put("param", param);
        String jsonStr = jsonObject.toString();
        LogUtils.info("YBLLLDATASCAN", "   jsonStr  " + jsonStr);
        IPCManager.getInstance().getDevice(iotId).BaseActionControl(jsonStr, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info("YBLLLDATASCAN", "   iotRe   " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse iotResponse) {
                LogUtils.info("YBLLLDATASCAN", "   iotRe   " + iotResponse.getData() + "    " + iotResponse.getCode());
                if (iotResponse.getCode() == 200) {
                    SettingBaseEntity entity = new Gson().fromJson(iotResponse.getData()
                            .toString(), SettingBaseEntity.class);
                    SettingBaseEntity.ErrorBean errorBean = entity.error;
                    if (errorBean.errorcode == 0) {
                        IPCameraNewView.ptzSuccess();
                    } else {
                        IPCameraNewView.ptzFailed(errorBean.message);
                    }
                }
            }
        });
    }

    /**
     * 保存设备场景截图
     *
     * @return 是否保存成功
     */
    public boolean snapDeviceSceneShot() {
        String path = "";
        String file = "";
        // Each device gets its own folder under SCENE_PATH, created if needed, and the file name
        // scene.jpg is the same on every call. Only LV_PLAYER_SUCCESS counts as saved.
        path = TextUtils.concat(AppConsts.SCENE_PATH, iotId, File.separator).toString();
        SuperFileUtils.createDirectory(path);
        file = path + "scene.jpg";
        final LVPlayerCode code = lvLivePlayer.snapShotToFile(file);
        switch (code) {
            case LV_PLAYER_SUCCESS:
                return true;
            default:
                return false;
        }
    }

    /**
     * 快照
     *
     * @param context 上下文
     */
    public void snapEventShot(Context context) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Names the image after the current time, for example 14-05-09.123.png, and saves it in
        // the album folder for the device. Both the bitmap and the file go to the view.
        Bitmap bitmap = eventPlayer.snapShot();
        String time = AppConsts.getCurrentDate("HH-mm-ss.SSS");
        String fileName = time + ".png";
        File file = FileUtil.saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(iotId), fileName);
        IPCameraNewView.showSnapView(bitmap, file);
    }

    /**
     * 直播快照
     *
     * @param context 上下文
     */
    public void snapShot(Context context) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Uses the same naming and saving as snapEventShot, with the frame taken from the latest
        // live player.
        Bitmap bitmap = lvLivePlayer.snapShot();
        String time = AppConsts.getCurrentDate("HH-mm-ss.SSS");
        String fileName = time + ".png";
        File file = FileUtil.saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(iotId), fileName);
        IPCameraNewView.showSnapView(bitmap, file);
    }

    /**
     * TF卡播放快照
     */
    public void snapTFShot(Context context) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Uses the same naming and saving as snapEventShot, with the frame taken from the card
        // player.
        Bitmap bitmap = tfPlayer.snapShot();
        String time = AppConsts.getCurrentDate("HH-mm-ss.SSS");
        String fileName = time + ".png";
        File file = FileUtil.saveImageToGallery(context, bitmap, AppUtils.getAlbumPath(iotId), fileName);
        IPCameraNewView.showSnapView(bitmap, file);
    }

    public void startEventVideo() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Without an event player, only the play button is dismissed. With one, the buffering tip
        // is dismissed and the player is started, not resumed.
        if (eventPlayer != null) {
            IPCameraNewView.dismissBuffering();
            eventPlayer.start();
        }
        IPCameraNewView.dismissExoPlayButton();
    }

    /**
     * 启动或停止对讲
     *
     * @param isStart true 开启 false 不开启
     */
    public void startOrStopLiveIntercom(Boolean isStart) {
        Context appContext = AApplication.getInstance().getApplicationContext();
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Delegates to the shared IPCameraPlayUtils with the iotId field. The liveIntercom field
        // is not passed.
        IPCameraPlayUtils.getInstance(appContext).startOrStopLiveIntercom(isStart, iotId, IPCameraNewView);
    }

    /**
     * 启动或停止录制事件MP4
     */
    public void startOrStopRecordingEventMp4(boolean isRecord) {
        IPCameraNewView IPCameraNewView = getMvpView();
        // Needs initEventPlayer. The helper both records and updates the view.
        ipCameraEventUtils.startOrStopRecordingEventMp4(isRecord, IPCameraNewView);
    }

    /**
     * 启动或停止直播录像
     */
    public void startOrStopRecordingMp4() {
        Context context = AApplication.getInstance().getApplicationContext();
        IPCameraNewView IPCameraNewView = getMvpView();
        // The live recording acts on lvLivePlayer only, the latest player.
        IPCameraPlayUtils.getInstance(context).startOrStopRecordingMp4(IPCameraNewView, lvLivePlayer);
    }


    /**
     * 启动或停止TF卡录像
     */
    public void startOrStopRecordingTFMp4(boolean record) {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Toggles on isRecordingTFMp4 alone: when it is false a recording starts, and when it is
        // true the recording stops.
        if (!isRecordingTFMp4) {
            String path = AppUtils.getAlbumPath(iotId);
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
            // The file is named after the current millisecond, for example 1234567890123.mp4, in
            // the device album folder, which is created when missing.
            file = new File(f.getAbsolutePath(), System.currentTimeMillis() + ".mp4");
            try {
                LogUtils.info("YBLLLDATARECORD", "   file   " + file.getAbsolutePath());
                LVPlayerCode code = tfPlayer.startRecordingContent(file.getAbsolutePath());
                // Only success sets the flag and starts the animation. The three listed error
                // codes show a failure toast. Any other code returns silently, and an exception
                // shows the path with an I/O error text.
                switch (code) {
                    case LV_PLAYER_SUCCESS:
                        IPCameraNewView.startTFRecordAnimation();
                        isRecordingTFMp4 = true;
                        return;
                    case LV_PLAYER_ERROR_FAILED:
                    case LV_PLAYER_ERROR_INVALID_PARAMETER:
                    case LV_PLAYER_ERROR_UNSUPPORTED:
                        showToast(R.string.ipc_main_record_fail);
                        return;
                    default:
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast(file.getAbsolutePath() + this.getString(R.string.ipc_main_record_err_io));
            }
        } else {
            // Stopping clears the flag and the animation for every result code. On a listed error,
            // the file from the matching start is deleted as well.
            LVPlayerCode code2 = tfPlayer.stopRecordingContent();
            switch (code2) {
                case LV_PLAYER_SUCCESS:
                    showToast(R.string.ipc_main_record_save_success);
                    break;
                case LV_PLAYER_ERROR_FAILED:
                case LV_PLAYER_ERROR_INVALID_PARAMETER:
                case LV_PLAYER_ERROR_UNSUPPORTED:
                    showToast(R.string.ipc_main_record_save_fail);
                    FileUtil.delete(file);
                    break;
                default:
                    break;
            }
            IPCameraNewView.clearTFRecordAnimation();
            isRecordingTFMp4 = false;
        }
    }

    /**
     * 开始本地录像播放
     */
    public void startTFVideo() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        if (tfPlayer != null) {
            // Without a card player, only the play button is dismissed.
            tfPlayer.start();
        }
        IPCameraNewView.dismissTFPlayButton();
    }

    public void stopAll() {
        // Stops the talk-back only if an intercom was created. The intercom is not released.
        Optional.ofNullable(liveIntercom).ifPresent(intercom -> stopLiveIntercom(intercom));
    }

    /**
     * 停止事件视频
     */
    public void stopEventVideo() {
        IPCameraNewView IPCameraNewView = getMvpView();
        ipCameraEventUtils.stopEventVideo(IPCameraNewView);
    }

    /**
     * 停止直播
     */
    public void stopLive() {
        IPCameraNewView IPCameraNewView = getMvpView();
        // Stops every live player but keeps each one in the map, so playLive can start them again.
        // Afterwards the screen is allowed to turn off.
        Iterator<LVLivePlayer> iterator = lvLivePlayers.values().iterator();
        while (iterator.hasNext()) {
            LVLivePlayer livePlayer = iterator.next();
            livePlayer.stop();
        }
        IPCameraNewView.stopScreenLight();
    }

    /**
     * 停止本地视频
     */
    public void stopTFVideo() {
        if (isRecordingTFMp4) {
            startOrStopRecordingTFMp4(false);
        }
        IPCameraNewView IPCameraNewView = getMvpView();
        if (tfPlayer != null) {
            tfPlayer.stop();
        }
        IPCameraNewView.tfVideoStopSuccess();
    }


    /**
     * tf卡是否准备好
     */
    public boolean tFPlayIsReady() {
        return LVPlayerState.STATE_READY == tfPlayer.getPlayerState();
    }


    /**
     * 销毁注册
     */
    public void unRegister() {
        // Removes the listener that StreamVideoQuality() added.
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(definitionChangeListener);
    }

    /**
     * 更新事件时间轴
     *
     * @param playTime  播放
     * @param totaltime 总时间
     */
    public void updateExoTimeLine(int playTime, int totaltime) {
        IPCameraNewView IPCameraNewView = getMvpView();
        // Needs initEventPlayer, because the helper does the timeline work.
        ipCameraEventUtils.updateExoTimeLine(playTime, totaltime, IPCameraNewView);
    }

    /**
     * 更新事件时间轴
     */
    public void updateExoTimeline(boolean isIdle) {
        IPCameraNewView IPCameraNewView = getMvpView();
        // The view refreshes its own line before the helper applies the idle state.
        IPCameraNewView.updateExoTimeLine();
        ipCameraEventUtils.updateExoTimeline(isIdle, IPCameraNewView);
    }

    /**
     * 更新运行信息
     */
    public void updatePlayInfo() {
        final IPCameraNewView IPCameraNewView = getMvpView();
        // Only the first call schedules the repeating task, because playInfoTask stays set until
        // playerDestory. Later calls, including the one-second ticks of playInfoRunnable, only push
        // the current info. Those ticks reach the view from the scheduler thread, not the main
        // thread.
        if (playInfoTask == null) {
            playInfoScheduler = Executors.newScheduledThreadPool(1);
            playInfoTask = playInfoScheduler.scheduleAtFixedRate(playInfoRunnable, 1, 1, TimeUnit.SECONDS);
        }
        IPCameraNewView.updatePlayInfo(lvLivePlayer.getCurrentPlayInfo());
    }

    public void updateTFTimeLine(int playTime, int totaltime) {
        IPCameraNewView IPCameraNewView = getMvpView();
        // Passes the card player's current state along with the times, so it needs initTFPlayer.
        ipCameraTFUtils.updateTFTimeLine(iotId, IPCameraNewView, tfPlayer.getPlayerState(), playTime, totaltime);
    }

    public void updateTFTimeline(boolean isIdle, long timeline) {
        IPCameraNewView IPCameraNewView = getMvpView();
        if (IPCameraNewView != null) {
            // Only the timeline value reaches the view, and only while a view is attached.
            IPCameraNewView.updateTFTimeLine(timeline);
        }
    }

    /**
     * 停止当前对讲（参数不使用，停止的是当前保存的对讲实例）
     */
    public void stopLiveIntercom(LVLiveIntercom intercom) {
        liveIntercom.stop();
    }


    /**
     * 将视频加入列表并按开始时间排序
     *
     * @param list 要加入的视频
     */
    protected void addVideoList(List<VideoInfo> list) {
        // Adds the new entries, then sorts the whole list by numeric begin time, so pages that
        // arrive in any order end up in time order. Entries with equal times keep their relative
        // order.
        videoList.addAll(list);
        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo o1, VideoInfo o2) {
                return Long.compare(Long.parseLong(o1.beginTime), Long.parseLong(o2.beginTime));
            }
        });
    }


    /**
     * 初始化播放器
     *
     * @param iotId       设备ID
     * @param surfaceView 播放视图
     * @param textureView 纹理视图
     * @param handler     handler
     */
    public void initPlayer(String iotId, SurfaceView surfaceView, ZoomableTextureView textureView, Handler handler) {
        this.iotId = iotId;
        final IPCameraNewView player = getMvpView();
        // Works like the other initPlayer, except that the player is also built with a
        // SurfaceView.
        lvLivePlayer = IPCameraPlayUtils.getInstance(App.getAppContext()).initPlayer(surfaceView, textureView,
                handler, player);
        retryCount = IPCameraPlayUtils.getInstance(App.getAppContext()).resetRetryCount();
        lvLivePlayers.put(iotId, lvLivePlayer);
    }

    public void accelerate(float mVolume) {

    }

    public void decelerate(float mVolume) {

    }

    public void restore(float mVolume) {

    }
}
