/*
 * Callbacks for the channel list. Many of them carry the TextView, ImageView or FrameLayout
 * widgets that the request was made for, so the view can update those widgets directly instead of
 * looking them up again. Generic failures go to onFailed, and session loss goes to doLogOut.
 */
package com.fenrotra.android.core.base.mvp.view;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotra.android.core.base.mvp.base.BaseMvpView;
import com.fenrotra.android.core.entity.CardInfoEntity;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;

import java.util.List;

public interface ChannelView extends BaseMvpView {

    /**
     * getInfoSuccess and onDeviceFailed both carry the channel bean, its TextView and a state int,
     * so success and failure land on the same widget.
     */
    void getInfoSuccess(DevInfoEntity msg, DeviceInfoNewBean.DataBean channelBean, TextView addDevTv, int state);

    void deleteSuccess();

    void onItemClick(DeviceInfoNewBean.DataBean channelBean, DeviceGroupListEntity.DataBean.DevGroupListBean device, int state);

    void onDeviceFailed(DeviceInfoNewBean.DataBean channelBean, TextView addDevTv, int state);

    void onFailed(String msg);

    /**
     * Success and failure both carry index and deviceId, so either reply can be matched to its
     * request.
     */
    void getMainPicSuccess(MainPicEntity msg, int index, String deviceId, ImageView ivMainPage);

    void getMainPicFailed(int index, String deviceId);

    void queryEventSuccess(QueryEventBean msg);

    void deleteForGroupSuccess();

    void getAlarmInfoSuccess(DeviceInfoNewBean.DataBean channelBean, EventTypeEntity msg, TextView addDevTv);

    void setAalarmSwitchSuccess(DeviceInfoNewBean.DataBean channelBean, TextView addDevTv);

    void doLogOut();

    /**
     * Main image replies carry the ipcDeviceId, the list of device ids, a position and the image
     * URL, along with the ImageView to fill.
     */
    void getMainAmageSuccess(String ipcDeviceId, List<String> deviceids, int position, String mainUrl,ImageView imageView);

    void getMainAmageFailed();

    /**
     * On success, card info hands over both click containers as well as the text label; on
     * failure, the view gets only the label and a message.
     */
    void getCardInfoSuccess(CardInfoEntity msg, TextView tv_card_info, FrameLayout fl_cloud_onclick, FrameLayout fl_card_onclick);

    void getCardInfoFailed(String msg,TextView tv_card_info) ;
}
