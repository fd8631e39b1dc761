/*
 * Fetches a camera's SD-card recording list, keeps it merged and sorted by start time, and picks
 * which recording to play for a chosen second of the day. getCardVideoListInter sends a query and
 * hands the response to processCardVideoListResponse. That method filters the records to the
 * requested window, merges them into videoList, updates the view's time ruler, and queries again
 * after each full page. queryAndPlayVideo then searches videoList and either seeks within the
 * current file or starts a new one. Two file-name fields record whether a file has been requested
 * or is already playing, and updateNowQueryName moves the requested name over to the playing one.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.google.gson.Gson;
import com.fenrotra.android.core.activity.player.utils.EnumPlayOrderMode;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.CardVideoView;
import com.fenrotra.android.core.common.dialog.ErrorTip;
import com.fenrotra.android.core.entity.CardVideoEntity;
import com.fenrotra.android.core.entity.QueryMonthCardEntity;
import com.fenrotra.android.core.ipcview.beans.VideoInfo;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CardVideoPresenter extends BaseMvpPresenter<CardVideoView> {
    public static final String TAG = "CardVideoPresenter";
    private Context mContext;
    /**
     * Index into videoList of the entry last returned by getFileName; passed to the view when
     * playback starts.
     */
    private int filePosition = -1;
    /**
     * Fraction of the chosen recording's length at which the requested second falls, where 0.5 is
     * the middle.
     */
    private double seekToVal;
    /**
     * Start of the chosen recording in epoch milliseconds; the two fields below are its offset
     * from midnight and its length, both in seconds.
     */
    private long curTimeSpanStart;
    private int curTimeSpanSpan;
    SettingsModel settingsModel;
    private int curTimeSpanTodayStart;
    /**
     * Static, so every presenter instance shares it; it is the file the view is playing, or null
     * when nothing is known to be playing.
     */
    private static String nowPlayFileName = "";
    /**
     * Kept in ascending begin-time order by addAndSortVideos, which getFileName relies on to
     * return the earliest match.
     */
    private List<VideoInfo> videoList = new CopyOnWriteArrayList<VideoInfo>();
    /**
     * File already sent to the player but not yet confirmed as playing; see setFilenameToPlayer
     * and updateNowQueryName.
     */
    private String nowQueryFileName = "";

    public CardVideoPresenter(Context context) {
        mContext = context;
        settingsModel = new SettingsModel(mContext);
    }

    /**
     * 返回包含指定时间的录像，若不在任何录像内则返回其后的下一个录像
     */
    private VideoInfo getFileName(int time) {
        VideoInfo videoInfo;
        int thisDayBeginInSecond;
        int thisDayEndInSecond;

        // time is seconds since the start of the day; each record's begin and end are turned into
        // the same scale by subtracting dayTime, and the first record that contains time or starts
        // after it wins. Example: records at offsets 3600–3900 and 7200–7500 with time 4000 skip
        // the first (its end 3900 is not above 4000) and return the second with filePosition 1;
        // time 8000 returns null.
        int size = videoList.size();
        for (int i = 0; i < size; i++) {
            videoInfo = videoList.get(i);
            thisDayBeginInSecond = (int) (Long.parseLong(videoInfo.beginTime) - videoInfo.dayTime);
            thisDayEndInSecond = (int) (Long.parseLong(videoInfo.endTime) - videoInfo.dayTime);

            // The range includes its begin and excludes its end, so a time equal to one record's
            // end falls to the next record.
            if (thisDayBeginInSecond <= time && thisDayEndInSecond > time) {
                filePosition = i;
                return videoInfo;
            }

            int timeInCompare = time;

            // 不在视频点，跳到下个视频
            if (thisDayBeginInSecond >= timeInCompare) {
                LogUtils.debug(TAG, "next video....");
                filePosition = i;
                return videoInfo;
            }
        }

        return null;
    }

    /**
     * day is the requested day's start in epoch seconds and time is the selected calendar date in
     * milliseconds; the response is discarded later unless time / 1000 equals day. Each play mode
     * uses a different device query, but both feed processCardVideoListResponse.
     */
    public void getCardVideoListInter(long time, String iotId, EnumPlayOrderMode playMode, final long day, final long startTime, final long endTime, final int size, final int type, final boolean isRetry) {
        if (playMode == EnumPlayOrderMode.PLAY_ORDER_MODE_BY_TIME) {
            IPCManager.getInstance().getDevice(iotId).queryCardTimeList(startTime, endTime, size, type, new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object o) {
                    LogUtils.info(TAG, "getCardVideoListInter onComplete " + o.toString());
                    // A failed query passes a null entity, so processCardVideoListResponse only
                    // sees the success flag.
                    CardVideoEntity responseCard = success ? new Gson().fromJson(o.toString(), CardVideoEntity.class) : null;
                    processCardVideoListResponse(time, iotId, playMode, success, responseCard, day, startTime, endTime, size, type, isRetry);
                }
            });
        } else {
            LogUtils.info(TAG, "PLAY_ORDER_MODE_BY_FILE " + startTime + "    " + endTime + "     " + size + "     " + type);
            IPCManager.getInstance().getDevice(iotId).queryCardRecordList(startTime, endTime, size, type, new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object o) {
                    LogUtils.info(TAG, "onComplete   responseCard   " + o.toString());
                    // A reply without a code field is treated as an error payload and shown to the
                    // user; replies with a code other than 200 are passed neither to the view nor
                    // to processing.
                    if (o.toString().contains("code")) {
                        CardVideoEntity responseCard = new Gson().fromJson(o.toString(), CardVideoEntity.class);
                        if (responseCard.code == 200) {
                            processCardVideoListResponse(time, iotId, playMode, success, responseCard, day, startTime, endTime, size, type, isRetry);
                        }

                    } else {
                        LogUtils.error(TAG, "onComplete   responseCard   " + JSON.toJSONString(o));
                        ErrorTip.showError(o);
                        CardVideoView cardVideoView = getMvpView();
                        if (null != cardVideoView) {
                            cardVideoView.showCoverDataError();
                        }
                    }
                }
            });
        }
    }

    /**
     * Filters one page of records to the window [startTime, endTime), merges it into videoList,
     * and picks a cover state; when the page is full it queries again for the remainder, with
     * isRetry set to true.
     */
    private void processCardVideoListResponse(long time, String iotId, EnumPlayOrderMode playMode, boolean success, CardVideoEntity responseCard, long day, long startTime, long endTime, int size, int type, boolean isRetry) {
        CardVideoView cardVideoView = getMvpView();
        LogUtils.info(TAG, "getCardVideoList    11111      startTime:" + startTime + "          endTime:" + endTime + "    " + success);
        // When the call fails, the view shows the not-connected cover; when it succeeds with no
        // entity, one more query is sent if isRetry is set, otherwise the view shows the
        // data-error cover.
        if (success == true) {
            if (responseCard != null) {
                LogUtils.info(TAG, "    getCardvideo4444  " + responseCard.toString());
                try {
                    if (responseCard.data == null) {
                        cardVideoView.showCoverDataError();
                        return;
                    } else {
                        List<CardVideoEntity.DataBean.RecordListBean> record = responseCard.data.RecordList;
                        if (record != null) {

                            // Filled in the device's order, not sorted, so its last element is the
                            // last kept record of this page; the requery below depends on that.
                            List<VideoInfo> tmpLst = new LinkedList<VideoInfo>();
                            int tmpSize = record.size();
                            for (int i = 0; i < tmpSize; i++) {
                                VideoInfo videoInfo = new VideoInfo();
                                videoInfo.iotId = iotId;
                                videoInfo.fileName = record.get(i).FileName;
                                videoInfo.recordType = record.get(i).Type;
                                videoInfo.beginTime = String.valueOf(record.get(i).BeginTime);
                                videoInfo.endTime = String.valueOf(record.get(i).EndTime);
                                videoInfo.dayTime = day;

                                // Stops if the request no longer matches the selected date, so a
                                // late reply for an earlier day never reaches videoList.
                                if (time / 1000 != day) {
                                    LogUtils.error(TAG, "  for calendarPickerViewTime / 1000 != dayTime   " + time / 1000 + ", " + day);
                                    return;
                                }

                                long thisBeginTime = Long.parseLong(videoInfo.beginTime);
                                long thisEndTime = Long.parseLong(videoInfo.endTime);
                                // Keeps only records that overlap the window. Example: for window
                                // 1000–2000, a record at 900–1100 is kept and one at 2000–2100 is
                                // dropped.
                                if (thisBeginTime < endTime && thisEndTime > startTime) {
                                    tmpLst.add(videoInfo);
                                }
                            }
                            if (time / 1000 != day) {
                                LogUtils.error(TAG, "   calendarPickerViewTime / 1000 != dayTime   " + time / 1000 + ", " + day);
                                return;
                            }

                            LogUtils.info(TAG, "   tmpLst   " + tmpLst.size());
                            // A page with nothing in the window leaves the ruler as it was, or
                            // shows the data-error cover if nothing has been loaded yet.
                            if (CollectionUtils.isNullOrEmpty(tmpLst)) {
                                if (CollectionUtils.isNullOrEmpty(videoList)) {
                                    cardVideoView.showCoverDataError();
                                } else {
                                    cardVideoView.childUpdateTimeRulerView(videoList);
                                }
                            } else {
                                addAndSortVideos(tmpLst);

                                // Pages of 100 or more kept records add to videoList without
                                // refreshing the ruler.
                                if (tmpLst.size() < 100) {
                                    cardVideoView.childUpdateTimeRulerView(videoList);
                                }


                                // 未找到录像数据
                                if (videoList.size() == 0 && responseCard.data.RecordList.size() < size) {
                                    LogUtils.info(TAG, "    getCardvideoOver  11111  ");
                                    cardVideoView.showCoverNoneVideo();
                                    return;
                                }

                                // 返回满一页时继续查询剩余录像
                                if ((responseCard.data.RecordList.size() > 0) && (responseCard.data.RecordList.size() == size)) {
                                    // A full page means more records may exist, so the window is
                                    // narrowed and queried again.
                                    LogUtils.info(TAG, "    getCardvideoOver  222222  ");
                                    if (tmpLst.size() == 0) {
                                        cardVideoView.showCoverSwipToPlay();
                                    } else {
                                        // The name is used as it stands; it is true when the first
                                        // two records' begin times ascend. This reads
                                        // RecordList.get(1), so a page size below two throws here
                                        // and the catch below logs the exception.
                                        boolean isDesc = responseCard.data.RecordList.get(0).BeginTime < responseCard.data.RecordList.get(1).BeginTime;
                                        LogUtils.info(TAG, responseCard.data.RecordList.get(0).BeginTime + "    getCardvideo444    " + responseCard.data.RecordList.get(1).BeginTime + "   " + isDesc);
                                        if (isDesc) {
                                            // Ascending pages move the window's start to the last
                                            // kept record's end. Example: window 0–86400 whose
                                            // last kept record ends at 5000 is queried again as
                                            // 5000–86400.
                                            long tmpEndTime = Long.parseLong(tmpLst.get(tmpLst.size() - 1).endTime);
                                            if (tmpEndTime >= endTime) {
                                                return;
                                            } else {
                                                LogUtils.info(TAG, "    getCardvideo222  ");
                                                if (time / 1000 == day) {
                                                    LogUtils.info(TAG, "    dayTime111    " + day + " time  " + tmpEndTime + " endTime  " + endTime + " size  " + size + " type  " + type);
                                                    getCardVideoListInter(time, iotId, playMode, day, tmpEndTime, endTime, size, type, true);
                                                }

                                            }

                                        } else {
                                            // Otherwise the window's end moves back to the last
                                            // kept record's begin time, and the query repeats as
                                            // long as that is later than startTime.
                                            long tmpBeginTime = Long.parseLong(tmpLst.get(tmpLst.size() - 1).beginTime);
                                            if (tmpBeginTime <= startTime) {
                                                return;
                                            } else {
                                                LogUtils.info(TAG, "    getCardvideo333  ");
                                                if (time / 1000 == day) {
                                                    getCardVideoListInter(time, iotId, playMode, day, startTime, tmpBeginTime, size, type, true);
                                                }
                                            }
                                        }
                                        // Reached once a follow-up query has been sent, so the
                                        // cover shows loading until the next page arrives.
                                        cardVideoView.showCoverLoading();

                                    }
                                } else {
                                    LogUtils.info(TAG, "    getCardvideoOver  333333  ");
                                    // A page shorter than size ends paging; the user can now pick
                                    // a time on the ruler.
                                    cardVideoView.showCoverSwipToPlay();
                                }

                            }

                        } else {
                            cardVideoView.showCoverDataError();
                        }
                    }

                } catch (Exception e) {
                    // Bad numbers in begin or end times, and missing records, end up here and are
                    // only logged; the view keeps its current cover.
                    e.printStackTrace();
                    LogUtils.error(TAG, "processCardVideoListResponse json process error " + e.toString());
                }
            } else {
                if (isRetry) {
                    LogUtils.info(TAG, "    getCardvideo666  ");
                    getCardVideoListInter(time, iotId, playMode, day, startTime, endTime, size, type, false);
                } else {
                    cardVideoView.showCoverDataError();
                }
            }

        } else {
            if (null != cardVideoView) {
                cardVideoView.showCoverNotConnect();
            }
        }
    }

    /**
     * Duplicates are not removed, so a record returned by two overlapping queries appears twice.
     */
    protected void addAndSortVideos(List<VideoInfo> tmpLst) {
        if (CollectionUtils.isNullOrEmpty(tmpLst)) {
            return;
        }
        videoList.addAll(tmpLst);
        // Sorts by the numeric begin time, not by string, so a shorter timestamp cannot sort after
        // a longer one.
        Collections.sort(videoList, new Comparator<VideoInfo>() {
            @Override
            public int compare(VideoInfo first, VideoInfo second) {

                return Long.compare(Long.parseLong(first.beginTime), Long.parseLong(second.beginTime));
            }
        });
    }

    public void clearVideoList() {
        if (null != videoList) {
            LogUtils.info(TAG, "clearVideoList.");
            videoList.clear();
        }
    }

    /**
     * Stops playback before the list is emptied, because the player still refers to entries from
     * it.
     */
    public void resetVideoView() {
        CardVideoView cardVideoView = getMvpView();
        cardVideoView.stopVideo();
        clearVideoList();
        LogUtils.info(TAG, "   resetVideoView  ");
    }

    /**
     * time is ignored; only timeSum, the second of the day, picks the recording.
     */
    public void queryAndPlayVideo(long time, int timeSum) {
        queryAndPlayVideoByFileName(timeSum);
    }

    /**
     * Has three outcomes: it seeks if the file is already playing, only updates the seek fraction
     * if it was already requested, and otherwise starts it. With no matching recording it clears
     * both names and shows a cover.
     */
    private void queryAndPlayVideoByFileName(int timeSum) {
        CardVideoView cardVideoView = getMvpView();
        VideoInfo videoInfo = getFileName(timeSum);
        LogUtils.info(TAG, "   fileName videoInfo  " + videoInfo);
        if (videoInfo != null) {

            // Example: a recording from dayTime+3600 to dayTime+3900 gives a today-start of 3600
            // and a span of 300 seconds.
            curTimeSpanStart = Long.parseLong(videoInfo.beginTime) * 1000;
            curTimeSpanTodayStart = (int) ((curTimeSpanStart / 1000) - videoInfo.dayTime);
            curTimeSpanSpan = (int) (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
            if (TextUtils.equals(nowPlayFileName, videoInfo.fileName)) {
                LogUtils.info(TAG, "   fileName 1111  " + videoInfo.fileName);
                cardVideoView.playTFSeekTo(timeSum, videoInfo);
            } else if (TextUtils.equals(nowQueryFileName, videoInfo.fileName)) {

                // timeSum 0 means the start of the day, which is treated as the file's start.
                if (timeSum == 0) {
                    seekToVal = 0.0d;
                } else {
                    // With that recording, timeSum 3750 gives (3750 − 3600) / 300 = 0.5. When
                    // getFileName returned the next recording after a gap, timeSum is before its
                    // begin and the fraction is negative.
                    seekToVal = ((timeSum - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                }

                LogUtils.info(TAG, "   fileName 3333  " + videoInfo.fileName);

            } else {
                if (timeSum == 0) {
                    seekToVal = 0.0d;
                } else {
                    seekToVal = ((timeSum - Long.parseLong(videoInfo.beginTime) + videoInfo.dayTime) * 1.0) / (Long.parseLong(videoInfo.endTime) - Long.parseLong(videoInfo.beginTime));
                }

                LogUtils.info(TAG, "   fileName2222   " + videoInfo.fileName);
                LogUtils.info(TAG, curTimeSpanSpan + "     " + curTimeSpanTodayStart);
                cardVideoView.playTFVideo(videoInfo, curTimeSpanSpan, curTimeSpanTodayStart, timeSum, filePosition);

                // Marks the file as requested and clears the playing name, so repeated calls for
                // it take the second branch until updateNowQueryName runs.
                setFilenameToPlayer(videoInfo.fileName);

            }
        } else {
            LogUtils.info(TAG, "   fileName555  ");
            // Clearing both names means the next match always takes the start-playback branch.
            nowPlayFileName = null;
            nowQueryFileName = null;
            if (videoList.size() > 0) {
                cardVideoView.showCoverSwipToPlay();
            } else {
                cardVideoView.showCoverNoneVideo();
            }
        }
    }

    public void accelerate(float speed) {

    }

    public void decelerate(float speed) {

    }

    public void restore(float speed) {

    }

    private void setFilenameToPlayer(String nowQueryFileName) {
        LogUtils.info(TAG, "   setFilenameToPlayer  " + nowQueryFileName);
        this.nowQueryFileName = nowQueryFileName;
        nowPlayFileName = null;
    }

    /**
     * Moves the requested file name over to the playing one, so later calls for that file seek
     * instead of restarting it; it does nothing when no file is pending.
     */
    public void updateNowQueryName() {
        if (nowQueryFileName != null) {
            nowPlayFileName = nowQueryFileName;
            nowQueryFileName = null;
        }
    }

    // 查询有录像的日期列表，用于日历控件
    public void queryMonthMain(String iotId, String yearMonth, String startTime, String endTime) throws JSONException {
        // The view is read once, before the asynchronous call, and the callback uses that
        // reference.
        CardVideoView cardVideoView = getMvpView();
        // Builds a device command asking for channel 0's recording dates between startTime and
        // endTime; the result fills in the calendar month named by yearMonth.
        JSONObject params = SettingUtils.getOctBaseData2("get_record_date_list");
        params.put("level", "Operator");
        JSONObject param = new JSONObject();
        param.put("channelid", 0);
        param.put("start_time", startTime);
        param.put("end_time", endTime);
        params.put("param", param);
        settingsModel.getDeviceMessage(iotId, params.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG, "queryMonthMain onFailure. " + e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "queryMonthMain  onResponse   " + ioTResponse.getData() + "    " + ioTResponse.getCode());
                // Only code 200 is parsed; failures are logged and the calendar is left unchanged.
                if (ioTResponse.getCode() == 200) {
                    QueryMonthCardEntity cardVideoEntity = new Gson().fromJson(ioTResponse.getData().toString(), QueryMonthCardEntity.class);
                    LogUtils.debug(TAG, "queryMonthMain onResponse success." + JSON.toJSONString(cardVideoEntity));
                    cardVideoView.addSimpleMonthInfoNew(yearMonth, cardVideoEntity.result.date_list);
                } else {
                    LogUtils.error(TAG, "queryMonthMain onResponse fail." + ioTResponse.getLocalizedMsg());
                }
            }
        });
    }
}
