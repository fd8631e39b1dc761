/*
 * Presents a camera's stored videos for one selected day on a time ruler and plays the file found
 * at a chosen offset. getEventVideoList asks the device, through IPCManager, for records in a
 * 24-hour window. Each reply is checked against the day still selected, turned into VideoInfo
 * entries and merged into the sorted videoList, and while pages come back full the next page is
 * requested. queryAndPlayVideo then maps a ruler offset in seconds to an entry of videoList and
 * either seeks, waits or starts playback, tracking which file was handed to the player and which
 * is playing. Separate calls fetch a month's record flags, delete files by name, and download
 * files while counting a shared latch down to a finish callback.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.NewEventVideoModel;
import com.fenrotra.android.core.base.mvp.view.EventVideoView;
import com.fenrotra.android.core.common.play.DownloadVideoCallback;
import com.fenrotra.android.core.common.play.DownloadVideoHelper;
import com.fenrotra.android.core.entity.DeleteEventByFileEntity;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.EventVideoEntity;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.ipcview.utils.TimeUtil;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class EventVideoPresenter extends BaseMvpPresenter<EventVideoView> {
    public static final String TAG = "EventVideoPresenter";
    /**
     * Set by getEventVideoList and reused by queryMonthVideo, so the month query targets the
     * device of the last day query.
     */
    String iotId;
    /**
     * Selected day in milliseconds; every reply compares pickerTime / 1000 with its own dateTime,
     * so a newer getEventVideoList call makes replies for the old day be dropped.
     */
    long pickerTime;
    private NewEventVideoModel newEventVideoModel;
    private Context mContext;
    private DownloadVideoHelper downloadVideoHelper;


    public EventVideoPresenter(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * 获取事件视频列表
     *
     * @param iotId      设备id
     * @param datetime   时间S
     * @param streamType 视频流类型
     */
    public void getEventVideoList(String iotId, long pickerTime, long datetime, int recordType, int pageStart,
                                  int pageSize, int streamType) {
        this.iotId = iotId;
        this.pickerTime = pickerTime;
        // The picker holds milliseconds while datetime is in seconds, e.g. 86400000 ms becomes
        // 86400 s; any mismatch returns without touching the view.
        long pickerTimeDay = pickerTime / 1000;
        LogUtils.info(TAG, "getEventVideoList recordType = " + recordType + ", " +
                pickerTimeDay + ", dateTime = " + datetime);
        if (pickerTimeDay != datetime) {
            LogUtils.error(TAG, "getEventVideoList pickerTime error.");
            return;
        }

        int startTimeSecond = (int) datetime;
        // The window covers the whole day inclusively: datetime 86400 gives 86400 to 172799, which
        // is 86400 seconds, cast to int for the device query.
        int endTimeSecond = (int) (datetime + 86400 - 1);
        getEventVideoListInter(datetime, startTimeSecond, endTimeSecond, recordType, pageStart, pageSize, streamType
                , true);
    }

    @SuppressLint("LongLogTag")
    private void getEventVideoListInter(final long dateTime, final int startTime, final int endTime, final int
            recordType, final int start, final int pageSize, int streamType, final boolean needTryAgain) {
        // The view is captured once here and used by every callback of this request.
        final EventVideoView mvpView = getMvpView();
        LogUtils.info(TAG, "onResponse   2222  " + dateTime + "    " + startTime + "    " + endTime + "   " + start
                + "    " + pageSize + "    " + streamType + "    "
                + needTryAgain);
        // The reply carries a code and one page of records as JSON; needTryAgain allows exactly
        // one repeat of the same page when the code is not 200 or the parsed entity is null.
        IPCManager.getInstance().getDevice(iotId).queryVideoLst(streamType, startTime, endTime, recordType, start,
                pageSize, new IoTCallback() {
                    @Override
                    public void onFailure(IoTRequest request, Exception e) {
                        LogUtils.info(TAG, "getEventVideoListInter onFailure");
                        mvpView.showCoverDataError();
                    }

                    @Override
                    public void onResponse(IoTRequest request, IoTResponse response) {
                        int code = response.getCode();
                        LogUtils.info(TAG, LoginBusiness.isLogin() + "     " + code + "onResponse  222222   " + response
                                .toString());
                        // A 401 only logs the session and shows a toast; the body is still handled
                        // below, so with non-null data the non-200 path retries once.
                        if (code == 401) {
                            LogUtils.info(TAG, "   logind   " + LoginBusiness.getSessionInfo().toString());
                            showToast("认证失败");
                        }
                        LogUtils.info(TAG, "   data  111  " + response.getData());

                        if (response.getData() != null) {
                            EventVideoEntity eventVideoEntity = new Gson().fromJson(response.getData().toString(),
                                    EventVideoEntity.class);
                            LogUtils.info(TAG, "   data  333  " + eventVideoEntity.nextValid);
                            LogUtils.info(TAG, code + " onResponse  222222   " + needTryAgain);
                            if (code == 200) {
                                // 处理录像和事件视频的返回
                                processGetEventAndRecordVideoResponse(eventVideoEntity, dateTime, startTime, endTime,
                                        recordType, start, pageSize, streamType, needTryAgain);

                            } else {
                                // Non-200 with a body repeats the same page once with needTryAgain
                                // false; a second failure shows the not-connected cover.
                                if (needTryAgain) {
                                    getEventVideoListInter(dateTime, startTime, endTime, recordType, start, pageSize,
                                            streamType, false);
                                } else {
                                    mvpView.showCoverNotConnect();
                                }
                            }
                        } else {
                            // No body at all skips the retry and shows the not-connected cover
                            // directly.
                            mvpView.showCoverNotConnect();
                        }
                    }
                });
    }

    /**
     * 处理获取事件和录像视频的返回。
     *
     * @param videoEntity   eventVideoEntity
     * @param dateTime      日期S
     * @param startTime     开始时间S
     * @param endTime       结束时间S
     * @param recordType    录像类型
     * @param start         查询开始页码
     * @param pageSize      查询每页数量
     * @param streamType    视频流类型
     * @param needTryAgain  当数据不合法时，是否需要重新请求。
     */
    @SuppressLint("LongLogTag")
    private void processGetEventAndRecordVideoResponse(EventVideoEntity videoEntity, final long dateTime,
                                                       final int startTime, final int endTime,
                                                       final int recordType, final int start, final int pageSize,
                                                       int streamType, boolean needTryAgain) {

        final EventVideoView mvpView = getMvpView();
        long pickerTimeDay = pickerTime / 1000;
        // pickerTime is a field that a new getEventVideoList call overwrites, so this drops
        // replies for a day no longer selected; the same check is repeated inside and after the
        // loop so a change during conversion also discards the page.
        if (pickerTimeDay != dateTime) {
            LogUtils.info(TAG, "processGetEventAndRecordVideoResponse  pickerTime error. " + pickerTime / 1000 + ", " +
                    "dayTime = " + dateTime);
            return;
        }

        // A null entity gets the same single retry as a non-200 reply, then the data-error cover.
        if (videoEntity == null) {
            LogUtils.info(TAG, "   1111  ");
            if (needTryAgain) {
                getEventVideoListInter(dateTime, startTime, endTime, recordType, start, pageSize, streamType, false);
            } else {
                mvpView.showCoverDataError();
            }
            return;
        }

        try {
            if (pickerTimeDay != dateTime) {
                return;
            }

            // A null recordFileList is a data error, unlike an empty list, which is judged by the
            // paging rules below.
            if (videoEntity.recordFileList != null) {
                LogUtils.info(TAG, "   2222  ");
                List<VideoInfo> eventVideoList = new LinkedList<>();
                for (int i = 0; i < videoEntity.recordFileList.size(); i++) {
                    EventVideoEntity.RecordFileListBean eventVideo = videoEntity.recordFileList.get(i);
                    VideoInfo video = new VideoInfo();
                    video.iotId = iotId;
                    video.fileName = eventVideo.fileName;
                    video.streamType = eventVideo.streamType;
                    video.fileSize = eventVideo.fileSize;
                    video.recordType = eventVideo.recordType;
                    // 接口返回的事件时间转成时间戳
                    video.beginTime = TimeUtil.Date2TimeStamp(eventVideo.beginTime, "yyyy-MM-dd HH:mm:ss");
                    video.endTime = TimeUtil.Date2TimeStamp(eventVideo.endTime, "yyyy-MM-dd HH:mm:ss");
                    video.snapshotUrl = eventVideo.snapshotUrl;
                    video.dayTime = dateTime;

                    // Returning here discards the whole page, including entries already converted.
                    if (pickerTime / 1000 != dateTime) {
                        return;
                    }

                    long beginSecond = Long.parseLong(video.beginTime);
                    long endSecond = Long.parseLong(video.endTime);
                    // Keeps any file that overlaps the window even partly: with window 86400 to
                    // 172799, a file from 172000 to 173000 is kept, one starting at 172799 is not.
                    if (beginSecond < endTime && endSecond > startTime) {
                        eventVideoList.add(video);
                    }
                }

                if (pickerTime / 1000 != dateTime) {
                    return;
                }

                if (eventVideoList.size() > 0) {
                    // Merged entries are re-sorted, and the ruler then receives the whole
                    // accumulated list, not just this page.
                    addVideos(eventVideoList);
                    mvpView.childUpdateTimeRulerView(videoList);
                }

                LogUtils.info(TAG, "   videoList.size()    " + videoList.size());
                // Order matters: an empty page with nothing accumulated is a data error; nothing
                // kept and a short page means no video that day; a full, non-empty page asks for
                // the next one; every other case lets the user swipe to play. A pageSize of 0
                // never counts as full because the page must be non-empty.
                if (videoEntity.recordFileList.size() == 0 && videoList.size() == 0) {
                    mvpView.showCoverDataError();
                } else if (videoList.size() == 0 && videoEntity.recordFileList.size() < pageSize) {
                    mvpView.showCoverNoneVideo();
                } else if (videoEntity.recordFileList.size() > 0 && videoEntity.recordFileList.size() == pageSize) {
                    // 如果一页没查询结束，递归再去查一页
                    if (start + 1 < MAX_PAGE_START) {
                        // With MAX_PAGE_START 3 and a first page of 0, pages 0, 1 and 2 are
                        // fetched at most; each new page gets its own single retry because
                        // needTryAgain is true again.
                        getEventVideoListInter(dateTime, startTime, endTime, recordType, start + 1, pageSize,
                                streamType, true);
                    } else {
                        mvpView.showCoverSwipToPlay();
                    }
                } else {
                    mvpView.showCoverSwipToPlay();
                }
            } else {
                LogUtils.info(TAG, "   3333  ");
                mvpView.showCoverDataError();
            }
        } catch (Exception e) {
            // Conversion errors, such as a NumberFormatException from Long.parseLong, end in the
            // data-error cover instead of leaving the method.
            e.printStackTrace();
            LogUtils.error(TAG, "processGetEventAndRecordVideoResponse." + e.toString());
            mvpView.showCoverDataError();
        }
    }

    /**
     * videoList is emptied only here, so a reset is needed before a new day's getEventVideoList or
     * old entries stay merged with the new ones; nulling both names makes the next
     * queryAndPlayVideo start playback afresh, and isChange also stops the current video.
     */
    public void resetVideoView(boolean isChange) {
        final EventVideoView mvpView = getMvpView();
        LogUtils.info(TAG, "   fileName6566  ");
        nowPlayFileName = null;
        nowQueryFileName = null;
        videoList.clear();
        if (isChange) {
            mvpView.stopVideo();
        }
    }

    //当前播放的视频
    private String nowPlayFileName = "";

    //准备查询的视频
    private String nowQueryFileName = "";

    /**
     * Index in videoList of the entry last chosen by getFileName, sent to the view with each play
     * or seek; -1 until a first match.
     */
    private int filePosition = -1;

    /**
     * Computed in queryAndPlayVideo as beginTime minus dayTime, e.g. a file starting 100 s into
     * the day gives 100.
     */
    private int curTimeSpanTodayStart; //当天开始帧的秒数

    private int curTimeSpanSpan;  //当前视频时长 S

    private long curTimeSpanStart;  //当前视频开始的帧的毫秒数

    private double seekToVal; //准备查询视频的跳转位置比例

    /**
     * Kept ascending by beginTime by addVideos; getFileName relies on that order to pick the first
     * matching or next file. Pages from getEventVideoList accumulate here until resetVideoView.
     */
    private List<VideoInfo> videoList = new CopyOnWriteArrayList<>();

    /**
     * 查询文件名然后播放视频
     */
    @SuppressLint("LongLogTag")
    public void queryAndPlayVideo(long timestamp, int secondsFromToday) {
        final EventVideoView mvpView = getMvpView();
        // timestamp is the day start in ms and secondsFromToday the ruler offset; the product is
        // int arithmetic, which holds for offsets within a day (86399 * 1000 = 86399000). The
        // result only feeds the log line.
        long realTimestamp = secondsFromToday * 1000 + timestamp;
        String realTime = TimeUtil.TimeStamp2Date(realTimestamp / 1000 + "", "yyyy.MM.dd HH:mm:ss");
        LogUtils.info(TAG, "queryAndPlayVideo select Time info : secondsFromToday = "
                + secondsFromToday + "， realTimestamp = " + realTimestamp + ", realTimeStr= " + realTime);
        LogUtils.info(TAG, "curTimeSpanStart = " + curTimeSpanStart + "， curTimeSpanTodayStart = " +
                curTimeSpanTodayStart + ", curTimeSpanSpan= " + curTimeSpanSpan + ",dayTimeMS = " + timestamp);
        // getFileName also sets filePosition and, when the offset falls in a gap, clears both
        // names so the next file is started rather than seeked.
        VideoInfo curVideo = getFileName(secondsFromToday);
        if (curVideo != null) {
            curTimeSpanStart = Long.parseLong(curVideo.beginTime) * 1000;
            long timeStart = curTimeSpanStart / 1000;
            long dayTimeSecond = curVideo.dayTime;
            // A file from dayTime + 100 to dayTime + 700 gives curTimeSpanTodayStart 100 and
            // curTimeSpanSpan 600.
            curTimeSpanTodayStart = (int) (timeStart - dayTimeSecond);
            curTimeSpanSpan = (int) (Long.parseLong(curVideo.endTime) - Long.parseLong(curVideo.beginTime));
            LogUtils.info(TAG, "   seek  2222   " + secondsFromToday);
            // Same file already playing: seek inside it. Same file handed to the player but not
            // yet promoted by updateNowQueryName: only recompute seekToVal, with no new play call.
            // Otherwise start the file and mark it as queried.
            if (TextUtils.equals(nowPlayFileName, curVideo.fileName)) {
                mvpView.playEventEeekTo(secondsFromToday, curVideo, filePosition);
                LogUtils.info(TAG, "    seek 3333  ");
            } else if (TextUtils.equals(nowQueryFileName, curVideo.fileName)) {
                LogUtils.info(TAG, "    seek  4444 ");
                // Fraction of the file at the offset: a file from dayTime + 100 to dayTime + 700
                // and offset 400 give (400 - 100) / 600 = 0.5; offset 0 yields 0.
                seekToVal = secondsFromToday != 0 ? ((secondsFromToday - Long.parseLong(curVideo.beginTime) + curVideo
                        .dayTime) * 1.0 / (Long.parseLong(curVideo.endTime) - Long.parseLong(curVideo.beginTime))) : 0;
                LogUtils.info(TAG, "    seek 3333  " + seekToVal);
            } else {
                LogUtils.info(TAG, "    seek  5555 ");
                seekToVal = secondsFromToday != 0 ? ((secondsFromToday - Long.parseLong(curVideo.beginTime) + curVideo
                        .dayTime) * 1.0 / (Long.parseLong(curVideo.endTime) - Long.parseLong(curVideo.beginTime))) : 0;
                LogUtils.info(TAG, curTimeSpanSpan + "     " + curTimeSpanTodayStart);
                mvpView.playEventVideo(curVideo, curTimeSpanSpan, curTimeSpanTodayStart, secondsFromToday,
                        filePosition);
                // Marks the file as queried and clears the playing name until updateNowQueryName
                // promotes it.
                setFilenameToPlayer(curVideo.fileName);
            }
        } else {
            // No file at or after the offset: with entries present the offset lies past the last
            // one, so the swipe cover is shown; an empty list means no video.
            nowPlayFileName = null;
            nowQueryFileName = null;
            if (videoList.size() > 0) {
                mvpView.showCoverSwipToPlay();
            } else {
                mvpView.showCoverNoneVideo();
            }
        }
    }

    /**
     * 获取所选择时间对应的视频
     */
    private VideoInfo getFileName(int secondsFromToday) {
        // Linear scan returning the file that contains the offset (start inclusive, end exclusive)
        // or else the first file starting at or after it. Files [100,700) and [1000,1600) with
        // offset 800: the first fails both tests, the second starts at 1000 >= 800 and is returned
        // with filePosition 1. An offset past every end returns null.
        int size = videoList.size();
        VideoInfo video;
        for (int i = 0; i < size; i++) {
            video = videoList.get(i);
            int fileStart = (int) (Long.parseLong(video.beginTime) - video.dayTime);
            int fileEnd = (int) (Long.parseLong(video.endTime) - video.dayTime);
            if (fileStart <= secondsFromToday && fileEnd > secondsFromToday) {
                filePosition = i;
                return video;
            } else if (fileStart >= secondsFromToday) {
                LogUtils.debug(TAG, "next video....");
                // Gap case: clearing both names makes queryAndPlayVideo take its play branch even
                // if this file was the one playing.
                nowPlayFileName = null;
                nowQueryFileName = null;
                filePosition = i;
                return video;
            }
        }
        return null;
    }

    private void setFilenameToPlayer(String fileName) {
        LogUtils.info(TAG, "   setFilenameToPlayer  " + fileName);
        this.nowQueryFileName = fileName;
        nowPlayFileName = null;
    }


    /**
     * Promotes the queried name to playing, so later queryAndPlayVideo calls in that file seek
     * instead of replaying; with no pending query the playing name stays as it is.
     */
    public void updateNowQueryName() {
        if (this.nowQueryFileName != null) {
            nowPlayFileName = nowQueryFileName;
            this.nowQueryFileName = null;
        }
    }

    /**
     * 添加视频并按开始时间排序
     */
    protected void addVideos(List<VideoInfo> list) {
        // The whole list is re-sorted by numeric beginTime after each merge; entries are not
        // deduplicated, so adding the same page twice lists its files twice.
        videoList.addAll(list);
        // 根据beginTime排序
        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo v1, VideoInfo v2) {
                return Long.compare(Long.parseLong(v1.beginTime), Long.parseLong(v2.beginTime));
            }
        });
    }

    /**
     * Exclusive bound on the page index the recursive paging may request.
     */
    private final int MAX_PAGE_START = 3;

    @SuppressLint("LongLogTag")
    public void queryMonthVideo(String yearMonth) {
        final EventVideoView mvpView = getMvpView();
        // Removes the separator text from the top activity's resources to form the month key; the
        // view still receives the unmodified yearMonth. iotId comes from the last
        // getEventVideoList call.
        final String month = yearMonth.replace(GlobalContextUtil.getTopActivity().getString(R.string
                .str_year_month_line), "");
        LogUtils.info(TAG, "  replace    " + month);
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(month, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // A failure is only logged; the view is not told.
                LogUtils.error(TAG, "queryMonthVideo  onFailure    " + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "queryMonthVideo  onResponse  " + ioTResponse.getData()
                        + "   " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !StringUtil.isNullOrEmpty(ioTResponse.getData().toString())) {
                        // The data may arrive as an org.json JSONObject or as another object whose
                        // string form fastjson parses; both paths read recordFlags.
                        Object recordFlags = ioTResponse.getData();
                        String monthStr = null;
                        if (recordFlags instanceof JSONObject) {
                            monthStr = ((JSONObject) recordFlags).optString("recordFlags");
                        } else {
                            monthStr = JSON.parseObject(String.valueOf(ioTResponse.getData())).getString
                                    ("recordFlags");
                        }
                        // Only a non-empty string made solely of 0 and 1 reaches the view, as one
                        // char per position; anything else leaves the view untouched.
                        if (!StringUtil.isNullOrEmpty(monthStr) && monthStr.matches("[0-1]+")) {
                            char[] recordDays = monthStr.toCharArray();
                            mvpView.addSimpleMonthInfo(yearMonth, recordDays);
                        }
                    }
                } else {
                    LogUtils.error(TAG, "queryMonthVideo onResponse fail." + ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    public void accelerate(float times) {

    }

    public void decelerate(float times) {

    }

    public void restore(float times) {

    }

    /**
     * 根据事件的fileName删除事件视频
     */
    public void deleteVideoByFileName(String deviceId, final List<String> fileNameList) {

        final EventVideoView mvpView = getMvpView();
        // Success is posted to the main thread through AppExecutors, while both failure paths call
        // the view directly from within the callback.
        IPCManager.getInstance().getDevice(deviceId).deleteFile(fileNameList, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "    deleteEventByFileName  onFailure   " + e.getLocalizedMessage());
                mvpView.deleteVideoFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "    deleteEventByFileName       " + JSON.toJSONString(ioTResponse));
                if (ioTResponse.getCode() == 200) {
                    // A 200 without data counts as a failure; with data, deletedCount is only
                    // logged and success is reported whatever its value.
                    if (ioTResponse.getData() == null) {
                        LogUtils.error(TAG, "    deleteEventByFileName  data is null. " + ioTResponse
                                .getLocalizedMsg());
                        mvpView.deleteVideoFailed(ioTResponse.getLocalizedMsg());
                    } else {
                        final DeleteEventByFileEntity deleteEventByFileEntity = new Gson().fromJson(ioTResponse
                                .getData().toString(), DeleteEventByFileEntity.class);
                        LogUtils.info(TAG, "    deleteEventByFileName. " + deleteEventByFileEntity.deletedCount);
                        AppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                mvpView.deleteVideoSuccess();
                            }
                        });
                    }
                } else {
                    LogUtils.error(TAG, "    deleteEventByFileName       " + ioTResponse.getLocalizedMsg());
                    mvpView.deleteVideoFailed(ioTResponse.getLocalizedMsg());
                }
            }
        });
    }

    @Override
    public void detachView() {
        // Download executors are cleared before the base detach; the helper exists only after a
        // first downloadVideo call.
        if (downloadVideoHelper != null) {
            downloadVideoHelper.clearDownloadExecutorList();
        }
        super.detachView();
    }

    /**
     * 按文件名下载视频，全部下载结束后通知界面
     */
    public void downloadVideo(String iotId, String fileName, CountDownLatch countDownLatch) {
        // One latch is shared across the calls of a batch, with its count equal to the number of
        // files; every outcome, success or any of the three failures, counts down once on the main
        // thread, and because those runs are serialized only the one reaching 0 fires
        // downloadVideoFinish. With three files and a latch of 3, the third outcome in any order
        // ends the batch.
        LogUtils.info(TAG, "downloadEventVideo fileName: " + Thread.currentThread().getName() + ", " + fileName);
        if (downloadVideoHelper == null) {
            downloadVideoHelper = new DownloadVideoHelper();
        }
        final EventVideoView mvpView = getMvpView();
        downloadVideoHelper.downloadVideoByFileName(iotId, fileName, new DownloadVideoCallback() {
            @Override
            public void onSuccess(EventDownloadEntity eventDownloadEntity, String deviceId) {
                // The success data goes to the view before the post, from within the callback;
                // only the counting moves to the main thread.
                mvpView.queryVideoDownLoadUrlSuccess(eventDownloadEntity, deviceId);
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countDownLatch.countDown();
                        if (countDownLatch.getCount() == 0) {
                            mvpView.downloadVideoFinish();
                        }
                    }
                });

            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onHttpFailed() {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mvpView.queryVideoDownLoadUrlFailed("onHttpFailed.");
                        countDownLatch.countDown();
                        if (countDownLatch.getCount() == 0) {
                            mvpView.downloadVideoFinish();
                        }
                    }
                });
            }

            @Override
            public void onIoTFailure(IoTRequest request, Exception e) {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mvpView.queryVideoDownLoadUrlFailed(e.getMessage());
                        countDownLatch.countDown();
                        if (countDownLatch.getCount() == 0) {
                            mvpView.downloadVideoFinish();
                        }
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        mvpView.queryVideoDownLoadUrlFailed("onDownloadFailed.");
                        countDownLatch.countDown();
                        if (countDownLatch.getCount() == 0) {
                            mvpView.downloadVideoFinish();
                        }
                    }
                });
            }
        });
    }
}
