/*
 * Shows one alarm opened from a push message: the JSON in the "message" extra is parsed, and
 * events for that device around the alarm time are queried through the presenter.
 * queryEventSuccess picks one event and asks the presenter for channel data. showViewNew picks the
 * device entry whose devNo equals the message's iotId and asks for cloud states. updateCloudState
 * stores the cloud status and draws the picture, description, time, group and device name. The
 * fields eventListBean, datum and getDatabean carry state between these callbacks, and the video
 * button opens the player only once getDatabean has been set.
 */
package com.fenrotra.android.core.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AlarmMessageNotifiPresenter;
import com.fenrotra.android.core.base.mvp.view.AlarmMessageNotifiView;
import com.fenrotra.android.core.common.view.NiceImageView;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.MessageEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.TimeUtils;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

import org.json.JSONException;

public class AlarmMessageNotifi_Activity extends BaseMvpMvpActivity<AlarmMessageNotifiPresenter, AlarmMessageNotifiView> implements AlarmMessageNotifiView {

    private static final String TAG = "AlarmMessageNotifi_Acti";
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

    /**
     * Parsed push payload; it stays null when the extra is missing or empty, and the later
     * callbacks read its ext fields.
     */
    private MessageEntity messageEntity;
    /**
     * Set true only in updateCloudState once a device entry was matched; it guards the video
     * button.
     */
    private boolean getDatabean = false;

    /**
     * Event chosen in queryEventSuccess; it is drawn on screen and passed to the player.
     */
    private QueryEventBean.EventListBean eventListBean = null;

    /**
     * Device entry matching the message's iotId, found in showViewNew; it stays null when no entry
     * matches, and updateCloudState then closes the screen.
     */
    private DeviceInfoNewBean.DataBean datum;
    private String body ="";

