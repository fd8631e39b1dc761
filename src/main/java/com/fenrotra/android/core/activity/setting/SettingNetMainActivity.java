/*
 * Shows a device's network settings as one or two swipeable tabs, one for each network interface
 * the device reports it supports. initParams reads the device from the launching Intent, and
 * initView relies on that having run first: it closes the screen when no device was passed,
 * otherwise it asks the presenter for the device's network state. The answer arrives in
 * getNetSuccess, which builds the page list, labels and checks the tabs, and only then wires the
 * tab bar and pager to each other. The two listeners keep the checked tab and the visible page in
 * step through the PAGE_ONE and PAGE_TWO indexes.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.MainActivity;
import com.fenrotra.android.core.activity.setting.adapter.SettingNetMainAdapter;
import com.fenrotra.android.core.activity.setting.fragment.Setting4gFragment;
import com.fenrotra.android.core.activity.setting.fragment.SettingLineFragment;
import com.fenrotra.android.core.activity.setting.fragment.SettingWifiFragment;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingNetPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingNetView;
import com.fenrotra.android.core.common.ActivityManager;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SettingBaseEntity;
import com.fenrotra.android.core.entity.SettingGetNetEntity;
import com.fenrotra.android.core.entity.SettingWifiListApEntity;
import com.fenrotra.android.iot.ilop.demo.SDKInitHelper;
import com.fenrotra.android.iot.ilop.demo.page.main.StartActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingNetMainActivity extends BaseMvpMvpActivity<SettingNetPresenter, SettingNetView> implements SettingNetView,
        RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Page indexes shared by the tab handlers and the pager: whatever interface sits at position 0
     * or 1 of ifaceSupport lands on these pages, whatever its kind.
     */
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    private Setting4gFragment setting4gFragment;
    private SettingLineFragment settingLineFragment;
    private SettingWifiFragment settingWifiFragment;
    private SettingNetMainAdapter settingNetMainAdapter;
    private DeviceInfoNewBean.DataBean dataBean;
    private SettingGetNetEntity settingGetNetEntity;
    /**
     * Page shown first once the adapter is set; getNetSuccess moves it to the page of the
     * interface the device is using now.
     */
    private int pager = PAGE_ONE;
    /**
     * These four views are assigned by SettingNetMainActivity_ViewBinding and cleared again by its
     * unbind.
     */
    @BindView(R.id.rg_net_tab_bar)
    RadioGroup rg_net_tab_bar;
    @BindView(R.id.rb_net_line)
    RadioButton rb_net_line;
    @BindView(R.id.rb_net_wifi)
    RadioButton rb_net_wifi;
    @BindView(R.id.vp_net_main)
    ViewPager vp_net_main;

    /**
     * The network pages are built with the camera's answer in getNetSuccess, so none is restored
     * from saved state when the system creates the screen again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    /**
     * 全局 生命周期
     */
    @Override
    public void initParams(Bundle bundle) {
        Log.i("YBLLLDATANET","     initParam   ");
        SDKInitHelper.init(AApplication.getInstance()); // 初始化demo数据
        // A missing or mistyped "device" extra leaves dataBean null, and initView then finishes
        // the screen before any request is made.
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_net_setting));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        if (dataBean == null) {
            finish();
            return;
        }
        // Nothing is shown in the pager until the reply reaches getNetSuccess; on failure only
        // getNetFaile's toast appears.
        presenter.getDeviceNetMessage(dataBean.devNo);
    }

    @Override
    public void doResume() {
    }

    @Override
    public void getNetSuccess(SettingGetNetEntity getNetEntity) {
        this.settingGetNetEntity = getNetEntity;
        // runOnUiThread runs the block at once on the main thread or posts it there from any other
        // thread, so the views are always touched on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List fragments = new ArrayList();
                // All three fragments are created, but only those matching ifaceSupport are put in
                // the list the adapter receives.
                setting4gFragment = new Setting4gFragment(dataBean,getNetEntity);
                settingLineFragment = new SettingLineFragment(dataBean,getNetEntity);
                settingWifiFragment = new SettingWifiFragment(dataBean,getNetEntity);
                String changeName = "";
                // Fragments are added in ifaceSupport order: the first entry is page PAGE_ONE with
                // rb_net_line, the second page PAGE_TWO with rb_net_wifi. The pager value must be a
                // valid index into it.
                if(getNetEntity.result.ifaceSupport.size() == 2){
                    // the first tab's label is kept apart; only the second one is applied again at the end
                    String firstName;
                    // The first supported interface always fills tab rb_net_line; its label gets
                    // the "current" wording when it equals iface. Example: ifaceSupport
                    // ["eth","wifi"] with iface "wifi" labels this tab wired, then the second
                    // switch labels rb_net_wifi as current Wi-Fi, checks it and sets pager to
                    // PAGE_TWO.
                    switch (getNetEntity.result.ifaceSupport.get(0)){
                        case "eth":
                            if(getNetEntity.result.iface.equals("eth")){
                                firstName = getString(R.string.str_wired_network_cur);
                                rb_net_line.setChecked(true);
                                pager = 0;
                            }else{
                                firstName = getString(R.string.str_wired_network);
                            }
                            rb_net_line.setText(firstName);
                            fragments.add(settingLineFragment);
                            break;
                        case "4G":
                            if(getNetEntity.result.iface.equals("4G")){
                                firstName = getString(R.string.str_4_g_network_cur);
                                rb_net_line.setChecked(true);
                                pager = PAGE_ONE;
                            }else{
                                firstName = getString(R.string.str_4_g_network);
                            }
                            rb_net_line.setText(firstName);
                            fragments.add(setting4gFragment);
                            break;
                        case "wifi":
                            if(getNetEntity.result.iface.equals("wifi")){
                                firstName = getString(R.string.str_wifi_network_cur);
                                rb_net_line.setChecked(true);
                                pager = PAGE_ONE;
                            }else{
                                firstName = getString(R.string.str_wifi_network);
                            }
                            rb_net_line.setText(firstName);
                            fragments.add(settingWifiFragment);
                            break;
                        default:
                    }
                    // Same mapping for the second supported interface, which always fills
                    // rb_net_wifi and page PAGE_TWO.
                    switch (getNetEntity.result.ifaceSupport.get(1)){
                        case "eth":
                            if(getNetEntity.result.iface.equals("eth")){
                                changeName = getString(R.string.str_wired_network_cur);
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            }else{
                                changeName = getString(R.string.str_wired_network);
                            }
                            rb_net_wifi.setText(changeName);
                            fragments.add(settingLineFragment);
                            break;
                        case "4G":
                            if(getNetEntity.result.iface.equals("4G")){
                                changeName = getString(R.string.str_4_g_network_cur);
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            }else{
                                changeName = getString(R.string.str_4_g_network);
                            }
                            rb_net_wifi.setText(changeName);
                            fragments.add(setting4gFragment);
                            break;
                        case "wifi":
                            if(getNetEntity.result.iface.equals("wifi")){
                                changeName = getString(R.string.str_wifi_network_cur);
                                rb_net_wifi.setChecked(true);
                                pager = PAGE_TWO;
                            }else{
                                changeName = getString(R.string.str_wifi_network);
                            }
                            rb_net_wifi.setText(changeName);
                            fragments.add(settingWifiFragment);
                            break;
                        default:
                    }
                }else if (getNetEntity.result.ifaceSupport.contains("eth")) {
                    changeName = getString(R.string.str_wired_network_cur);
                    rb_net_line.setChecked(true);
                    pager = PAGE_ONE;
                    rb_net_line.setText(changeName);
                    fragments.add(settingLineFragment);
                    // Hiding the second tab leaves one tab for the single page, so the user cannot
                    // select PAGE_TWO.
                    rb_net_wifi.setVisibility(View.GONE);
                }
                else if (getNetEntity.result.ifaceSupport.contains("4G")) {
                    changeName = getString(R.string.str_4_g_network_cur);
                    rb_net_line.setChecked(true);
                    pager = PAGE_ONE;
                    rb_net_line.setText(changeName);
                    fragments.add(setting4gFragment);
                    rb_net_wifi.setVisibility(View.GONE);
                }
                else if (getNetEntity.result.ifaceSupport.contains("wifi")) {
                    changeName = getString(R.string.str_wifi_network_cur);
                    rb_net_line.setChecked(true);
                    pager = PAGE_ONE;
                    rb_net_line.setText(changeName);
                    fragments.add(settingWifiFragment);
                    rb_net_wifi.setVisibility(View.GONE);
                }
                rb_net_wifi.setText(changeName);

                // The adapter gets the fragments in the order they were added, which is the order
                // that PAGE_ONE and PAGE_TWO refer to.
                settingNetMainAdapter = new SettingNetMainAdapter(getSupportFragmentManager(), fragments);
                vp_net_main.setAdapter(settingNetMainAdapter);
                // Only a valid page index can be selected here, so pager must be 0 or 1 when two
                // pages exist and 0 when one does.
                vp_net_main.setCurrentItem(pager);
                // Listeners are attached after the tabs were checked above, so those setChecked
                // calls do not reach onCheckedChanged and move the pager.
                vp_net_main.addOnPageChangeListener(SettingNetMainActivity.this);
                rg_net_tab_bar.setOnCheckedChangeListener(SettingNetMainActivity.this);
            }
        });


    }

    @Override
    public void getNetFaile() {
        // Only a message is shown; the pager stays without an adapter and the tabs keep their
        // layout labels.
        showToast(getString(R.string.str_failed_to_get_network_status));
    }
    @Override
    public void changeSuccess(SettingBaseEntity settingBaseEntity) {
    }

    @Override
    public void changeError(String msg) {
    }

    @Override
    public void getWifiListSuccess(SettingWifiListApEntity wifiEntity) {
    }

    @Override
    public void getWifiListFailed(String msg) {
    }

    @Override
    public void setWifiListSuccess() {
    }

    @Override
    public void setWifiListFailed(String msg) {
    }

    @Override
    public void doLogOut() {
        Log.i("YBLLLDATAPLAY","   doLogout  444 ");
        // Success and failure end the same way: the session is treated as ended in both cases.
        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                Intent intent = new Intent(SettingNetMainActivity.this, StartActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing StartActivity in the task and
                // closes the activities above it, instead of adding a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // MainActivity is closed through ActivityManager as well, so the user cannot go
                // back to it once logged out.
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                Intent intent = new Intent(SettingNetMainActivity.this, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishActivity(MainActivity.class);
            }
        });
    }

    /**
     * 页面 生命周期
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_setting_net_main;
    }

    @Override
    public void initBusiness(Context context) {
    }

    /**
     * 事件监听
     */

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Turns a tab tap into a page change. Checking the tab that matches the current page calls
        // setCurrentItem with the page already shown, so nothing visible changes.
        switch (checkedId) {
            case R.id.rb_net_line:
                //改变当前页面为页面一
                vp_net_main.setCurrentItem(PAGE_ONE);
                break;
            case R.id.rb_net_wifi:
                //改变当前页面为页面二
                vp_net_main.setCurrentItem(PAGE_TWO);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 2 is ViewPager.SCROLL_STATE_SETTLING: once a swipe is settling, the tab for the
        // page being landed on is checked. Example: swiping to page 1 checks rb_net_wifi.
        if (state == 2) {
            switch (vp_net_main.getCurrentItem()) {
                case PAGE_ONE:
                    rb_net_line.setChecked(true);
                    break;
                case PAGE_TWO:
                    rb_net_wifi.setChecked(true);
                    break;
                default:

            }
        }
    }

    @Override
    public SettingNetPresenter getPresenter() {
        // Falls back to a new presenter bound to this view only while the field is still null.
        return presenter != null ? presenter : new SettingNetPresenter(this);
    }

}
