/*
 * Shows one of four device settings, chosen by the "act_source" intent extra: record duration,
 * install type, night light mode or video quality. When the screen is left, it reports a changed
 * choice back through sticky EventBus events. initView reads the extras for the chosen mode, keeps
 * the starting value in a field, and either fills the shared RecyclerView with the matching
 * adapter or shows the two install-type options. settingFinished runs on both the system back path
 * and the toolbar back click; it compares the current selection with that starting value and posts
 * an event only for the active mode. The install-type views change bEnableST through onViewClicked
 * and setBEnableST.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.SettingLightModeAdapter;
import com.fenrotra.android.core.activity.setting.adapter.SettingRecordDurationAdapter;
import com.fenrotra.android.core.activity.setting.adapter.SettingVideoQualityAdapter;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.entity.DevQuerySteamEntity;
import com.fenrotra.android.core.entity.LightModeEntity;
import com.fenrotra.android.core.entity.RecordPacketTimeEntity;
import com.fenrotra.android.core.entity.SettingSaveEntity;
import com.fenrotra.android.core.entity.VideoQualityEntity;
import com.fenrotra.android.core.event.SettingMainEvent;
import com.fenrotra.android.core.event.SettingSaveTypeEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.AppResUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSettingsActivity extends BaseActivity {

    private static final String TAG = "SelectSettingsActivity";

    /**
     * The list views are shared by the record duration, light mode and video quality modes, and
     * each mode attaches its own adapter to rvSettingList.
     */
    @BindView(R.id.rv_record_duration_list)
    RecyclerView rvSettingList;
    @BindView(R.id.ll_record_duration)
    LinearLayout llSettingList;
    @BindView(R.id.rl_install_right)
    RelativeLayout rlInstallRight;
    @BindView(R.id.tv_install_right)
    TextView tvInstallRight;
    @BindView(R.id.rl_install_reverse)
    RelativeLayout rlInstallReverse;
    @BindView(R.id.tv_install_reverse)
    TextView tvInstallReverse;
    @BindView(R.id.ll_install_type)
    LinearLayout llInstallType;

    /**
     * Set only in record duration mode; its first record_params entry supplies the packet lengths
     * that can be picked.
     */
    private SettingSaveEntity settingSaveEntity;
    /**
     * Set only in video quality mode; it holds both the offered qualities and the current one used
     * to detect a change.
     */
    private DevQuerySteamEntity devQuerySteamEntity;
    private SettingRecordDurationAdapter recordDurationAdapter;
    private SettingVideoQualityAdapter videoQualityAdapter;
    private SettingLightModeAdapter lightModeAdapter;

    /**
     * Tested in initView and again in settingFinished, so both methods must check the same four
     * strings.
     */
    private String act_source;
    /**
     * Install type choice: true marks the reverse option and false the right option; it starts
     * from the "bEnableST" extra, which defaults to false.
     */
    private boolean bEnableST;
    /**
     * Starting packet time and light mode as passed in, kept so settingFinished can compare them
     * with the final pick.
     */
    private int curPacketTime;
    private String curLightMode;

    @Override
    public int bindLayout() {
        return R.layout.activity_select_setting_layout;
    }

    /**
     * Paints exactly one of the two install options as selected and the other with the unselected
     * shape and second text colour: true highlights reverse, false highlights right. It only
     * changes the views; callers store the flag themselves.
     */
    private void setBEnableST(boolean bEnableST) {
        if (bEnableST) {
            rlInstallReverse.setBackground(AppResUtils.getDrawable(R.drawable.shape_install_type_selected));
            tvInstallReverse.setTextColor(AppResUtils.getColor(R.color.text_color_03));

            rlInstallRight.setBackground(AppResUtils.getDrawable(R.drawable.shape_install_type_un_select));
            tvInstallRight.setTextColor(AppResUtils.getColor(R.color.text_color_04));
        } else {
            rlInstallRight.setBackground(AppResUtils.getDrawable(R.drawable.shape_install_type_selected));
            tvInstallRight.setTextColor(AppResUtils.getColor(R.color.text_color_03));

            rlInstallReverse.setBackground(AppResUtils.getDrawable(R.drawable.shape_install_type_un_select));
            tvInstallReverse.setTextColor(AppResUtils.getColor(R.color.text_color_04));
        }
    }

    @Override
    public void doResume() {
    }

    @Override
    public void initParams(Bundle params) {
    }

    @Override
    public void initView(View view) {

        setWhiteSystemBar();
        setSteepStatusBar(false);

        // At most one of the following blocks runs, since the extra can equal only one of the
        // strings; an unknown or missing value leaves both the list and the install options
        // hidden.
        act_source = getIntent().getStringExtra("act_source");

        if ("record_duration".equals(act_source)) {
            setTooBarTitle(getString(R.string.str_record_duration_tip));
            llSettingList.setVisibility(View.VISIBLE);
            settingSaveEntity = (SettingSaveEntity) getIntent().getSerializableExtra("settingSaveBean");
            curPacketTime = getIntent().getIntExtra("curPacketTime", 0);

            // Only the first record_params entry is read; a null packettimelen_list becomes an
            // empty list, so no rows are shown and settingFinished sends nothing.
            List<Integer> packetTimeLens = Optional.ofNullable(settingSaveEntity.result.record_params.get(0).packettimelen_list).orElse(new ArrayList<>());

            recordDurationAdapter = new SettingRecordDurationAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvSettingList.setLayoutManager(linearLayoutManager);
            rvSettingList.setAdapter(recordDurationAdapter);

            List<RecordPacketTimeEntity> timeEntities = new ArrayList<>(packetTimeLens.size());
            for (Integer packetTimelen : packetTimeLens) {
                // Marks the row equal to curPacketTime; for lengths 60, 120 and 300 with
                // curPacketTime 120, only the 120 row starts selected, and with the default 0 no
                // row does.
                timeEntities.add(new RecordPacketTimeEntity(packetTimelen, curPacketTime == packetTimelen));
            }
            recordDurationAdapter.setPacketTimeLenList(timeEntities);
        }

        if ("install_type".equals(act_source)) {
            setTooBarTitle(getString(R.string.str_install_type));
            llInstallType.setVisibility(View.VISIBLE);
            bEnableST = getIntent().getBooleanExtra("bEnableST", false);
            setBEnableST(bEnableST);
        }

        if ("light_mode".equals(act_source)) {
            setTooBarTitle(getString(R.string.str_night_mode));
            llSettingList.setVisibility(View.VISIBLE);
            ArrayList<String> lightModeSupports = getIntent().getStringArrayListExtra("lightModeSupport");
            curLightMode = getIntent().getStringExtra("curLightMode");
            List<LightModeEntity> lightModeEntities = new ArrayList<>();
            // Each entity gets the mode key, a label and whether the key equals curLightMode;
            // known keys get a localized label and any other key is shown as is, e.g. "autoIR"
            // shows str_light_auto_ir and is selected when curLightMode is "autoIR".
            for (String lightModeSupport : lightModeSupports) {
                String showTitle = lightModeSupport;
                if ("intelligentColor".equals(lightModeSupport)) {
                    showTitle = getString(R.string.str_light_intelligent_color);
                }
                if ("autoIR".equals(lightModeSupport)) {
                    showTitle = getString(R.string.str_light_auto_ir);
                }
                if ("autoWhite".equals(lightModeSupport)) {
                    showTitle = getString(R.string.str_light_auto_white);
                }
                lightModeEntities.add(new LightModeEntity(lightModeSupport, showTitle, lightModeSupport.equals(curLightMode)));
            }
            lightModeAdapter = new SettingLightModeAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvSettingList.setLayoutManager(linearLayoutManager);
            rvSettingList.setAdapter(lightModeAdapter);
            lightModeAdapter.setLightModeEntities(lightModeEntities);
        }

        if ("video_quality".equals(act_source)) {
            setTooBarTitle(getString(R.string.str_record_quality));
            llSettingList.setVisibility(View.VISIBLE);
            devQuerySteamEntity = (DevQuerySteamEntity) getIntent().getSerializableExtra("devQuerySteamEntity");
            // Without the entity no adapter is attached, and settingFinished checks
            // videoQualityAdapter for null to skip this case.
            if (devQuerySteamEntity == null) return;
            List<String> stereamQus = devQuerySteamEntity.result.video_quality_ability;

            videoQualityAdapter = new SettingVideoQualityAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rvSettingList.setLayoutManager(linearLayoutManager);
            rvSettingList.setAdapter(videoQualityAdapter);

            List<VideoQualityEntity> videoQualityEntityList = new ArrayList<>(stereamQus.size());
            for (String stereamQu : stereamQus) {
                // A quality starts selected when it equals the device's current video_quality.
                videoQualityEntityList.add(new VideoQualityEntity(stereamQu, stereamQu.equals(devQuerySteamEntity.result.video_quality)));
            }
            videoQualityAdapter.setVideoQualityEntityList(videoQualityEntityList);
        }
    }

    @Override
    public void initBusiness(Context context) {

    }

    /**
     * Sends at most one event, and only for the active mode. Record duration, video quality and
     * light mode post only when the pick differs from the starting value, while install type
     * always posts the current bEnableST. Sticky posting keeps the last event so a subscriber that
     * registers later still receives it.
     */
    private void settingFinished() {
        if ("record_duration".equals(act_source)) {
            // An empty list means nothing could be picked, so nothing is sent.
            if (CollectionUtils.isNullOrEmpty(recordDurationAdapter.getPacketTimeLenList())) {
                return;
            }
            int selectedPacketTime = recordDurationAdapter.getSelectedPacketTime();
            LogUtils.info(TAG, "selectedPacketTime: " + selectedPacketTime);
            // An unchanged pick sends nothing; e.g. a start of 120 with 120 still selected returns
            // here.
            if (selectedPacketTime == curPacketTime) {
                return;
            }
            SettingSaveTypeEvent settingSaveTypeEvent = new SettingSaveTypeEvent();
            settingSaveTypeEvent.setMsgTag(SettingSaveTypeEvent.MSG_EVENT_PACKET_TIME);
            settingSaveTypeEvent.setCurPacketTime(selectedPacketTime);
            EventBus.getDefault().postSticky(settingSaveTypeEvent);
        }

        if ("video_quality".equals(act_source)) {
            // No adapter is attached when the stream entity was missing, so nothing is sent.
            if (videoQualityAdapter == null) {
                return;
            }
            String videoQuality = videoQualityAdapter.getSelectedVideoQuality();
            LogUtils.info(TAG, "videoQuality: " + videoQuality);
            // As with duration, a quality equal to the device's current one posts no event.
            if (videoQuality.equals(devQuerySteamEntity.result.video_quality)) {
                return;
            }
            SettingSaveTypeEvent settingSaveTypeEvent = new SettingSaveTypeEvent();
            settingSaveTypeEvent.setMsgTag(SettingSaveTypeEvent.MSG_EVENT_VIDEO_QUALITY);
            settingSaveTypeEvent.setVideoQuality(videoQuality);
            EventBus.getDefault().postSticky(settingSaveTypeEvent);
        }

        // There is no comparison with the starting value here, so leaving this mode always posts
        // an install type event.
        if ("install_type".equals(act_source)) {
            SettingMainEvent settingMainEvent = new SettingMainEvent();
            settingMainEvent.setMsgTag(SettingMainEvent.MSG_EVENT_INSTALL_TYPE);
            settingMainEvent.setBEnableST(bEnableST);
            EventBus.getDefault().postSticky(settingMainEvent);
        }

        if ("light_mode".equals(act_source)) {
            // No selected mode means no event.
            if (StringUtil.isNullOrEmpty(lightModeAdapter.getSelectedLightMode())) {
                return;
            }
            if (!lightModeAdapter.getSelectedLightMode().equals(curLightMode)) {
                SettingMainEvent settingMainEvent = new SettingMainEvent();
                settingMainEvent.setMsgTag(SettingMainEvent.MSG_EVENT_NIGHT_MODE);
                settingMainEvent.setLightMode(lightModeAdapter.getSelectedLightMode());
                EventBus.getDefault().postSticky(settingMainEvent);
            }
        }

    }

    @Override
    public void onBackPressedSupport() {
        // The base back handling runs before settingFinished here, while setbackClick runs them in
        // the reverse order; both routes post the same result.
        super.onBackPressedSupport();
        settingFinished();
    }

    @OnClick({R.id.rl_install_right, R.id.tv_install_right, R.id.rl_install_reverse, R.id.tv_install_reverse})
    public void onViewClicked(View view) {
        // Each text view is handled like the container that holds it.
        switch (view.getId()) {
            case R.id.rl_install_right:
            case R.id.tv_install_right:
                // The right option clears the flag and the reverse option sets it; the stored flag
                // is what settingFinished later posts.
                bEnableST = false;
                setBEnableST(bEnableST);
                break;
            case R.id.rl_install_reverse:
            case R.id.tv_install_reverse:
                bEnableST = true;
                setBEnableST(bEnableST);
                break;
        }
    }

    @Override
    public void setbackClick() {
        // Posts the result before the base back-click handling runs.
        settingFinished();
        super.setbackClick();
    }

}
