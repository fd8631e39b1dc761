/*
 * Shows a placeholder screen for a device group that has no devices, with a single add button.
 * Tapping it opens AddDeviceScanActivity and passes along the group id. newInstance stores that id
 * in the fragment arguments under "dev_group_id". The click handler reads it back from there,
 * saves it to shared preferences and puts it in the intent extras under the same key.
 */
package com.fenrotra.android.core.activity.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.scan.AddDeviceScanActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMVPLazyFragment;
import com.fenrotra.android.core.base.mvp.presenter.ChannelNoDevicePresenter;
import com.fenrotra.android.core.base.mvp.view.ChannelNoDeviceView;
import com.fenrotra.android.core.netlib.config.SharedPreferenceUtils;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.opt.Optional;

import me.yokeyword.fragmentation.SupportActivity;

public class ChannelNoDeviceFragment extends BaseMVPLazyFragment<ChannelNoDevicePresenter, ChannelNoDeviceView> implements ChannelNoDeviceView {

    private static final String TAG = "ChannelNoDeviceFragment";
    @BindView(R.id.btn_no_dev_add)
    TextView btnNoDevAdd;


    /**
     * The argument key written here must stay identical to the one read in onViewClicked, or the
     * click handler will see the -1 fallback.
     */
    public static ChannelNoDeviceFragment newInstance(int groupId){
        ChannelNoDeviceFragment channelNoDeviceFragment = new ChannelNoDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dev_group_id", groupId);
        channelNoDeviceFragment.setArguments(bundle);
        return channelNoDeviceFragment;
    }


    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

    }

    @Override
    protected void initView() {
        super.initView();

    }


    @OnClick(R.id.btn_no_dev_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no_dev_add:
                // When ActivityUtils.isFastClick reports a rapid repeat tap, the click is dropped
                // here and no activity is started.
                if (ActivityUtils.isFastClick()) {
                    break;
                }

                Intent intent = new Intent(mActivity, AddDeviceScanActivity.class);

                // A fragment created without arguments (not through newInstance) gets -1 from
                // orElse. A Bundle that exists but lacks the key yields 0, because Bundle.getInt
                // defaults to 0.
                int groupId = Optional.ofNullable(getArguments())
                        .map(arguments -> arguments.getInt("dev_group_id")).orElse(-1);
                LogUtils.info(TAG,"groupId: " + groupId);
                // The same id goes to both shared preferences and the intent extra, so whichever
                // place the scan flow reads sees the same value.
                SharedPreferenceUtils.getInstance().setParam("dev_group_id",groupId);
                intent.putExtra("dev_group_id",groupId);

                startActivity(intent);
                break;
        }
    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }

    /**
     * Returns the stored presenter when set. Otherwise it constructs a new one with mActivity
     * without assigning it to the field.
     */
    @Override
    public ChannelNoDevicePresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {

            return new ChannelNoDevicePresenter(mActivity);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hometab_fragment_nodevice_layout;
    }
}
