/*
 * Callbacks for an alarm message list that spans several devices: event statistics, per-device
 * event queries, event deletion, event files, download links, main pictures, picture and file
 * deletion, and monthly TF card video days. Per-device failures carry the devId, and download link
 * replies carry the eventId, so the view can match each reply to its request.
 */
package com.fenrotra.android.core.base.mvp.view;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DevEventStatisticsEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventDownloadEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.entity.QueryEventEntity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public interface AlarmMessageView extends BaseMvpView {

    void doLogOut();

    void queryDevEventStatisticsSuccess(List<DevEventStatisticsEntity> devEventStatisticsEntities);

    void queryDevEventStatisticsFail();

    void queryEventSuccess(DeviceInfoNewBean.DataBean devInfo, QueryEventBean queryEventBean);

    void queryEventFailed(String devId);

    void queryEventTipFinished();


    void queryEventFinished();

    /**
     * The deletion, event file and main picture callbacks pass back a CountDownLatch with the
     * result, on both success and failure. A view waiting on a batch can therefore count down once
     * for every reply, whatever its outcome.
     */
    void deleEventSuccess(CountDownLatch countDownLatch, DeleteEventIDEntity msg);

    void deleEventFailed(CountDownLatch countDownLatch, String devId, String eventIds);

    void queryEventFile(String devId, QueryEventEntity msg,CountDownLatch countDownLatch);

    void queryEventDownLoadUrlSuccess(EventDownloadEntity msg, String eventId);

    void queryEventDownLoadUrlFailed(String eventId);

    void queryEventFileFailed(CountDownLatch countDownLatch,String devId);

    void getMainPicSuccess(MainPicEntity msg, CountDownLatch countDownLatch);

    void getMainPicFailed(CountDownLatch countDownLatch, String devId);

    void deleFileSuccess(Integer msg);

    void deleFileFailed(String msg);

    void onDeletePicSuccess();

    void onDeletePicFailed();

    /**
     * Month video days come in two shapes, each keyed by a day string: a List of Integer through
     * queryTFCardMonthVideoSuccess, and a char array through addSimpleMonthInfoSuccess.
     */
    void queryTFCardMonthVideoSuccess(String day, List<Integer> monthDay);

    void queryTFCardMonthVideoFail();

    void addSimpleMonthInfoSuccess(String day, char[] monthDay);

    void addSimpleMonthInfoFail();
}