    @Override
    public void doLogOut() {
        // On success StartActivity is opened; a failed logout is ignored.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent mIntent = new Intent();
                mIntent.setClass(AlarmMessageNotifi_Activity.this, StartActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void onLogoutFailed(int i, String s) {

            }
        });
    }

    @Override
    public void doResume() {

    }

    @Override
    public AlarmMessageNotifiPresenter getPresenter() {
        // While no presenter exists, a new one is built on every call, and it is not stored here.
        if (presenter != null) {
            return presenter;
        }
        return new AlarmMessageNotifiPresenter( this);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_item;
    }

    @Override
    public void initParams(Bundle bundle) {
        // The extra holds the push body as JSON text; null or empty skips both parsing and the
        // event query.
        body = getIntent().getStringExtra("message");
        LogUtils.info(TAG, "   message  222  :   " + body);
        if (body != null && !body.isEmpty()){
            messageEntity = new Gson().fromJson(body, MessageEntity.class);
            // Example for the query below: with eventTimeUtc of 1,000,000 ms the window runs from
            // 950,000 to 1,010,000 for the message's iotId, with 0 and 50 as the last two
            // arguments.
            LogUtils.info(TAG, "   message  33333  :   " + TimeUtils.getToDay() +"     " + messageEntity.ext.eventTimeUtc + "    " + messageEntity.ext.eventTimestamp);
            // query events from 50 s before to 10 s after the alarm time
            presenter.queryEvent(messageEntity.ext.eventTimeUtc - 50 * 1000, (10 * 1000 + messageEntity.ext.eventTimeUtc),
                    messageEntity.ext.iotId, 0, 50);
        }
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("报警信息");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("NotifyTestFirstActivity", "   onDestory   ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("NotifyTestFirstActivity", "   onStop   ");
    }

    @Override
    public void queryEventSuccess(QueryEventBean queryEventBean) {
        LogUtils.info(TAG, "eventListBean  111    " + eventListBean);
        LogUtils.info(TAG, "eventListBean  222    " + queryEventBean.toString());
        // Falls back to the last event, or null for an empty list; the loop then replaces it with
        // the event whose eventId equals the message's. For events A, B, C and a message for B it
        // picks B, and for an unknown id it keeps C.
        eventListBean = queryEventBean.eventList.isEmpty() ? null : queryEventBean.eventList.get(queryEventBean.eventList.size() - 1);
        for (int i = 0; i < queryEventBean.eventList.size(); i++) {
            LogUtils.info(TAG, messageEntity.ext.eventId + "     " + queryEventBean.eventList.get(i).eventId);
            if (messageEntity.ext.eventId.equals(queryEventBean.eventList.get(i).eventId)) {
                eventListBean = queryEventBean.eventList.get(i);
                break;
            }
        }
        LogUtils.info(TAG, "eventListBean   2222   " + eventListBean);
        // The presenter's channel data request is made only when an event was chosen.
        if (eventListBean != null) {
            try {
                presenter.initChannelData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // No event in the window: go to MainActivity's message tab, as for an opened
            // notification. This activity is not finished here.
            startActivity(new Intent(AlarmMessageNotifi_Activity.this, MainActivity.class)
                    .putExtra("act_source", "notification_opened"));
        }
    }

    @Override
    public void queryEventFailed() {

    }

    @Override
    public void showViewNew(DeviceInfoNewBean s) {
        // Linear search by devNo where the first match wins; with no match, datum keeps its
        // earlier value.
        for (int i = 0; i < s.data.size(); i++) {
            if (s.data.get(i).devNo.equals(messageEntity.ext.iotId)) {
                datum = s.data.get(i);
                break;
            }
        }
        // Cloud states are requested even when no device matched; updateCloudState then handles
        // the missing entry.
        try {
            presenter.getCloudStates(messageEntity.ext.iotId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCloudState(DevCloudStateEntity stateEntity) {
        if (datum != null) {
            // Only the first state entry is used; an empty list leaves the cloud status unchanged.
            if (stateEntity.data.size() > 0) {
                datum.setCloudstatus(stateEntity.data.get(0).status);
            }
            // Set before the UI update and regardless of eventListBean, since only datum is
            // checked here.
            getDatabean = true;
            // runOnUiThread runs the block on the main thread, where the views may be touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (eventListBean != null) {
                        // Loads the event picture from its URL and shows the error image if
                        // loading fails.
                        Glide.with(AlarmMessageNotifi_Activity.this)
                                .load(eventListBean.eventPicUrl)
                                .error(R.mipmap.ic_image_error)
                                .into(iv_alarm_item_message);
                        tv_alarm_item_message.setText(eventListBean.eventDesc);
                        tv_alarm_item_time.setText(eventListBean.eventTime);
                        LogUtils.info(TAG, " updateCloudState  " + datum.groupName);
                        tv_alarm_group.setText(datum.groupName);
                        tv_alarm_device.setText("设备：" + datum.nickName.toString());
                    }
                }
            });
        }else {
            // No device entry matched the message, so the screen shows a message and closes.
            showToast("获取报警内容失败");
            finish();
        }
    }

    @Override
    public void updateFailed() {

    }

    @OnClick({R.id.tv_alarm_item_video,R.id.iv_back})
    public void onViewClicked(View clickView) {
        setConcurrenceClick(clickView);
        switch (clickView.getId()) {
            case R.id.iv_back:
                // Back opens StartActivity in a new task rather than only finishing this screen.
                Intent mIntent = new Intent(this, StartActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mIntent);
                break;
            case R.id.tv_alarm_item_video:
                // The player needs the device entry, so it opens only after updateCloudState has
                // set getDatabean.
                if (getDatabean){
                    Intent intent = new Intent(mContext, HhCameraPlayerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("queryEvent", eventListBean);
                    bundle.putSerializable("deviceItem", this.datum);
                    bundle.putSerializable("eventId", messageEntity.ext.eventId);
                    // eventTime is the message's UTC alarm time in milliseconds, not the chosen
                    // event's eventTime text.
                    bundle.putLong("eventTime", messageEntity.ext.eventTimeUtc);
                    bundle.putInt("position", 0);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else {
                    showToast("获取信息失败");
                }
                break;
        }
    }
}
