/*
 * Presenter for a camera's event and album screen. Each public method sends one asynchronous
 * request through a device handle from IPCManager, LinkVisualAPI, a DownloadVideoHelper or a
 * SettingsModel, then parses a 200 reply with Gson or fastjson and reports the outcome to the
 * AlarmMessageView. The view is read with getMvpView() when a call starts and is captured by its
 * callback. Several methods take a CountDownLatch shared by a batch of parallel requests; each of
 * their callbacks counts it down once before it tells the view. Some callbacks post their work to
 * the main thread through AppExecutors, while others call the view straight from the SDK callback.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iotx.linkvisual.IPCManager;
import com.aliyun.iotx.linkvisual.linkvisualapi.LinkVisualAPI;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.SettingsModel;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageView;
import com.fenrotra.android.core.common.play.DownloadVideoCallback;
import com.fenrotra.android.core.common.play.DownloadVideoHelper;
import com.fenrotra.android.core.entity.DeleteEventByFileEntity;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DevEventStatisticsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;
import com.fenrotra.android.core.entity.QueryMonthCardEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.SettingUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;

/**
 * @desc function: 设备相册事件消息Presenter
 */
public class AlarmMessagePresenter extends BaseMvpPresenter<AlarmMessageView> {
    /**
     * Log tag passed to every log call in this presenter.
     */
    public String TAG = "AlarmMessagePresenter";

    /**
     * Created lazily on the first downloadEventVideo call and reused after that; detachView clears
     * its download executor list when it exists.
     */
    private DownloadVideoHelper downloadVideoHelper;

    /**
     * Used only by queryTFCardMonthVideo, to send the record-date command to the device.
     */
    private SettingsModel settingsModel = new SettingsModel();

