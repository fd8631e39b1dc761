/*
 * Binds one row per device in a list, with a large and a small layout both present in each row and
 * shown according to the isSmallMode flag. BaseQuickAdapter calls convert for each row, which
 * filters rows by the optional devGroup and hands the rest to extracted. extracted fills the views
 * through a fresh ViewHolder and wires click handlers that either open activities or hand the
 * device to ChannelPresenter for deletion, alarm, picture, card-info and play requests. A long
 * press builds a popup shade over the row whose delete button goes to the presenter. Handlers
 * share the data list by adapter position, and the popup is kept in one field reused across rows.
 */
package com.fenrotra.android.core.activity.main.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.alarm.AlarmMessageActivity;
import com.fenrotra.android.core.activity.alarm.AlarmMessageItemActivity;
import com.fenrotra.android.core.activity.device.DevShareMainActivity;
import com.fenrotra.android.core.activity.setting.SettingActivity;
import com.fenrotra.android.core.base.mvp.presenter.ChannelPresenter;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.netlib.config.UserInfoConfig;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.AppUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.SuperFileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Each bound row keeps both layout subtrees and toggles their visibility, so a mode switch needs
 * only a rebind, not new item views.
 */
public class DeviceAdapter extends BaseQuickAdapter<DeviceInfoNewBean.DataBean, BaseViewHolder> {

    /**
     * The same list given to the base adapter; several handlers re-read their row from it by
     * current adapter position instead of using the captured item.
     */
    private List<DeviceInfoNewBean.DataBean> data;
    /**
     * When non-null, decides in convert which rows are bound, and is passed unchanged to the alarm
     * message screens.
     */
    private DeviceGroupListEntity.DataBean.DevGroupListBean devGroup;
    /**
     * Only used to build the popup's background drawable.
     */
    private Resources mResources;
    /**
     * Starts true and is only changed through setLoading; reported by the isLoading override.
     */
    private boolean isLoading = true;

    //编辑删除遮罩框
    private PopupWindow mDelShadeLargeWindow;
    /**
     * Receives deletion, alarm switching, alarm info, picture, card info and play requests from
     * the row handlers.
     */
    private ChannelPresenter presenter;
    /**
     * Read from UserInfoConfig once at construction, then changed only by switchListMode; picks
     * the visible subtree and which ImageViews get the cover images.
     */
    private boolean isSmallMode;
    public int deviceIndex;

    /**
     * The activity is used only for its Resources; the views later use the base adapter's
     * mContext.
     */
    public DeviceAdapter(int layoutResId, @Nullable List<DeviceInfoNewBean.DataBean> data,
                         DeviceGroupListEntity.DataBean.DevGroupListBean devGroup, FragmentActivity activity
            , ChannelPresenter presenter) {
        super(layoutResId, data);
        this.data = data;
        this.devGroup = devGroup;
        this.mResources = activity.getResources();
        this.presenter = presenter;
        isSmallMode = UserInfoConfig.isSmallMode();

    }

