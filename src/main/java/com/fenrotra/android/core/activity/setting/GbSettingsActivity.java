/*
 * Edits a device's SIP configuration in a form and saves it back. initParams reads the device from
 * the intent. initView sets up the channel list, asks the presenter to load the config by devNo
 * and attaches the save handler. onConfigLoaded copies the loaded SipConfigEntity into the views
 * on the main thread through fillForm. On save, buildSipConfig rebuilds an entity from the form,
 * fastjson turns it into a JSON string, and the presenter receives that string with the same
 * devNo. Save results only show a toast.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.entity.SipConfigEntity;

import com.fenrotra.android.core.activity.setting.adapter.ChannelAdapter;
import com.fenrotra.android.core.base.mvp.presenter.GbSettingsPresenter;
import com.fenrotra.android.core.base.mvp.view.GbSettingsView;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.executor.AppExecutors;

public class GbSettingsActivity extends BaseMvpMvpActivity<GbSettingsPresenter, GbSettingsView> implements GbSettingsView {

    /**
     * Read from the intent extra "device" in initParams; its devNo keys both the load request and
     * the save request.
     */
    public DeviceInfoNewBean.DataBean device;

    /**
     * Created in initView before the load request. fillForm fills it with the loaded channels, and
     * buildSipConfig reads its current data back for saving.
     */
    public ChannelAdapter channelAdapter;

    @BindView(R.id.cb_enable)
    public AppCompatCheckBox cbEnable;

    @BindView(R.id.ed_sip_port)
    public AppCompatEditText edSipPort;

    @BindView(R.id.ed_sip_server_id)
    public AppCompatEditText edSipServerId;

    @BindView(R.id.ed_sip_server_domain)
    public AppCompatEditText edSipServerDomain;

    @BindView(R.id.ed_sip_server_ip)
    public AppCompatEditText edSipServerIp;

    @BindView(R.id.ed_sip_server_port)
    public AppCompatEditText edSipServerPort;

    /**
     * Bound to ed_sip_user; fillForm writes the SIP user into it and buildSipConfig reads it back.
     */
    @BindView(R.id.ed_sip_user)
    public AppCompatEditText tvSipUser;

    @BindView(R.id.ed_sip_passwd)
    public AppCompatEditText edSipPasswd;

    @BindView(R.id.ed_sip_user_id)
    public AppCompatEditText edSipUserId;

    @BindView(R.id.ed_expire)
    public AppCompatEditText edExpire;

    @BindView(R.id.ed_keep_alive_interval)
    public AppCompatEditText edKeepAliveInterval;

    @BindView(R.id.ed_keep_alive_check_times)
    public AppCompatEditText edKeepAliveCheckTimes;

    @BindView(R.id.rv_video_channel)
    public RecyclerView rvVideoChannel;

    @BindView(R.id.btn_save)
    public AppCompatButton btnSave;

    @Override
    public void onSaveFailed(String errorMessage) {
        showToast(getString(R.string.str_save_fail));
    }

    @Override
    public void onSaveSuccess(SipConfigEntity entity) {
        showToast(getString(R.string.str_save_success));
    }

    @Override
    public GbSettingsPresenter getPresenter() {
        // Returns the existing presenter when there is one, otherwise a new one bound to this
        // view.
        return presenter != null ? presenter : new GbSettingsPresenter(this);
    }

    @Override
    public void onConfigLoaded(SipConfigEntity config) {
        // fillForm sets widget text and checked state, so the call is posted to the main thread
        // executor.
        AppExecutors.mainThread().execute(() -> fillForm(config));
    }

    /**
     * config must be non-null because every getter is called on it directly. Numeric values are
     * shown as text through StringUtil.parseToString.
     */
    public final void fillForm(SipConfigEntity config) {
        cbEnable.setChecked(config.getBEnable());
        edSipPort.setText(StringUtil.parseToString(config.getSipPort()));
        edSipServerId.setText(config.getSipServerId());
        edSipServerDomain.setText(config.getSipServerDomain());
        edSipServerIp.setText(config.getSipServerIp());
        edSipServerPort.setText(StringUtil.parseToString(config.getSipServerPort()));
        tvSipUser.setText(config.getSipUser());
        edSipPasswd.setText(config.getSipPasswd());
        // Read straight from the sipuserID field, unlike its neighbours, which use getters;
        // buildSipConfig writes it back through setSipUserId.
        edSipUserId.setText(config.sipuserID);
        edExpire.setText(StringUtil.parseToString(config.getExpire()));
        edKeepAliveInterval.setText(StringUtil.parseToString(config.getKeepAliveInterval()));
        edKeepAliveCheckTimes.setText(StringUtil.parseToString(config.getKeepAliveCheckTimes()));

        // Replaces the adapter's list; this is the same list that buildSipConfig later passes to
        // setVideoChannel.
        channelAdapter.setData(config.getVideoChannel());
    }

    @Override
    public void onOnError(String errorMessage) {

    }

    @Override
    public void initBusiness(Context ctx) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gb_settings;
    }

    @Override
    public void initParams(Bundle bundle) {
        device = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        DeviceGroupListEntity.DataBean.DevGroupListBean group = (DeviceGroupListEntity.DataBean.DevGroupListBean) getIntent().getSerializableExtra("group");
    }

    @Override
    public void initView(View root) {
        setTooBarTitle("国标28181配置");
        setBackHint(false);
        setRightHint(true);
        // The adapter is created and attached before the load request, so fillForm finds it in
        // place when the config arrives.
        channelAdapter = new ChannelAdapter();
        rvVideoChannel.setLayoutManager(new LinearLayoutManager(this));
        rvVideoChannel.setAdapter(channelAdapter);

        // Starts the load; the result reaches the form through onConfigLoaded and fillForm.
        presenter.loadData(device.devNo);
        btnSave.setOnClickListener(v -> {
            // Each tap builds a fresh entity from the current form state, so every edit made since
            // the load is included in the JSON the presenter receives.
            SipConfigEntity sipConfig = buildSipConfig();
            presenter.saveSipConfig(device.devNo, JSON.toJSONString(sipConfig));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads back every field that fillForm writes. Numeric fields are parsed with
     * StringUtil.parseToInt, and the channel list is taken from the adapter.
     */
    public final SipConfigEntity buildSipConfig() {
        SipConfigEntity config = new SipConfigEntity();
        config.setBEnable(cbEnable.isChecked());
        // Ports and timings are held as text in the edit fields and turned back into ints here;
        // for example, an edSipPort text of 5060 becomes the int 5060 in the entity.
        config.setSipPort(StringUtil.parseToInt(edSipPort.getText().toString()));
        config.setSipServerId(edSipServerId.getText().toString());
        config.setSipServerDomain(edSipServerDomain.getText().toString());
        config.setSipServerPort(StringUtil.parseToInt(edSipServerPort.getText().toString()));
        config.setSipServerIp(edSipServerIp.getText().toString());
        config.setSipUser(tvSipUser.getText().toString());
        config.setSipPasswd(edSipPasswd.getText().toString());
        config.setSipUserId(edSipUserId.getText().toString());
        config.setExpire(StringUtil.parseToInt(edExpire.getText().toString()));
        config.setKeepAliveInterval(StringUtil.parseToInt(edKeepAliveInterval.getText().toString()));
        config.setKeepAliveCheckTimes(StringUtil.parseToInt(edKeepAliveCheckTimes.getText().toString()));
        config.setVideoChannel(channelAdapter.getData());
        return config;
    }
}