    /**
     * 通过具体文件ID删除指定事件某段精彩视频
     *
     * @param iotId 设备Id
     * @param fileNames 要删除的视频对应的fileName, 每个fileName为event中某段视频的唯一标识, 可通过接口queryEventLst查询获取
     */
    public void deleteEventByFileName(final String iotId, List<String> fileNames) {
        // The view is read once here and captured by the callback, so the result goes to the view
        // that was attached when the request started.
        final AlarmMessageView mvpView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).deleteFile(fileNames, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mvpView.deleFileFailed(e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Log.i(TAG, ioTResponse.getCode() + "    deleteEventByFileName       " + ioTResponse.getData());
                // On 200 the data text is parsed with Gson, and only its deletedCount is passed
                // on; no latch is involved, so each call reports on its own.
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    DeleteEventByFileEntity deleteEventFileEntity = gson.fromJson(ioTResponse.getData().toString(), DeleteEventByFileEntity.class);
                    mvpView.deleFileSuccess(deleteEventFileEntity.deletedCount);
                } else {
                    // A non-200 reply passes the raw response data text, or the response message when
                    // there is no data, to the view as its failure message.
                    mvpView.deleFileFailed(ioTResponse.getData() != null ? ioTResponse.getData().toString() : ioTResponse.getMessage());
                }
            }
        });

    }


    /**
     * 通过eventId删除某一类事件,可通过eventId多选删除指定事件
     * IPC端需支持该功能
     *
     * @param iotId     设备Id
     * @param eventIds  要删除的事件的eventId数组,eventId可通过接口queryEventLst查询获取
     * @param countDown 当前条目的countDown
     */
    public void deleteEventId(final String iotId, List<String> eventIds, CountDownLatch countDown) {
        final AlarmMessageView mvpView = getMvpView();
        IPCManager.getInstance().getDevice(iotId).deleteEventId(eventIds, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                // The failure path is moved to the main thread, and the latch is counted down
                // before the view is told, so the view receives a count that already reflects this
                // request.
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countDown.countDown();
                        mvpView.deleEventFailed(countDown, iotId, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "deleteEventId onResponse: " + ioTResponse.getData());
                // Like the failure path, the response path counts down first on the main thread; a
                // non-200 code reports the response message together with iotId, which tells the
                // view which device failed.
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countDown.countDown();
                        if (ioTResponse.getCode() == 200) {
                            Gson gson = new Gson();
                            // The view gets the parsed entity together with the latch object
                            // itself, not a copy of its count.
                            DeleteEventIDEntity deleteEventIDEntity = gson.fromJson(ioTResponse.getData().toString(), DeleteEventIDEntity.class);
                            mvpView.deleEventSuccess(countDown, deleteEventIDEntity);
                        } else {
                            mvpView.deleEventFailed(countDown, iotId, ioTResponse.getMessage());
                        }
                    }
                });

            }
        });
    }


    /**
     * 通过具体Id查询图片URL地址
     *
     * @param iotId   设备Id
     * @param fileIds 要查询的图片对应的fileId, 每个fileId为主图或者apng文件的唯一标识, 可在事件json的picList对象中获取
     */
    public void getImageUrl(final String iotId, List<String> fileIds, final CountDownLatch countDown) {
        final AlarmMessageView mvpView = getMvpView();
        // Unlike deleteEventId, these callbacks do not hop to the main thread: the latch is
        // counted down and the view is called directly from the SDK callback.
        IPCManager.getInstance().getDevice(iotId).getDevPictureFileById(fileIds, 0, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                countDown.countDown();
                mvpView.getMainPicFailed(countDown, e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "getImageUrl onResponse " + ioTResponse.getCode());
                // If Gson throws on a 200 body, the count has already been reduced here, but the
                // view is not called for this reply.
                countDown.countDown();
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    MainPicEntity mainPicEntity = gson.fromJson(ioTResponse.getData().toString(), MainPicEntity.class);
                    mvpView.getMainPicSuccess(mainPicEntity, countDown);
                } else {
                    mvpView.getMainPicFailed(countDown, ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * 批量删除图片
     *
     * @param iotId     设备Id
     * @param fileIds   要删除的图片fileId列表
     * @param countDown 当前条目的countDown
     */
    public void deletePic(final String iotId, List<String> fileIds, final CountDownLatch countDown) {
        final AlarmMessageView mView = getMvpView();
        // Deletion uses the IPCManager batch call with the device id, not a device handle; both
        // callbacks count the latch down first and then report success or failure to the view with
        // no message.
        IPCManager.getInstance().batchDeleteDevPictureFile(iotId, fileIds, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                countDown.countDown();
                mView.onDeletePicFailed();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                countDown.countDown();
                LogUtils.info(TAG, "deletePic onResponse: " + ioTResponse.getData());
                if (ioTResponse.getCode() == 200) {

                    // A 200 reply whose data is null or blank is still treated as a failure,
                    // because there is no count to check.
                    if (ioTResponse.getData() == null || "".equals(ioTResponse.getData().toString().trim())) {
                        mView.onDeletePicFailed();
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(ioTResponse.getData().toString());
                    // The reply must carry deleteCount; a 200 reply without that key falls through
                    // to the failure call below.
                    if (jsonObject != null && jsonObject.containsKey("deleteCount")) {
                        int deleteCount = jsonObject.getIntValue("deleteCount");
                        // Any count from 1 up to the number of requested ids counts as success, so
                        // a partial delete is reported the same way as a full one. With 5 ids, a
                        // count of 5 or 3 gives success, while 0 or 6 gives failure.
                        if (deleteCount == fileIds.size()) {
                            mView.onDeletePicSuccess();
                        } else if (deleteCount <= fileIds.size() && deleteCount > 0) {
                            mView.onDeletePicSuccess();
                        } else {
                            mView.onDeletePicFailed();
                        }
                        return;
                    }
                    mView.onDeletePicFailed();
                } else {
                    // For non-200 replies the localized message is only logged; the view gets no
                    // text.
                    String lMsg = ioTResponse.getLocalizedMsg();
                    ioTResponse.getMessage();

                    mView.onDeletePicFailed();
                    LogUtils.error(TAG, "deletePic localizedMsg: " + lMsg);
                }

            }
        });

    }

    @Override
    public void detachView() {

        // The helper exists only after a download has started, hence the null check; its executor
        // list is cleared before the base class detaches the view.
        if (downloadVideoHelper != null) {
            downloadVideoHelper.clearDownloadExecutorList();
        }
        super.detachView();
    }

    /**
     * 通过fileName获取下载链接
     *
     * @param iotId    设备Id
     * @param fileName 获取文件信息的fileName, 可通过接口queryEventLst查询获取或者queryEventById查询获取
     */
    public void downloadEventVideo(String iotId, String fileName) {
        LogUtils.info(TAG, "downloadEventVideo fileName: " + Thread.currentThread().getName() + ", " + fileName);
        // Lazy creation means repeated downloads share one helper and its executor list.
        if (downloadVideoHelper == null) {
            downloadVideoHelper = new DownloadVideoHelper();
        }
        final AlarmMessageView mvpView = getMvpView();
        // Resolves the download link for the file name and reports it. The failure routes all end
        // in queryEventDownLoadUrlFailed: an IoT failure passes the exception message, and the
        // HTTP and download failures pass fixed texts.
        downloadVideoHelper.downloadVideoByFileName(iotId, fileName, new DownloadVideoCallback() {
            @Override
            public void onSuccess(EventDownloadEntity downloadEntity, String downloadUrl) {
                mvpView.queryEventDownLoadUrlSuccess(downloadEntity, downloadUrl);
            }

            @Override
            public void onIoTFailure(IoTRequest ioTRequest, Exception e) {
                mvpView.queryEventDownLoadUrlFailed(e.getMessage());
            }

            @Override
            public void onHttpFailed() {
                mvpView.queryEventDownLoadUrlFailed("onHttpFailed.");
            }

            @Override
            public void onDownloading(int percent) {

            }

            @Override
            public void onDownloadFailed() {
                mvpView.queryEventDownLoadUrlFailed("onDownloadFailed.");
            }
        });

    }

    /**
     * 通过eventId查询某个事件视频片段信息,包括用于下载或者播放的fileName
     *
     * @param iotId     设备Id
     * @param eventId   事件的唯一标识, 可通过接口queryEventLst查询获取
     * @param countDown 当前控制的countDown
     */
    public void getFileNameByEventId(final String iotId, String eventId, final CountDownLatch countDown) {
        final AlarmMessageView mvpView = getMvpView();
        // Returns the video segments of one event, including the file names that
        // downloadEventVideo and deleteEventByFileName take as input.
        IPCManager.getInstance().getDevice(iotId).queryVideoByEventId(eventId, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG, "getFileNameByEventId onFailure: " + ioTRequest.toString());
                countDown.countDown();
                mvpView.queryEventFileFailed(countDown, e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG, "getFileNameByEventId onResponse: " + ioTResponse.getCode() + ", " + ioTResponse.getData());
                // The latch is reduced before the code is checked, so every reply counts toward
                // the batch whether it succeeds or not.
                countDown.countDown();
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    QueryEventEntity queryEventEntity = gson.fromJson(ioTResponse.getData().toString(), QueryEventEntity.class);
                    // iotId is passed back so the view can tie the returned file list to its
                    // device.
                    mvpView.queryEventFile(iotId, queryEventEntity, countDown);
                } else {
                    mvpView.queryEventFileFailed(countDown, ioTResponse.getMessage());
                }
            }
        });
    }

    /**
     * 获取某个月，每天的录像状况。
     *
     * @param iotId     设备Id
     * @param date      年月
     */
    public void queryMonthVideo(final String iotId, final String date) {
        final AlarmMessageView mvpView = getMvpView();
        LogUtils.info(TAG,"queryMonthVideo  yearMonth    "+date);
        // Every occurrence of the str_year_month_line resource text is removed from date before it
        // is sent, but the view gets the unchanged date on success.
        IPCManager.getInstance().getDevice(iotId).queryMonthVideos(date.replace(getString(R.string.str_year_month_line), ""), new IoTCallback() {

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.error(TAG,"queryMonthVideo  onFailure    "+e.toString());
                mvpView.addSimpleMonthInfoFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"queryMonthVideo  onResponse  "+ioTResponse.getData()+"   "+ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    if(ioTResponse.getData() != null && !StringUtil.isNullOrEmpty(ioTResponse.getData().toString())){
                        Object onjData = ioTResponse.getData();
                        String recordFlags = null;
                        // Data may arrive as an org.json JSONObject, read with optString, or as
                        // another object whose string form is parsed with fastjson. With optString
                        // a missing key yields an empty string, which the flag check below
                        // rejects.
                        if(onjData instanceof org.json.JSONObject){
                            recordFlags = ((org.json.JSONObject)onjData).optString("recordFlags");
                        }else{
                            JSONObject  obj =JSON.parseObject(String.valueOf(onjData));
                            recordFlags = obj.getString("recordFlags");
                        }

                        // 每天一位，只接受由0和1组成的标记串
                        if(!StringUtil.isNullOrEmpty(recordFlags) && recordFlags.matches("[0-1]+")){
                            // Each character becomes one array entry for the view; for example
                            // "0110" gives the four flags '0', '1', '1', '0'.
                            mvpView.addSimpleMonthInfoSuccess(date,recordFlags.toCharArray());
                        }else {
                            mvpView.addSimpleMonthInfoFail();
                        }

                    } else {
                        mvpView.addSimpleMonthInfoFail();
                    }

                } else {
                    mvpView.addSimpleMonthInfoFail();
                }
            }
        });

    }
    /**
     * 获取TF卡月份的录像情况
     * @param iotId     设备Id
     * @param date      年月
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    public void queryTFCardMonthVideo(String iotId, final String date, String beginTime, String endTime) throws JSONException {
        final AlarmMessageView mvpView = getMvpView();
        // The request body starts from the object getOctBaseData2 returns for the
        // get_record_date_list command. It then gets a level of Operator and a param object with
        // channel 0 and the begin and end times as given. A failing put surfaces as the declared
        // JSONException before any request is sent.
        org.json.JSONObject jsonObject = SettingUtils.getOctBaseData2("get_record_date_list");
        jsonObject.put("level", "Operator");
        org.json.JSONObject object = new org.json.JSONObject();
        object.put("channelid", 0);
        object.put("start_time", beginTime);
        object.put("end_time", endTime);
        jsonObject.put("param", object);
        LogUtils.info(TAG, "queryTFCardMonthVideo jsonObject: " + jsonObject);
        settingsModel.getDeviceMessage(iotId, jsonObject.toString(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                mvpView.queryTFCardMonthVideoFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"queryTFCardMonthVideo  onResponse   "+ioTResponse.getData()+"    "+ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Gson gson = new Gson();
                    QueryMonthCardEntity queryMonthCardEntity = gson.fromJson(ioTResponse.getData().toString(), QueryMonthCardEntity.class);
                    // Only result.date_list is passed on, paired with the date the caller
                    // supplied.
                    mvpView.queryTFCardMonthVideoSuccess(date, queryMonthCardEntity.result.date_list);
                    return;
                }
                mvpView.queryTFCardMonthVideoFail();

            }
        });
    }


    /**
     * 根据事件类型查询事件消息列表
     *
     * @param startTime 开始时间，单位：ms，表示自1970年1月1日的毫秒数，一般为当日的零点
     * @param endTime   结束时间，单位：ms，表示自1970年1月1日的毫秒数，一般为当日的23点59分
     * @param iotId     调用对象的唯一标识
     * @param eventType 事件类型
     * @param start     从第多少项开始显示
     * @param pageSize  每次显示的数量
     */
    public void queryEvent(DeviceInfoNewBean.DataBean dataBean, long startTime, long endTime, String iotId, int eventType, int start, int pageSize) {
        final AlarmMessageView mvpView = getMvpView();
        LogUtils.info(TAG,"queryEvent iotId:"+iotId+" eventType: "+eventType+" start: "+start+"  pageSize  "+pageSize);
        // This overload has no latch: its failure path calls the view directly from the SDK
        // callback, while its response path is posted to the main thread.
        IPCManager.getInstance().getDevice(iotId).queryEventLst(startTime, endTime, eventType, start, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtils.info(TAG,"queryEvent onFailure: " + e.toString()+"ioTRequest: "+ioTRequest.toString());
                mvpView.queryEventFailed("");
            }


            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // A 200 body that parses but has no eventList is reported as a failure
                        // carrying the raw data text. A body Gson rejects is reported with an
                        // empty message, and so is any non-200 code other than 401.
                        if (ioTResponse.getCode() == 200) {
                            Gson gson = new Gson();
                            try {
                                QueryEventBean queryEvent = gson.fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                                LogUtils.info(TAG,"queryEvent onResponse success.");
                                if(queryEvent.eventList != null){
                                    mvpView.queryEventSuccess(dataBean,queryEvent);
                                }else{
                                    mvpView.queryEventFailed(ioTResponse.getData().toString());
                                }
                            } catch (JsonSyntaxException e) {
                                mvpView.queryEventFailed("");
                                e.printStackTrace();
                            }
                        } else if (ioTResponse.getCode() == 401) {
                            mvpView.doLogOut();
                        } else {
                            mvpView.queryEventFailed("");
                        }
                    }
                });
                // This log runs on the callback thread right after posting, so it may appear
                // before the posted handling has run.
                LogUtils.info(TAG, "queryEvent onResponse code: " + ioTResponse.getCode());
            }
        });
    }

    /**
     * 根据事件类型查询事件消息列表
     *
     * @param startTime 开始时间，单位：ms，表示自1970年1月1日的毫秒数，一般为当日的零点
     * @param endTime   结束时间，单位：ms，表示自1970年1月1日的毫秒数，一般为当日的23点59分
     * @param iotId     调用对象的唯一标识
     * @param eventType 事件类型
     * @param start     从第多少项开始显示
     * @param pageSize  每次显示的数量
     * @param countDown 计数归零时通知视图查询全部结束
     */
    public void queryEvent(final CountDownLatch countDown, DeviceInfoNewBean.DataBean dataBean, long startTime, long endTime, String iotId, int eventType, int start, int pageSize) {
        final AlarmMessageView mvpView = getMvpView();
        LogUtils.info(TAG,"queryEvent beginTime: "+startTime+" endTime: "+endTime);
        LogUtils.info(TAG,"queryEvent iotId: "+iotId+" eventType: "+eventType+" start: "+start+"  pageSize  "+pageSize);
        // Meant for batches: the caller sizes the latch to the number of parallel queries.
        // Whichever callback brings the latch to zero calls queryEventFinished after delivering
        // its own result; with a latch of 3, the third reply closes the batch, whether it succeeds
        // or fails.
        IPCManager.getInstance().getDevice(iotId).queryEventLst(startTime, endTime, eventType, start, pageSize, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countDown.countDown();
                        LogUtils.info(TAG,"queryEvent onFailure: " + e.toString()+"ioTRequest: "+ioTRequest.toString());
                        mvpView.queryEventFailed("");
                        if (countDown.getCount() == 0) {
                            mvpView.queryEventFinished();
                        }
                    }
                });
            }
            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                AppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        countDown.countDown();
                        LogUtils.debug(TAG,"queryEvent onResponse."+ioTResponse.getCode());
                        // Unlike the single-query overload, a non-200 code other than 401 sends no
                        // failure to the view here; it only counts toward the latch.
                        if (ioTResponse.getCode() == 200) {
                            Gson gson = new Gson();
                            try {
                                QueryEventBean queryEvent = gson.fromJson(ioTResponse.getData().toString(), QueryEventBean.class);
                                LogUtils.info(TAG,"queryEvent onResponse success.");
                                if(queryEvent.eventList != null){
                                    mvpView.queryEventSuccess(dataBean,queryEvent);
                                }else{
                                    mvpView.queryEventFailed(ioTResponse.getData().toString());
                                }
                            } catch (JsonSyntaxException e) {
                                mvpView.queryEventFailed("");
                                e.printStackTrace();
                            }

                        } else if (ioTResponse.getCode() == 401) {
                            mvpView.doLogOut();
                        }
                        // Checked after this reply has been handed to the view, so the finish call
                        // comes after the last reply's result. All these runnables run on the main
                        // thread, one after another.
                        if (countDown.getCount() == 0) {
                            mvpView.queryEventFinished();
                        }
                    }
                });
                LogUtils.info(TAG, "queryEvent onResponse code: " + ioTResponse.getCode());
            }
        });
    }

    /**
     * 获取IoT平台上指定的设备列表的DevEventStatistics信息
     *
     * @param iotIds          设备iotId数组
     * @param maxDayEventTips 查询天数，最多取7天
     */
    public void queryDevEventTips(final CountDownLatch countDown, List<String> iotIds, int maxDayEventTips) {
        LogUtils.info(TAG, "queryDevEventTips iotIds: " + iotIds.toString() + ", maxDayEventTips: " + maxDayEventTips);
        final AlarmMessageView mvpView = getMvpView();
        // The day count is capped at 7 before the call, so 10 becomes 7 and 3 stays 3.
        LinkVisualAPI.getInstance().queryDevEventStatistics(iotIds, Math.min(maxDayEventTips, 7), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                AppExecutors.mainThread().execute(() -> {
                    countDown.countDown();
                    LogUtils.info(TAG, "queryDevEventTips onFailure: " + e.toString() + "ioTRequest: " + ioTRequest.toString());
                    // On failure the finish check runs before queryDevEventStatisticsFail, whereas
                    // onResponse delivers its result first and checks the count afterwards.
                    if (countDown.getCount() == 0) {
                        mvpView.queryEventTipFinished();
                    }
                    mvpView.queryDevEventStatisticsFail();
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtils.info(TAG,"queryDevEventTips  onResponse  "+ioTResponse.getData()+"   "+ioTResponse.getCode());
                AppExecutors.mainThread().execute(() -> {
                    countDown.countDown();
                    if (ioTResponse.getCode() == 200) {
                        // The data text is parsed with fastjson as a JSON array into a list of
                        // DevEventStatisticsEntity. A 401 code logs the user out, and any other
                        // code reports failure.
                        List<DevEventStatisticsEntity> devInformations = JSON.parseArray(ioTResponse.getData().toString(),
                                DevEventStatisticsEntity.class);

                        mvpView.queryDevEventStatisticsSuccess(devInformations);
                    } else if (ioTResponse.getCode() == 401) {
                        mvpView.doLogOut();
                    } else {
                        mvpView.queryDevEventStatisticsFail();
                    }
                    if (countDown.getCount() == 0) {
                        mvpView.queryEventTipFinished();
                    }
                });
            }
        });
    }
}