    /**
     * Inflates the shade layout and sizes the popup to the anchor's current width and height, so
     * it must be built after the anchor is laid out (a zero-size anchor gives a zero-size popup).
     * Tapping the shade only closes it; tapping the delete icon closes it and then asks the
     * presenter to delete the device captured at build time.
     */
    private PopupWindow buildDelShadeWindow(View anchorView, DeviceInfoNewBean.DataBean device) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_del_shade_large, null);
        // 点击遮罩关闭
        view.findViewById(R.id.flyt_del_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDelShadeLargeWindow();
            }
        });
        // 删除
        view.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("YBLLLDATADELETE", "   item    " + device.toString());
                closeDelShadeLargeWindow();
                // The device comes from the closure, so the row deleted is the one long-pressed
                // even if the list has shifted since.
                presenter.deleteDevice(device);
            }
        });
        PopupWindow popupWindow = new PopupWindow(view, anchorView.getWidth(), anchorView.getHeight());
        // Focusable plus a non-null background and outside-touchable lets a touch outside the
        // popup or the back key dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mResources));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Acts only on the window currently held in the field and does nothing when none was built or
     * it is already hidden.
     */
    private void closeDelShadeLargeWindow() {
        if (mDelShadeLargeWindow != null && mDelShadeLargeWindow.isShowing()) {
            mDelShadeLargeWindow.dismiss();
        }
    }

    /**
     * Overrides the base adapter's loading state with this adapter's own flag.
     */
    @Override
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * The flag is stored even for an empty list, so the next bind uses it. The refresh is skipped
     * when there are no rows to redraw or the mode is unchanged.
     */
    public void switchListMode(boolean isSmallMode) {
        if (this.isSmallMode == isSmallMode) {
            return;
        }
        this.isSmallMode = isSmallMode;
        if (CollectionUtils.isNullOrEmpty(data)) {
            return;
        }
        notifyDataSetChanged();
    }


    /**
     * Three cases: with devGroup null every row is bound; with devNoList holding "A" a row for
     * devNo "B" is not bound and keeps whatever its views last showed; with an empty devNoList
     * extracted receives null and binds nothing. devNoList must be non-null whenever devGroup is
     * set.
     */
    @SuppressLint({"CheckResult", "SuspiciousIndentation"})
    @Override
    protected void convert(@NonNull BaseViewHolder helper,DeviceInfoNewBean.DataBean item) {
        if (devGroup != null) {
            if (devGroup.devNoList.size() > 0) {
                if (devGroup.devNoList.contains(item.devNo)) {
                    extracted(helper, item);
                }
            } else {
                extracted(helper, null);
            }


        } else {
            extracted(helper,item);
        }

    }

    /**
     * Creates a ViewHolder and repeats all view lookups on every bind; a null item returns without
     * touching the row.
     */
    @SuppressLint("ResourceAsColor")
    private void extracted(@NonNull BaseViewHolder helper, DeviceInfoNewBean.DataBean item) {
        if (item != null) {
            ViewHolder viewHolder = new ViewHolder(helper);
            viewHolder.binView();
            // Only the container for the current mode is visible, and the second channel view
            // inside it is shown only for multi-channel devices.
            if (isSmallMode){
                viewHolder.llModeLarge.setVisibility(View.GONE);
                viewHolder.rlModeSmall.setVisibility(View.VISIBLE);
                if (item.isMultiChannel()){
                    viewHolder.smallRlPlayViewSecond.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.smallRlPlayViewSecond.setVisibility(View.GONE);
                }
            }else {
                viewHolder.llModeLarge.setVisibility(View.VISIBLE);
                viewHolder.rlModeSmall.setVisibility(View.GONE);
                if (item.isMultiChannel()){
                    viewHolder.rlPlayViewSecond.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.rlPlayViewSecond.setVisibility(View.GONE);
                }
            }
            // Both the large and small views are updated whatever the mode, so the hidden subtree
            // is already correct when the mode changes.
            if (item.isOnline()) {
                viewHolder.ivDevState.setImageResource(R.drawable.ic_dev_online);
                viewHolder.ivPlay.setVisibility(View.VISIBLE);
                viewHolder.flOffline.setVisibility(View.GONE);

                viewHolder.smallIvPlay.setVisibility(View.VISIBLE);
                viewHolder.smallRlOffline.setVisibility(View.GONE);
                viewHolder.smallTvOnlineState.setText(R.string.str_dev_online);
                viewHolder.smallTvOnlineState.setTextColor(AppResUtils.getColor(R.color.text_color_11));
                // setCompoundDrawables draws a drawable only with the bounds it already has,
                // unlike setCompoundDrawablesWithIntrinsicBounds.
                viewHolder.smallTvOnlineState.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_point_green),null,null,null);
            } else {
                viewHolder.ivDevState.setImageResource(R.drawable.ic_dev_offline);
                viewHolder.ivPlay.setVisibility(View.GONE);
                viewHolder.flOffline.setVisibility(View.VISIBLE);

                viewHolder.smallIvPlay.setVisibility(View.GONE);
                viewHolder.smallRlOffline.setVisibility(View.VISIBLE);
                viewHolder.smallTvOnlineState.setText(R.string.str_dev_offline);
                viewHolder.smallTvOnlineState.setTextColor(AppResUtils.getColor(R.color.text_color_12));
                viewHolder.smallTvOnlineState.setCompoundDrawables(AppResUtils.getSafeDrawable(R.drawable.ic_point_grey),null,null,null);
            }

            // For an admin the card-share label is hidden and the share-state label shows only if
            // someone has the device shared; for other users both labels show the sharing text and
            // the alarm and share icons are greyed.
            if (item.isAdmin()) {
                helper.getView(R.id.tv_card_share).setVisibility(View.GONE);
                if (CollectionUtils.isNullOrEmpty(item.shareUserList)) {
                    viewHolder.tvShareState.setVisibility(View.GONE);
                } else {
                    viewHolder.tvShareState.setVisibility(View.VISIBLE);
                    viewHolder.tvShareState.setText(R.string.str_from_shared);
                }
                // The alarm icon is the enabled one only while the device is online; offline it is
                // always the grey disabled icon.
                Drawable alarmTop = item.isOnline() ? AppResUtils.getSafeDrawable(R.drawable.ic_alarm_enable)
                        : AppResUtils.getSafeDrawable(R.drawable.ic_alarm_disable_gray);
                // 报警离线屏蔽
                viewHolder.tvAlarmSwitch.setCompoundDrawables(null, alarmTop, null, null);
                viewHolder.tvDevShare.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_dev_share), null, null);
            } else {
                viewHolder.tvShareState.setVisibility(View.VISIBLE);
                viewHolder.tvShareState.setText(R.string.str_from_sharing);
                helper.getView(R.id.tv_card_share).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_card_share, R.string.str_from_sharing);
                Drawable alarmTop = item.isOnline() ? AppResUtils.getSafeDrawable(R.drawable.ic_alarm_enable_gray)
                        : AppResUtils.getSafeDrawable(R.drawable.ic_alarm_disable_gray);
                // 报警离线屏蔽
                viewHolder.tvAlarmSwitch.setCompoundDrawables(null, alarmTop, null, null);
                viewHolder.tvDevShare.setCompoundDrawables(null, AppResUtils.getSafeDrawable(R.drawable.ic_unable_share), null, null);
            }

            viewHolder.tvOfflineHelp.setOnClickListener(v -> {
                // Each handler first asks ActivityUtils.isFastClick and ignores the tap when it
                // returns true, so rapid repeat taps do not open a screen twice.
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                // 离线帮助页面
                ActivityUtils.startH5PayActivity(mContext, "issue");
            });
            viewHolder.tvToBuy.setOnClickListener(v -> {
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                // 购买流量包
                ActivityUtils.startRechargeH5Activity(mContext, item);
            });

            // The listener is set for every row but acts only for admins, matching the greyed
            // share icon for other users.
            viewHolder.tvDevShare.setOnClickListener(v -> {
                if (item.isAdmin()) {
                    if (ActivityUtils.isFastClick()) {
                        return;
                    }
                    Intent mIntent = new Intent(mContext, DevShareMainActivity.class);
                    mIntent.putExtra("device", item);
                    // The cast requires the runtime list to be Serializable; otherwise it throws
                    // when tapped.
                    mIntent.putExtra("sharedevice", (Serializable) item.shareUserList);
                    mContext.startActivity(mIntent);
                }
            });

            viewHolder.tvDevNo.setText(item.devNo);
            viewHolder.tvNikeName.setText(item.nickName);
            viewHolder.smallTvDevName.setText(item.nickName);

            //设置
            viewHolder.tvDevSetting.setOnClickListener(v -> {
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                // The device extra is re-read from data at the position the row has when clicked,
                // while the group is looked up by devNo from DataManager.
                Intent mIntent = new Intent(mContext, SettingActivity.class);
                mIntent.putExtra("device", data.get(helper.getAbsoluteAdapterPosition()));
                mIntent.putExtra("group", DataManager.getInstance().getDevGroup(item.devNo));
                mContext.startActivity(mIntent);
            });
            // 报警通知
            viewHolder.tvAlarmSwitch.setOnClickListener(v -> {
                // The switch reacts only for an online admin device; everyone else sees the icon
                // but taps do nothing.
                if (item.isAdmin && item.isOnline()) {
                    if (ActivityUtils.isFastClick()) {
                        return;
                    }
                    presenter.setAlarmSwitch(item, viewHolder.tvAlarmSwitch);
                }
            });
            // Alarm info is requested on every bind, so scrolling a row back into view asks the
            // presenter again.
            presenter.getAlarmInfo(item, viewHolder.tvAlarmSwitch);
            // In large mode the cover views are found by id from itemView rather than from the
            // ViewHolder.
            ImageView ivMainImg = isSmallMode ? viewHolder.smallIvBgMainImage : helper.itemView.findViewById(R.id.bg_main_iv_image);
            ImageView ivRfMainImg = isSmallMode ? viewHolder.smallIvRfMainImage : helper.itemView.findViewById(R.id.rf_main_iv_image);
            ImageView ivPlayViewSecond = isSmallMode ? viewHolder.smallIvPlayViewSecond : viewHolder.ivPlayViewSecond;
            // The cover key is the first channel's chnNo for a multi-channel device, else devNo; a
            // multi-channel device must have at least one entry in chns.
            String cover;
            String path = "";
            if (item.isMultiChannel()){
                cover = item.chns.get(0).chnNo;

            }else {
                cover = item.devNo;
            }
                // Only the first entry of the device's scene folder is used; with no files the
                // default image is shown and path stays "", which is what the presenter then
                // receives.
                File[] fileNow = SuperFileUtils.getAllFiles(AppUtils.getScenePath(cover));


                if (fileNow.length > 0) {
                    path = fileNow[0].getPath();
                    Glide.with(mContext)
                            .load(path)
                            .centerCrop()
                            .error(R.drawable.bg_default_dev)
                            .into(ivMainImg);
                } else {
                    ivMainImg.setImageResource(R.drawable.bg_default_dev);
                }


            // Passes the cover key, the current position and the local path (possibly empty) so
            // the presenter can fill the second main image.
            presenter.getPictureTrigger(cover, helper.getAbsoluteAdapterPosition(), path, ivRfMainImg);
            // The second channel is handled only when there are at least two channels; a
            // multi-channel device with one channel shows the empty second view with no image set.
            if (item.isMultiChannel()&&item.chns.size()>1){
                File[] fileNows = SuperFileUtils.getAllFiles(AppUtils.getScenePath(item.chns.get(1).chnNo));

                if (fileNows.length > 0) {
                    path = fileNows[0].getPath();
                    Glide.with(mContext)
                            .load(path)
                            .centerCrop()
                            .error(R.drawable.bg_default_dev)
                            .into(ivPlayViewSecond);
                } else {
                    // Resetting path keeps the first channel's file path from being sent to the
                    // presenter for the second channel.
                    path = "";
                    ivPlayViewSecond.setImageResource(R.drawable.bg_default_dev);
                }
                presenter.getPictureTrigger(item.chns.get(1).chnNo,helper.getAbsoluteAdapterPosition(),path,ivPlayViewSecond);
            }

            // 云存储信息
            TextView tvCloud = helper.getView(R.id.tv_cloud);
            tvCloud.setOnClickListener(v -> {
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                ActivityUtils.startRechargeH5Activity(mContext, item);
            });

            // Cloud-storage devices show their status only to admins; otherwise a cellular device
            // with a card id lets the presenter fill the label and the used-up and offline frames;
            // all other devices hide the label.
            if (item.isSupportCloudStorage()) {
                if (item.isAdmin()) {
                    fullCloudState(tvCloud, item.cloudstatus);
                } else {
                    tvCloud.setVisibility(View.GONE);
                }

            } else if (item.isSupportCellularNetwork() && !StringUtil.isNullOrEmpty(item.cardId)) {
                // 流量卡信息查询
                presenter.getCardInfo(item, tvCloud, viewHolder.fl4gUseUp, viewHolder.flOffline);
            } else {
                tvCloud.setVisibility(View.GONE);
            }
            //设备点击
            helper.getView(R.id.fl_device).setOnClickListener(v -> {
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                if (!item.isOnline()) {
                    // 离线时打开帮助页面
                    ActivityUtils.startH5PayActivity(mContext, "issue");
                    return;
                }
                presenter.doOnClick(item, DataManager.getInstance().getDevGroup(item.devNo), helper.getAbsoluteAdapterPosition());
            });

            // The small-mode image repeats the large-mode tap logic so both layouts behave alike.
            viewHolder.smallRlImgBg.setOnClickListener(v -> {
                if (ActivityUtils.isFastClick()) {
                    return;
                }
                if (!item.isOnline()) {
                    // 离线时打开帮助页面
                    ActivityUtils.startH5PayActivity(mContext, "issue");
                    return;
                }
                presenter.doOnClick(item, DataManager.getInstance().getDevGroup(item.devNo), helper.getAbsoluteAdapterPosition());
            });

            //设备长按点击
            View flDev = helper.getView(R.id.fl_device);
            // A new shade window replaces the field on each long press. Returning true consumes the
            // long press, so no click follows it.
            flDev.setOnLongClickListener(v -> {
                mDelShadeLargeWindow = buildDelShadeWindow(flDev, item);
                showDelShadeLargeWindow(flDev);
                return true;
            });
            // 为昵称赋值
            if (item.user != null) {
                if (!item.user.toString().isEmpty()) {
                    helper.setText(R.id.device_new_nikename, item.user.toString());
                } else {
                    helper.setText(R.id.device_new_nikename, item.nickName);
                }
            } else {
                helper.setText(R.id.device_new_nikename, item.nickName);
            }
            //gridView中展示最近告警数据
            GridView event = helper.getView(R.id.gv_query_event);
            // The event panel is shown only for 1 to 4 events: with 3 events the grid gets a new
            // adapter, with 0 or 5 the panel is hidden and the grid keeps its previous adapter.
            if (data.get(helper.getAbsoluteAdapterPosition()).queryEventBean != null) {
                if (data.get(helper.getAbsoluteAdapterPosition()).queryEventBean.eventList.size() <= 4 && data.get(helper.getAbsoluteAdapterPosition()).queryEventBean.eventList.size() > 0) {
                    helper.getView(R.id.device_panel_new_name).setVisibility(View.VISIBLE);
                    QueryEventItemAdapter eventItemAdapter = new QueryEventItemAdapter(mContext);
                    eventItemAdapter.setData((data.get(helper.getAbsoluteAdapterPosition()).queryEventBean.eventList));
                    event.setAdapter(eventItemAdapter);
                } else {
                    helper.getView(R.id.device_panel_new_name).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.device_panel_new_name).setVisibility(View.GONE);
            }
            //girdView的item的点击事件
            event.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, AlarmMessageItemActivity.class);

                    Bundle bundle = new Bundle();
                    //item对应的设备
                    bundle.putSerializable("deviceItem", item);
                    //设备相关的group
                    bundle.putSerializable("group", devGroup);
                    //gridview对应的eventList中的Item
                    bundle.putSerializable("queryEvent", data.get(helper.getAbsoluteAdapterPosition()).queryEventBean.eventList.get(position));
                    //gridview的item的索引值
                    bundle.putInt("position", position);

                    intent.putExtras(bundle);

                    mContext.startActivity(intent);
                }
            });

            // The openCloud extra is true only when the label text equals that literal exactly;
            // any other text, including text set by the presenter for card info, gives false.
            helper.getView(R.id.rl_query_more).setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AlarmMessageActivity.class);
                intent.putExtra("deviceItem", item);
                if (tvCloud.getText().equals("已开通")) {
                    intent.putExtra("openCloud", true);
                } else {
                    intent.putExtra("openCloud", false);
                }
                intent.putExtra("group", devGroup);
                mContext.startActivity(intent);
            });

            // Same navigation as the "more" row, with the same openCloud test on the label text.
            viewHolder.tvDevEvent.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, AlarmMessageActivity.class);
                intent.putExtra("deviceItem", item);
                if (tvCloud.getText().equals("已开通")) {
                    intent.putExtra("openCloud", true);
                } else {
                    intent.putExtra("openCloud", false);
                }
                intent.putExtra("group", devGroup);
                mContext.startActivity(intent);
            });
        }
    }

    /**
     * Returns the entry whose devNo matches the device, or a new empty bean for a null or empty
     * response, a null device or no match, so the result is never null.
     */
    private DevCloudStateEntity.DataBean findDevCloudState(DevCloudStateEntity data, DeviceInfoNewBean.DataBean devDetail) {
        if (data == null || CollectionUtils.isNullOrEmpty(data.data) || devDetail == null) {
            return new DevCloudStateEntity.DataBean();
        }
        for (DevCloudStateEntity.DataBean bean : data.data) {
            if (!bean.devNo.equals(devDetail.devNo)) {
                continue;
            }
            return bean;
        }
        return new DevCloudStateEntity.DataBean();
    }

    // 填充云存储状态
    private void fullCloudState(TextView tvCloud, int status) {
        Drawable openingDrawable = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_opening);
        Drawable unOpenDrawable = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_un_open);
        Drawable expiredDrawable = AppResUtils.getSafeDrawable(R.drawable.ic_cloud_state_expired);
        if (status == 1) { // 已开通
            tvCloud.setText(R.string.str_cloud_storage_opened);
            tvCloud.setCompoundDrawables(openingDrawable, null, null, null);
        } else if (status == 2) { // 开通中
            tvCloud.setText(R.string.str_cloud_storage_opening);
            tvCloud.setCompoundDrawables(openingDrawable, null, null, null);
        } else if (status == 3) { // 未支付
            tvCloud.setText(R.string.str_cloud_storage_not_paid);
            tvCloud.setCompoundDrawables(unOpenDrawable, null, null, null);
        } else if (status == 4) { // 已退订
            tvCloud.setText(R.string.str_cloud_storage_closed);
            tvCloud.setCompoundDrawables(unOpenDrawable, null, null, null);
        } else if (status == 5) { // 已过期
            tvCloud.setText(R.string.str_cloud_state_expired);
            tvCloud.setCompoundDrawables(expiredDrawable, null, null, null);
        } else { // 未开通
            tvCloud.setText(R.string.str_cloud_state_un_open);
            tvCloud.setCompoundDrawables(unOpenDrawable, null, null, null);
        }
        tvCloud.setVisibility(View.VISIBLE);
    }

    private void setDevImage(SimpleDraweeView devImage, String localImage) {
        if (!TextUtils.isEmpty(localImage)) {
            StringBuilder uri = new StringBuilder();
            uri.append("file://").append(localImage);
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri.toString()))
                    .setResizeOptions(new ResizeOptions(640, 360))
                    .setAutoRotateEnabled(true)
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setTapToRetryEnabled(true)
                    .setOldController(devImage.getController())
                    .build();
            devImage.setController(controller);
        } else {
            devImage.setImageURI("");
        }
    }

    //显示整个删除框
    private void showDelShadeLargeWindow(View anchorView) {
        if (mDelShadeLargeWindow != null && !mDelShadeLargeWindow.isShowing()) {
            mDelShadeLargeWindow.showAsDropDown(anchorView, 0, 0 - anchorView.getHeight());
        }
    }

    //将控件的实例化成员变量化
    private static class ViewHolder {

        private ImageView ivDevState;
        private TextView tvNikeName;
        private TextView tvDevNo;
        private ImageView ivPlay;
        private TextView tvDevShare;
        private TextView tvDevEvent;
        private TextView tvAlarmSwitch;
        private TextView tvDevSetting;
        private TextView tvShareState;
        private TextView tvOfflineHelp;
        private TextView tvToBuy;
        private FrameLayout fl4gUseUp;
        private FrameLayout flOffline;
        /**
         * The wrapped holder whose itemView all lookups start from.
         */
        BaseViewHolder baseHolder;
        private LinearLayout llModeLarge;
        private RelativeLayout rlPlayViewSecond;
        private ImageView ivPlayViewSecond;
        private RelativeLayout rlModeSmall;
        private RelativeLayout smallRlImgBg;
        private RelativeLayout smallRlOffline;
        private ImageView smallIvBgMainImage;
        private ImageView smallIvRfMainImage;
        private ImageView smallIvPlay;
        private TextView smallTvDevName;
        private TextView smallTvOnlineState;
        private RelativeLayout smallRlPlayViewSecond;
        private ImageView smallIvPlayViewSecond;

        public ViewHolder(BaseViewHolder holder) {
            this.baseHolder = holder;
        }

        /**
         * Looks up every view by id inside the row; an id missing from the row layout leaves its
         * field null.
         */
        private void binView() {
            ivDevState = baseHolder.itemView.findViewById(R.id.iv_dev_state);
            tvNikeName = baseHolder.itemView.findViewById(R.id.tv_nike_name);
            tvDevNo = baseHolder.itemView.findViewById(R.id.tv_dev_no);
            ivPlay = baseHolder.itemView.findViewById(R.id.iv_play);
            tvDevShare = baseHolder.itemView.findViewById(R.id.tv_dev_share);
            tvDevEvent = baseHolder.itemView.findViewById(R.id.tv_dev_event);
            tvAlarmSwitch = baseHolder.itemView.findViewById(R.id.tv_dev_notice);
            tvDevSetting = baseHolder.itemView.findViewById(R.id.tv_dev_setting);
            tvShareState = baseHolder.itemView.findViewById(R.id.tv_share_state);
            tvOfflineHelp = baseHolder.itemView.findViewById(R.id.tv_offline_help);
            tvToBuy = baseHolder.itemView.findViewById(R.id.tv_to_buy);
            fl4gUseUp = baseHolder.itemView.findViewById(R.id.fl_4g_use_up);
            flOffline = baseHolder.itemView.findViewById(R.id.fl_offline);
            llModeLarge = baseHolder.itemView.findViewById(R.id.ll_mode_large);
            rlPlayViewSecond = baseHolder.itemView.findViewById(R.id.rl_play_view_second);
            ivPlayViewSecond = baseHolder.itemView.findViewById(R.id.iv_play_view_second);
            rlModeSmall = baseHolder.itemView.findViewById(R.id.rl_mode_small);
            smallRlImgBg = baseHolder.itemView.findViewById(R.id.small_rl_img_bg);
            smallRlOffline = baseHolder.itemView.findViewById(R.id.small_rl_offline);
            smallIvBgMainImage = baseHolder.itemView.findViewById(R.id.small_bg_main_iv_image);
            smallIvRfMainImage = baseHolder.itemView.findViewById(R.id.small_rf_main_iv_image);
            smallIvPlay = baseHolder.itemView.findViewById(R.id.small_iv_play);
            smallTvDevName = baseHolder.itemView.findViewById(R.id.small_tv_dev_name);
            smallTvOnlineState = baseHolder.itemView.findViewById(R.id.small_tv_online_state);
            smallRlPlayViewSecond = baseHolder.itemView.findViewById(R.id.small_rl_play_view_second);
            smallIvPlayViewSecond = baseHolder.itemView.findViewById(R.id.small_iv_play_view_second);
        }

    }

}
