/*
 * Shows one alarm event for a device and lets the user delete it or save its picture. initParams
 * reads the device and the event from the launch Bundle, and initView fills the picture, group,
 * device name, event type and time from them, hiding the delete button when the device disallows
 * deletion. Both bottom buttons open a confirm dialog. On confirm, delete asks the presenter to
 * remove the event's picture and then the event, while download asks the presenter for the picture
 * list. Presenter callbacks either post a type-2 MessageEvent and finish after a deletion, or save
 * the first listed picture to a file.
 */
package com.fenrotra.android.core.activity.alarm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.entity.AlarmMessage;
import com.fenrotra.android.core.entity.DeleteEventIDEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.MainPicEntity;

import java.util.Collections;

import lib.common.app.base.core.mvp.presenter.AlarmDetailPresenter;
import lib.common.app.base.core.mvp.view.AlarmDetailView;
import lib.common.app.base.event.MessageEvent;
import lib.common.app.base.manager.DeviceManager;
import lib.common.app.base.manager.dialog.DialogUtils;
import lib.common.app.base.manager.image.ImageLoadHelper;
import lib.common.app.base.util.CollectionUtils;
import lib.common.app.base.util.FileUtils;
import lib.common.app.base.util.ResUtils;
import lib.common.app.base.util.log.Logger;

import org.greenrobot.eventbus.EventBus;

