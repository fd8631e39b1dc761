/*
 * Shows one page of the device list and serves as the view that ChannelPresenter calls back into.
 * newInstance packs the group list, page position, full device list and cloud-state list into
 * arguments, which onFragmentFirstVisible reads to build the DeviceAdapter for that page. Later
 * presenter callbacks receive row widgets and update them on the main thread: the alarm icon, the
 * cloud-storage or 4G card label, and the cover image. adapterDevices and deviceInfoBeanList.data
 * hold the same device beans, and onUserEvent keeps both in step when an item is replaced. Delete
 * results are sent to other screens as sticky EventBus messages.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.main.adapter.DeviceAdapter;
import com.fenrotra.android.core.activity.player.HhCameraPlayerActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMVPLazyFragment;
import com.fenrotra.android.core.base.mvp.presenter.ChannelPresenter;
import com.fenrotra.android.core.base.mvp.view.ChannelView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.common.view.GlideUtil;
import com.fenrotra.android.core.common.view.SlideRecyclerView;
import com.fenrotra.android.core.entity.CardInfoEntity;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DevInfoEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.EventTypeEntity;
import com.fenrotra.android.core.entity.MainPicEntity;
import com.fenrotra.android.core.entity.QueryEventBean;
import com.fenrotra.android.core.event.CloudStateEvent;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.ipcview.utils.AnimationUtils;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelFragment extends BaseMVPLazyFragment<ChannelPresenter, ChannelView> implements ChannelView {
    private static final String TAG = "ChannelFragment";
    private SlideRecyclerView recyclerView;
    /**
     * Group list taken from the arguments; an empty devGroupList means no grouping, so the single
     * page shows every device.
     */
    private DeviceGroupListEntity.DataBean dataBean;
    private DeviceAdapter deviceAdapter;
    /**
     * Page index: 0 is the ungrouped page showing all devices, and any n greater than 0 maps to
     * devGroupList.get(n - 1).
     */
    private int position;
    private DeviceInfoNewBean deviceInfoBeanList;
    /**
     * Cloud-storage states, read by the index i that the presenter passes to getInfoSuccess and
     * onDeviceFailed.
     */
    private DevCloudStateEntity devCloudStateEntity;
    /**
     * The list the adapter displays. It is either the same list object as deviceInfoBeanList.data
     * or the filtered list of a grouped page, and onUserEvent writes through it by the adapter's
     * deviceIndex.
     */
    private List<DeviceInfoNewBean.DataBean> adapterDevices;

    /**
     * The method new instance.
     *
     * @param groupBean        the group bean
     * @param deviceInfoBean   the device info bean
     * @param cloudStateEntity the cloud state entity
     * @param position         the position
     * @return channel fragment
     */
    public static ChannelFragment newInstance(DeviceGroupListEntity.DataBean groupBean, DeviceInfoNewBean deviceInfoBean,
                                              DevCloudStateEntity cloudStateEntity, int position) {
        ChannelFragment fragment = new ChannelFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onFragmentFirstVisible; position is boxed to
        // an Integer and stored as a Serializable.
        bundle.putSerializable("group", groupBean);
        bundle.putSerializable("position", position);
        bundle.putSerializable("aldevice", deviceInfoBean);
        bundle.putSerializable("cloudstate", cloudStateEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getLogPrefix() {
        // The class-specific prefix is used only after onFragmentFirstVisible has read the device
        // list from the arguments; before that the base prefix applies.
        if (deviceInfoBeanList != null) {
            return TAG + ":";
        }
        return super.getLogPrefix();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // recyclerView_dev must exist in fragment_device_layout, the layout returned by
        // getLayoutId.
        recyclerView = (SlideRecyclerView) findViewById(R.id.recyclerView_dev);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataBean = (DeviceGroupListEntity.DataBean) getArguments().getSerializable("group");
        // The cast unboxes the value, so the "position" argument must be present.
        position = (Integer) getArguments().getSerializable("position");
        deviceInfoBeanList = (DeviceInfoNewBean) getArguments().getSerializable("aldevice");
        this.devCloudStateEntity = (DevCloudStateEntity) getArguments().getSerializable("cloudstate");

        // This log line dereferences dataBean and deviceInfoBeanList, so both arguments must be
        // non-null by this point.
        LogUtils.info(TAG, "onFragmentFirstVisible: devGroupList.size = " + dataBean.devGroupList.size()
                + "   deviceInfoBeanList size = " + deviceInfoBeanList.data.size() + "  position  " + position);

        List<DeviceInfoNewBean.DataBean> newDevice = new ArrayList<>();
        // Starts as the full list; only the grouped branch below replaces it with the filtered
        // list.
        adapterDevices = deviceInfoBeanList.data;
        // No groups configured: every device goes into one list, and the adapter receives no group
        // (null).
        if (dataBean.devGroupList.size() == 0) {
            //如果后台未设置分组，正常显示
            deviceAdapter = new DeviceAdapter(R.layout.fragment_channel, deviceInfoBeanList.data, null, mActivity, presenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(deviceAdapter);

        } else {
            //如果后台已设置分组，需进行判断
            if (position == 0) {
                //未分组
                deviceAdapter = new DeviceAdapter(R.layout.fragment_channel, deviceInfoBeanList.data, null, mActivity, presenter);
            } else {
                //已分组
                for (int i = 0; i < deviceInfoBeanList.data.size(); i++) {
                    // Keeps the devices whose devNo appears in the page's group, in their original
                    // order. Example: data [A,B,C] at position 2 uses devGroupList.get(1); if its
                    // devNoList holds the devNo of A and C, newDevice becomes [A,C].
                    if (dataBean.devGroupList.get(position - 1).devNoList.contains(deviceInfoBeanList.data.get(i).devNo)) {
                        newDevice.add(deviceInfoBeanList.data.get(i));
                    }
                }
                LogUtils.info(TAG, "onFragmentFirstVisible: newDevice = " + newDevice.toString());
                adapterDevices = newDevice;
                // A grouped page passes its group bean to the adapter; page 0 passes null, like
                // the ungrouped case.
                deviceAdapter = new DeviceAdapter(R.layout.fragment_channel, newDevice, dataBean.devGroupList.get(position - 1), mActivity, presenter);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(deviceAdapter);
        }
    }

    @Override
    public ChannelPresenter getPresenter() {
        // Reuses the existing presenter when there is one; otherwise a new one is built from the
        // current context.
        return (presenter != null) ? presenter : new ChannelPresenter(getContext());
    }

    @Override
    protected void onFragmentVisibilityChanged(boolean isVisibleToUser) {
        super.onFragmentVisibilityChanged(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        // Reapplies the stored list mode each time the page is shown, because it may have changed
        // while this page was hidden. This relies on deviceAdapter having been created in
        // onFragmentFirstVisible.
        deviceAdapter.switchListMode(UserInfoConfig.isSmallMode());

        /* 监听列表模式切换的结果 */
        getParentFragmentManager().setFragmentResultListener("mode_switch", this, (requestKey, result) -> {
            LogUtils.info(TAG, "requestKey..." + requestKey);
            if (!"mode_switch".equals(requestKey)) {
                return;
            }

            // If the result has no value for this key, the adapter switches to non-small mode
            // (false).
            boolean listModel = result.getBoolean("mode_switch", false);
            deviceAdapter.switchListMode(listModel);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_layout;
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    @Override
    public void getAlarmInfoSuccess(DeviceInfoNewBean.DataBean deviceBean, EventTypeEntity eventTypeBean, TextView alarmView) {
        // With no result, the row keeps its current alarm icon.
        if (eventTypeBean == null || eventTypeBean.result == null) {
            LogUtils.error(TAG, "getAlarmInfoSuccess eventTypeBean is null.");
            return;
        }
        AppExecutors.mainThread().execute(() -> {
            // Stores the flag on the bean, where setAalarmSwitchSuccess later reads it to choose
            // its icon.
            deviceBean.alarmSwitch = eventTypeBean.result.bEnable;

            // There are four choices: admins get colored icons and others get gray ones, each in
            // an enabled or disabled form. For example, an admin with bEnable true gets
            // ic_alarm_enable.
            Drawable alarmDrawable = AppResUtils.getSafeDrawable(deviceBean.isAdmin()
                    ? (eventTypeBean.result.bEnable ? R.drawable.ic_alarm_enable : R.drawable.ic_alarm_disable)
                    : (eventTypeBean.result.bEnable ? R.drawable.ic_alarm_enable_gray : R.drawable.ic_alarm_disable_gray));

            // The icon is placed in the top slot of the TextView.
            alarmView.setCompoundDrawables(null, alarmDrawable, null, null);
        });
    }

    @Override
    public void getInfoSuccess(DevInfoEntity devInfoEntity, DeviceInfoNewBean.DataBean item, TextView textView, int i) {
        // With no device info, the row's cloud label is hidden.
        if (devInfoEntity == null || devInfoEntity.result == null) {
            textView.setVisibility(View.GONE);
            LogUtils.error(TAG, "getInfoSuccess devInfoBean is null.");
            return;
        }

        // The label is shown and made clickable in both branches; a click opens the recharge page
        // for this device.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.info(TAG, "getInfoSuccess: devCloudStateBean = " + devInfoEntity.result.b4GSupport + ", " + item.devNo);

                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(v -> ActivityUtils.startRechargeH5Activity(mActivity, item));
                // For 4G devices this callback only logs the iccid and leaves the label text
                // unchanged; card status is set by getCardInfoSuccess.
                if (devInfoEntity.result.b4GSupport) {
                    LogUtils.info(TAG, "getInfoSuccess: devInfoBean.result._4G.iccid = " + devInfoEntity.result._4G.iccid);
                } else {
                    Drawable deviceCloudOpened = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_opening);
                    Drawable deviceCloudClose = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_un_open);
                    Drawable cloudExpired = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_expired);

                    // i must be a valid index into devCloudStateEntity.data. Status maps to text
                    // and icon as follows: 1 opened and 2 opening (both use the opening icon), 3
                    // not paid, 4 closed (both use the un-open icon), 5 expired, and any other
                    // value un-open.
                    if (ChannelFragment.this.devCloudStateEntity.data.get(i).status == 1) {
                        textView.setText(R.string.str_cloud_storage_opened);
                        textView.setCompoundDrawables(deviceCloudOpened, null, null, null);
                    } else if (ChannelFragment.this.devCloudStateEntity.data.get(i).status == 2) {
                        textView.setText(R.string.str_cloud_storage_opening);
                        textView.setCompoundDrawables(deviceCloudOpened, null, null, null);
                    } else if (ChannelFragment.this.devCloudStateEntity.data.get(i).status == 3) {
                        textView.setText(R.string.str_cloud_storage_not_paid);
                        textView.setCompoundDrawables(deviceCloudClose, null, null, null);
                    } else if (ChannelFragment.this.devCloudStateEntity.data.get(i).status == 4) {
                        textView.setText(R.string.str_cloud_storage_closed);
                        textView.setCompoundDrawables(deviceCloudClose, null, null, null);
                    } else if (ChannelFragment.this.devCloudStateEntity.data.get(i).status == 5) {
                        textView.setText(R.string.str_cloud_state_expired);
                        textView.setCompoundDrawables(cloudExpired, null, null, null);
                    } else {
                        textView.setText(R.string.str_cloud_state_un_open);
                        textView.setCompoundDrawables(deviceCloudClose, null, null, null);
                    }
                }
            }
        });
    }

    @Override
    public void getCardInfoSuccess(CardInfoEntity cloudPayBean, TextView view, FrameLayout vipLogo, FrameLayout unpaidLogo) {
        // A missing or blank cardStatus hides the label and the VIP logo; unpaidLogo is left as it
        // is.
        if (cloudPayBean == null || cloudPayBean.data == null || StringUtil.isNullOrEmpty(cloudPayBean.data.cardStatus)) {
            view.setVisibility(View.GONE);
            vipLogo.setVisibility(View.GONE);
            LogUtils.error(TAG, "getCardInfoSuccess cloudPayBean is null.");
            return;
        }

        AppExecutors.mainThread().execute(() -> {
            Drawable opened = AppResUtils.getSafeDrawable(R.drawable.ic_4g_open);
            Drawable unOpen = AppResUtils.getSafeDrawable(R.drawable.ic_4g_un_open);
            Drawable stopUse = AppResUtils.getSafeDrawable(R.drawable.ic_4g_stop_use);
            Drawable useUp = AppResUtils.getSafeDrawable(R.drawable.ic_4g_use_up);
            Drawable destroy = AppResUtils.getSafeDrawable(R.drawable.ic_4g_destroy);

            view.setVisibility(View.VISIBLE);
            // STOCK and any unknown status both show the un-open text and icon.
            switch (cloudPayBean.data.cardStatus) {
                case "USING":
                    view.setText(R.string.str_cloud_storage_opened);
                    view.setCompoundDrawables(opened, null, null, null);
                    break;
                case "STOP":
                    view.setText(R.string.str_4g_stop_use);
                    view.setCompoundDrawables(stopUse, null, null, null);
                    break;
                case "EXHAUSTED":
                    view.setText(R.string.str_4g_use_up);
                    view.setCompoundDrawables(useUp, null, null, null);
                    break;
                case "STOCK":
                    view.setText(R.string.str_cloud_state_un_open);
                    view.setCompoundDrawables(unOpen, null, null, null);
                    break;
                case "DESTROYED":
                    view.setText(R.string.str_4g_destroy);
                    view.setCompoundDrawables(destroy, null, null, null);
                    break;
                default:
                    view.setText(R.string.str_cloud_state_un_open);
                    view.setCompoundDrawables(unOpen, null, null, null);
                    break;
            }

            // The VIP logo is shown only for EXHAUSTED while the unpaid logo is not visible. For
            // example, EXHAUSTED with unpaidLogo GONE shows it, while USING hides it.
            if ("EXHAUSTED".equals(cloudPayBean.data.cardStatus) && unpaidLogo.getVisibility() != View.VISIBLE) {
                vipLogo.setVisibility(View.VISIBLE);
            } else {
                vipLogo.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getCardInfoFailed(String errMsg, TextView view) {
        LogUtils.error(TAG, "getCardInfoFailed " + errMsg);
    }

    @Override
    public void queryEventSuccess(QueryEventBean eventBean) {

    }

    @Override
    public void getMainPicSuccess(MainPicEntity mainPicBean, int code, String iotId, ImageView mainPage) {
        // When there are no pictures, the ImageView keeps whatever it already shows.
        if (mainPicBean == null || CollectionUtils.isNullOrEmpty(mainPicBean.pictureList)) {
            LogUtils.error(TAG, "getMainPicSuccess mainPicBean is null. " + code);
            return;
        }

        AppExecutors.mainThread().execute(() -> {
            // Only the first picture is used, with bg_default_dev as the placeholder.
            GlideUtil.getInstance().loadImage(mainPage, mainPicBean.pictureList.get(0).pictureUrl, R.drawable.bg_default_dev);
            /* 将图片下载保存到指定的目录 */
            GlideUtil.getInstance().downloadImg(mActivity, mainPicBean.pictureList.get(0).pictureUrl,
                    AppUtils.getScenePath(mainPicBean.pictureList.get(0).iotId), AppUtils.getSceneImgName());

            AnimationUtils.fadeLoad(mainPage);
        });
    }

    @Override
    public void getMainPicFailed(int code, String iotId) {
        LogUtils.error(TAG, "getMainPicFailed.");
    }

    /**
     * The method getMainAmageSuccess: callback for getting home images.
     *
     * @param pictureUrl url
     * @param iotIds     iotIds
     * @param code       code
     * @param iotId      iotId
     * @param mainPage   imageView
     */
    @Override
    public void getMainAmageSuccess(String pictureUrl, List<String> iotIds, int code, String iotId, ImageView mainPage) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // new Handler() is created inside the UI-thread runnable, so it uses the main
                // looper. After 1500 ms it passes the same arguments back to
                // presenter.getImageUrl.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getImageUrl(pictureUrl, iotIds, code, iotId, mainPage);
                    }
                }, 1500);
            }
        });

    }

    @Override
    public void getMainAmageFailed() {
        LogUtils.error(TAG, "getMainAmageFailed.");
    }

    @Override
    public void onDeviceFailed(DeviceInfoNewBean.DataBean deviceInfoBeanData, TextView textView, int i) {
        // Unlike getInfoSuccess, this checks both the entity and the index before reading
        // devCloudStateEntity.data.get(i).
        if (devCloudStateEntity == null || !CollectionUtils.isContainIndex(devCloudStateEntity.data, i)) {
            textView.setVisibility(View.GONE);
            LogUtils.error(TAG, "onDeviceFailed devCloudStateBean not contain index " + i);
            return;
        }

        mActivity.runOnUiThread(() -> {
            Drawable deviceCloudOpened = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_opening);
            Drawable deviceCloudClose = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_un_open);
            Drawable cloudExpired = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_expired);

            textView.setVisibility(View.VISIBLE);
            LogUtils.info(TAG, "onDeviceFailed devCloudStateBean.data.get(i).status  " + JSON.toJSONString(deviceInfoBeanData));
            // The status-to-label mapping is the same as in the non-4G branch of getInfoSuccess.
            if (devCloudStateEntity.data.get(i).status == 1) {
                textView.setText(R.string.str_cloud_storage_opened);
                textView.setCompoundDrawables(deviceCloudOpened, null, null, null);
            } else if (devCloudStateEntity.data.get(i).status == 2) {
                textView.setText(R.string.str_cloud_storage_opening);
                textView.setCompoundDrawables(deviceCloudOpened, null, null, null);
            } else if (devCloudStateEntity.data.get(i).status == 3) {
                textView.setText(R.string.str_cloud_storage_not_paid);
                textView.setCompoundDrawables(deviceCloudClose, null, null, null);
            } else if (devCloudStateEntity.data.get(i).status == 4) {
                textView.setText(R.string.str_cloud_storage_closed);
                textView.setCompoundDrawables(deviceCloudClose, null, null, null);
            } else if (devCloudStateEntity.data.get(i).status == 5) {
                textView.setText(R.string.str_cloud_state_expired);
                textView.setCompoundDrawables(cloudExpired, null, null, null);
            } else {
                textView.setText(R.string.str_cloud_state_un_open);
                textView.setCompoundDrawables(deviceCloudClose, null, null, null);
            }
            // The click target matches getInfoSuccess and opens the recharge page for this device.
            textView.setOnClickListener(v -> {
                ActivityUtils.startRechargeH5Activity(mActivity, deviceInfoBeanData);
            });
        });

    }

    @Override
    public void setAalarmSwitchSuccess(DeviceInfoNewBean.DataBean deviceInfoBeanData, TextView viewById) {
        AppExecutors.mainThread().execute(() -> {
            // Uses the alarmSwitch value already stored on the bean and always picks the colored
            // icons, whatever the user's admin status.
            Drawable drawable = AppResUtils.getSafeDrawable(deviceInfoBeanData.alarmSwitch ? R.drawable.ic_alarm_enable : R.drawable.ic_alarm_disable);

            viewById.setCompoundDrawables(null, drawable, null, null);
        });
    }

    @Override
    public void onFailed(String errMsg) {
        LogUtils.error(TAG, "onFailed. " + errMsg);
    }

    @Override
    public void onItemClick(DeviceInfoNewBean.DataBean deviceInfoBeanData, DeviceGroupListEntity.DataBean.DevGroupListBean devGroupListBean, int position) {
        // Opens the player with the device, its group (null on an ungrouped page) and the row
        // position, under the keys "deviceItem", "group" and "position".
        Intent intent = new Intent(mActivity, HhCameraPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("position", position);
        bundle.putSerializable("deviceItem", deviceInfoBeanData);
        bundle.putSerializable("group", devGroupListBean);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
        // When a layout manager is set, it is passed to LayoutManagerSaveStateConsumer.INSTANCE.
        Optional.ofNullable(recyclerView.getLayoutManager())
                .ifPresent(LayoutManagerSaveStateConsumer.INSTANCE);
    }

    @Override
    public void deleteSuccess() {
        LogUtils.info(TAG, "deleteSuccess.");
        // Both delete callbacks post the same sticky MsgEvent with tag 1. Because the event is
        // sticky, a subscriber that registers later still receives the latest one.
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
    }

    @Override
    public void deleteForGroupSuccess() {
        LogUtils.info(TAG, "deleteForGroupSuccess.");
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        EventBus.getDefault().postSticky(msgEvent);
    }

    @Override
    public void doLogOut() {
        // Success and failure do the same thing: return to StartActivity with clear-top and
        // single-top flags and finish MainActivity, so a failed logout still leaves the main
        // screen.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int code, String errorMsg) {
                Intent intent = new Intent(mActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed fragment no longer receives
        // CloudStateEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the adapter and lists can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(CloudStateEvent event) {
        switch (event.getMsgTag()) {
            case CloudStateEvent.MSG_EVENT_UPDATE_EVENT_STATE:
                // An event-state update is only logged on this page.
                LogUtils.info(TAG, "onUserEvent queryEventBeans = " + event.getQueryEventBeans().toString());
                break;
            case CloudStateEvent.MSG_EVENT_UPDATE_MAIN_POP:
                if (deviceAdapter == null || adapterDevices == null) {
                    break;
                }
                LogUtils.info(TAG, "onUserEvent MSG_EVENT_UPDATE_MAIN_POP = " + deviceAdapter.deviceIndex);
                DeviceInfoNewBean.DataBean deviceInfoBeanData = event.getItem();
                LogUtils.info(TAG, "onUserEvent MSG_EVENT_UPDATE_MAIN_POP = " + deviceInfoBeanData.toString());
                // Replaces the row at the adapter's deviceIndex in the displayed list and also
                // updates the full list, found by the old object. Example: on a grouped page [A,C]
                // with deviceIndex 1, C becomes C'; in the full list [A,B,C], indexOf(C) is 2,
                // which gives [A,B,C']. When both are the same list, the first set has already
                // made the change.
                DeviceInfoNewBean.DataBean oldDevice = adapterDevices.set(deviceAdapter.deviceIndex, deviceInfoBeanData);
                int fullIndex = deviceInfoBeanList.data.indexOf(oldDevice);
                if (fullIndex >= 0) {
                    deviceInfoBeanList.data.set(fullIndex, deviceInfoBeanData);
                }
                if (deviceAdapter != null) {
                    // Redraws only the changed row instead of the whole list.
                    deviceAdapter.notifyItemChanged(deviceAdapter.deviceIndex);
                }
                break;
            default:
                break;
        }
    }
}
