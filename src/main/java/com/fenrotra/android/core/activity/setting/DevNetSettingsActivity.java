/*
 * Shows a device's network settings as tabs, one tab for each interface type the device reports.
 * initParams reads the device from the intent extra "device". initView finishes the activity when
 * that device is absent; otherwise it asks the presenter to load network data by devNo. The
 * presenter answers through onGetNetSuccess or onGetNetStatusFailed. On success, fragments and
 * titles are built in matching order on the main executor and handed to setupTabs, which wires the
 * ViewPager2 adapter to the tab strip.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.fragment.DevWifiSettingsFragment;
import com.fenrotra.android.core.activity.setting.fragment.FourGDevNetSettingFragment;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;
import lib.common.app.core.ui.widget.adapter.TabPagerAdapter;
import lib.common.app.core.mvp.module.presenter.DevNetSettingsPresenter;
import lib.common.app.core.mvp.module.view.DevNetSettingsView;
import lib.common.app.core.util.CollectionUtils;
import lib.common.app.core.util.LoadingUtils;
import lib.common.app.core.util.log.Logger;
import lib.common.app.core.util.thread.ThreadUtils;

public class DevNetSettingsActivity extends BaseMvpMvpActivity<DevNetSettingsPresenter, DevNetSettingsView>
        implements DevNetSettingsView {

    /**
     * Read from the intent in initParams and passed into every tab fragment; when it is null,
     * initView finishes the activity before any load request is made.
     */
    public DeviceInfoNewBean.DataBean device;

    @BindView(R.id.net_tab_layout)
    public TabLayout netTabLayout;

    @BindView(R.id.vp_content)
    public ViewPager2 vpContent;

    @Override
    public void initParams(Bundle bundle) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View root) {
        setTitleText(getString(R.string.str_net_setting));
        showBackButton();
        setTitleRightVisible(false);
        if (device == null) {
            finish();
            return;
        }
        // Requested only once the title bar is set up and the device is known; the answer comes
        // back through onGetNetSuccess or onGetNetStatusFailed.
        presenter.loadData(device.devNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dev_net_setting;
    }

    @Override
    public DevNetSettingsPresenter createPresenter() {
        // Reuses the existing presenter when there is one, so a second presenter is not built for
        // the same view.
        return presenter != null ? ((DevNetSettingsPresenter) presenter) : new DevNetSettingsPresenter(this);
    }

    @Override
    public void onAttachContext(Context ctx) {

    }

    @Override
    public void onGetNetSuccess(SettingGetNetEntity settingGetNetEntity) {
        // A null entity or result, or an empty interface list, ends here with only a debug log, so
        // no tabs are built.
        if (settingGetNetEntity == null || settingGetNetEntity.result == null) {
            Logger.d(TAG, "getNetSuccess settingGetNetEntity is null.");
            return;
        }
        if (CollectionUtils.isEmpty(settingGetNetEntity.result.ifaceSupport)) {
            Logger.d(TAG, "getNetSuccess ifaceSupport is null.");
            return;
        }
        // setupTabs touches views, so the lists are built and attached on the main executor rather
        // than on the thread that runs this callback.
        ThreadUtils.getMainExecutor().execute(() -> {
            List<Fragment> fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Tab order is fixed as eth, then wifi, then 4G, and each branch adds a fragment
            // together with its title, so title i always names fragment i. For ifaceSupport [wifi,
            // 4G], wifi sits at position 0 and 4G at position 1.
            if (settingGetNetEntity.result.ifaceSupport.contains("eth")) {
                fragments.add(new DevWifiSettingsFragment("net_cable", true, device, settingGetNetEntity));
                titles.add(getString(R.string.str_wired_network_cur));
            }
            if (settingGetNetEntity.result.ifaceSupport.contains("wifi")) {
                // The boolean argument is true for the eth page; for the wifi page it is true only
                // when eth is also listed.
                fragments.add(new DevWifiSettingsFragment("wifi",
                        settingGetNetEntity.result.ifaceSupport.contains("eth"), device, settingGetNetEntity));
                titles.add(getString(R.string.str_wifi_network));
            }

            if (settingGetNetEntity.result.ifaceSupport.contains("4G")) {
                fragments.add(new FourGDevNetSettingFragment(device, settingGetNetEntity));
                titles.add(getString(R.string.str_4_g_network));
            }
            setupTabs(titles, fragments);
        });
    }

    @Override
    public void onGetNetStatusFailed() {
        showErrorToast(getString(R.string.str_failed_to_get_network_status));
    }

    @Override
    public void onWifiListLoaded(SettingWifiListApEntity result) {

    }


    @Override
    public void showLoading() {
        LoadingUtils.show(this);
    }

    @Override
    public void onToastMessage(String message) {
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onNetworkEmpty() {

    }

    /**
     * Expects both lists in the same order: the adapter gets the fragments, and the mediator
     * callback names each tab from titles by position.
     */
    public final void setupTabs(List<String> titles, List<Fragment> fragments) {
        netTabLayout.setVisibility(View.VISIBLE);
        TabPagerAdapter adapter = new TabPagerAdapter(this, fragments);
        vpContent.setAdapter(adapter);
        // links the tab layout to the pager and sets each tab's title
        new TabLayoutMediator(netTabLayout, vpContent, (tab, position) -> {
            // A position with no matching title leaves that tab without text instead of throwing.
            if (!CollectionUtils.isValidIndex(titles, position)) return;
            tab.setText(titles.get(position));
        }).attach();
    }
}