public class AlarmDetailActivity extends BaseMvpMvpActivity<AlarmDetailPresenter, AlarmDetailView> implements AlarmDetailView {
    /**
     * Kept in a field so the confirm listener can dismiss the very dialog it belongs to; replaced
     * on each button tap.
     */
    public Dialog confirmDialog;
    /**
     * 是否请求下载图片
     */
    public boolean downloadRequested;
    /**
     * Filled by AlarmDetailActivity_ViewBinding, which also routes clicks on btnLeft and btnRight
     * to onViewClicked.
     */
    @BindView(R.id.iv_picture)
    public AppCompatImageView ivPicture;
    @BindView(R.id.tv_group_name)
    public AppCompatTextView tvGroupName;
    @BindView(R.id.tv_dev_neck_name)
    public AppCompatTextView tvDevNeckName;
    @BindView(R.id.tv_alarm_type)
    public AppCompatTextView tvAlarmType;
    @BindView(R.id.tv_alarm_time)
    public AppCompatTextView tvAlarmTime;
    @BindView(R.id.btn_left)
    public LinearLayout btnLeft;
    @BindView(R.id.btn_right)
    public LinearLayout btnRight;
    @BindView(R.id.rl_bottom_menu)
    public RelativeLayout rlBottomMenu;
    /**
     * Both must be present in the launch Bundle: initView and the request methods dereference them
     * without null checks.
     */
    public AlarmMessage alarmMessage;
    public DeviceInfoNewBean.DataBean deviceBean;

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onShowError(String s) {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDownloadPicFail() {
        showToast(getString(R.string.str_download_pic_fail));
    }

    /**
     * 根据事件类型取文字
     */
    public final String getEventTypeName(int eventType) {
        // Any other type, such as 0 or 4, falls through and leaves the alarm type label blank.
        // Example: 3 gives str_event_human_shape, 2 gives str_event_pet.
        String text = "";
        if (eventType == 1) {
            text = getString(R.string.str_event_move);
        } else if (eventType == 3) {
            text = getString(R.string.str_event_human_shape);
        } else if (eventType == 2) {
            text = getString(R.string.str_event_pet);
        }
        return text;
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_alarm_detail;
    }

    @Override
    public void attachContext(Context context) {

    }

    @Override
    public void initParams(Bundle bundle) {
        // Bundle.get returns null for an absent key and the cast accepts null, so a missing extra
        // only shows up later when initView uses it.
        deviceBean = (DeviceInfoNewBean.DataBean) bundle.get("deviceItem");
        alarmMessage = (AlarmMessage) bundle.get("queryEvent");
        // The early return only skips the log line; alarmMessage is already assigned by then.
        if (null == deviceBean) {
            return;
        }
        Logger.info("AlarmDetailActivity", "initParams   dataBean  " + deviceBean);
    }

    @Override
    public void initView(View view) {
        setTitleText("");
        initTitleBar();
        setRightVisible(false);
        rlBottomMenu.setVisibility(View.VISIBLE);
        ImageLoadHelper.getInstance().loadImage(ivPicture, alarmMessage.getEvent().eventPicUrl, ResUtils.getDrawable(R.mipmap.ic_image_error));
        //group 名
        tvGroupName.setText(getString(R.string.str_dev_group_display, DeviceManager.getInstance().getDeviceGroup(deviceBean.devNo).groupName));
        //设备名
        tvDevNeckName.setText(getString(R.string.str_dev_name_display, deviceBean.getDeviceName()));
        // 类型名
        tvAlarmType.setText(getEventTypeName(alarmMessage.getEvent().eventType));
        //时间
        tvAlarmTime.setText(alarmMessage.getEvent().getFormattedTime());

        // canDelete controls only the right (delete) button; the left (download) button stays
        // visible for every device.
        if (!deviceBean.canDelete()) {
            btnRight.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btn_left falls through to btn_right so both buttons share the dialog code below.
            case R.id.btn_left:
            case R.id.btn_right:
                // One dialog serves both buttons: the message and the confirm action are chosen
                // from the clicked view's id, right meaning delete and left meaning download.
                confirmDialog = DialogUtils.createConfirmDialog(AlarmDetailActivity.this, getString(view.getId() == R.id.btn_right ? R.string.str_delete_msg_tip : R.string.str_download_msg_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // view is the clicked button captured from onViewClicked, so the listener
                        // still knows which button opened this dialog.
                        if (view.getId() == R.id.btn_right) {
                            // downloadPic sends deleteEventPictures for the event's picture id,
                            // then deleteEvent removes the event; the two requests are issued one
                            // after the other here.
                            downloadRequested = false;
                            //删除图片
                            downloadPic();
                            //删除事件
                            deleteEvent();

                        } else {
                            downloadRequested = true;
                            //取图片
                            requestMainPic();
                        }
                    }
                });
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the single event id in a one-element list for the presenter's list-taking delete.
     */
    public final void deleteEvent() {
        ((AlarmDetailPresenter) presenter).deleteEvents(deviceBean.devNo, Collections.singletonList(alarmMessage.getEvent().eventId));
    }

    /**
     * Asks the presenter to delete the listed pictures, here only this event's eventPicId; nothing
     * is downloaded by this method.
     */
    public final void downloadPic() {
        ((AlarmDetailPresenter) presenter).deleteEventPictures(deviceBean.devNo, Collections.singletonList(alarmMessage.getEvent().eventPicId));
    }

    /**
     * 请求图片信息
     */
    public final void requestMainPic() {
        ((AlarmDetailPresenter) presenter).getMainPic(deviceBean.devNo, Collections.singletonList(alarmMessage.getEvent().eventPicId));
    }

    @Override
    public AlarmDetailPresenter createPresenter() {
        // Returns the existing presenter when one is set, so repeated calls yield the same
        // instance; a new one is built only while presenter is null.
        return presenter != null ? (AlarmDetailPresenter) presenter : new AlarmDetailPresenter(this);
    }

    @Override
    public void onDeleteEventSuccess(DeleteEventIDEntity result) {
        Logger.error("AlarmDetailActivity", "deleEventSuccess ");
        MessageEvent event = new MessageEvent();
        // Posted on the default EventBus before finish so subscribers elsewhere can react to the
        // deletion as this screen closes.
        event.setType(2);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onGetMainPicSuccess(MainPicEntity mainPicEntity) {
        // A null entity or an empty pictureList only logs, with no toast to the user.
        if (mainPicEntity == null || CollectionUtils.isEmpty(mainPicEntity.pictureList)) {
            Logger.debug("AlarmDetailActivity", "getMainPicSuccess mainPicEntity null");
            return;
        }
        // Only the first picture in the list is saved, passing the device number along; the
        // success toast follows directly, and no result from downloadPicture is checked.
        FileUtils.downloadPicture(AlarmDetailActivity.this, mainPicEntity.pictureList.get(0).pictureUrl, deviceBean.devNo);
        showToast(getString(R.string.str_download_pic_success));
    }

}
