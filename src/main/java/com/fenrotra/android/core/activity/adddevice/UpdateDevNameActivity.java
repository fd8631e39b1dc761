/*
 * Lets the user name a newly added device, either by typing or by picking a preset from a resource
 * array, and submits the name through AddDevPresenter. The "act_source" extra is passed to
 * updateDevNikeName together with the entered name. Success and back navigation both go to the
 * main activity with a refresh, and failure shows a dialog that does the same. A "dev_type" of
 * "dev_type_4g" shows two extra placeholders and a different step image. Of the view callbacks,
 * only the two for the name update do anything here.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AddDevPresenter;
import com.fenrotra.android.core.base.mvp.view.AddDevView;
import com.fenrotra.android.core.common.view.SelectDevNameView;
import com.fenrotra.android.core.entity.AddDevEntity;
import com.fenrotra.android.core.entity.DeviceOnlineStateEntity;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateDevNameActivity extends BaseMvpMvpActivity<AddDevPresenter, AddDevView> implements AddDevView {

    @BindView(R.id.ll_4g_placeholder_img)
    LinearLayout ll4gPlaceholderImg;
    @BindView(R.id.ll_4g_placeholder_text)
    LinearLayout ll4gPlaceholderText;
    @BindView(R.id.iv_step_tip)
    ImageView ivStepTip;
    @BindView(R.id.et_dev_name)
    EditText etDevName;
    @BindView(R.id.select_dev_name_view)
    SelectDevNameView selectDevNameView;

    @Override
    public int bindLayout() {
        return R.layout.activity_update_dev_name;
    }

    @Override
    public void initView(View topView) {
        setTooBarTitle(getString(R.string.str_add_dev));
        setWhiteSystemBar();
        setSteepStatusBar(false);

        // The preset names come from the array_dev_name resource and are copied into a list for
        // the selector.
        String[] stringArray = getResources().getStringArray(R.array.array_dev_name);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(stringArray));
        selectDevNameView.setTvInfo(list);

        // Picking a preset only fills the edit text, so the user can still change it before
        // submitting.
        selectDevNameView.setOnSelectText(s -> {
            etDevName.setText(s);
        });

        // The check is null-safe, so a missing "dev_type" extra leaves the default layout
        // unchanged.
        if ("dev_type_4g".equals(getIntent().getStringExtra("dev_type"))) {
            ll4gPlaceholderImg.setVisibility(View.VISIBLE);
            ll4gPlaceholderText.setVisibility(View.VISIBLE);
            ivStepTip.setImageResource(R.drawable.ic_add_4g_dev_success);
        }

    }

    @OnClick({R.id.btn_step_next})
    public void onClick() {
        if (ActivityUtils.isFastClick()) {
            return;
        }
        // An empty name shows a prompt and sends nothing.
        if (StringUtil.isNullOrEmpty(etDevName.getText().toString())) {
            show(getString(R.string.str_enter_dev_name));
            return;
        }
        // The value from the "act_source" extra is the first argument of updateDevNikeName; the
        // trimmed text is not used, it is read again below.
        String devHcManager = getIntent().getStringExtra("act_source");
        presenter.updateDevNikeName(devHcManager,etDevName.getText().toString());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error(TAG, "onDestroy");
    }

    @Override
    public void onLogOut() {
        ActivityUtils.logoutStartActivity(this);
    }

    /**
     * Back goes to the main activity with a refresh instead of to the previous add-device screen.
     */
    @Override
    public void setbackClick() {
        ActivityUtils.startAndRefreshMainActivity(this);
    }

    @Override
    public AddDevPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new AddDevPresenter();
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initBusiness(Context mContext) {

    }

    @Override
    public void addCameraFailed(String errorMsg) {

    }

    @Override
    public void addCameraSuccess(AddDevEntity addDevEntity) {

    }

    @Override
    public void updateDevNikeNameFailed(String errorMsg) {
        // After the user dismisses the error, the flow leaves to the main activity and no retry is
        // offered on this screen.
        showTipDialog(errorMsg, v -> {
            dismissDialog();
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void updateDevNikeNameSuccess() {
        // Returning to the main activity is posted to the main thread.
        AppExecutors.mainThread().execute(() -> {
            ActivityUtils.startAndRefreshMainActivity(this);
        });
    }

    @Override
    public void bindEventNotifyToServerFiled(String errorMsg) {

    }

    @Override
    public void bindEventNotifyToServerSuccess(String iotId) {

    }

    @Override
    public void getDevOnlineStateFailed(String errorMsg) {

    }

    @Override
    public void getDevOnlineStateSuccess(DeviceOnlineStateEntity scNo) {

    }

    @Override
    public void getDevThirdConfigFailed(String errorMsg) {

    }

    @Override
    public void bindUserByTimeWindowFailed(String errorMsg) {

    }

    @Override
    public void bindUserByTimeWindowSuccess(String uuid, String iotId) {

    }

    @Override
    public void setDevNickNameSuccess(String devNo) {

    }

    @Override
    public void setDevNickNameFailed(String errorMsg) {

    }
}
