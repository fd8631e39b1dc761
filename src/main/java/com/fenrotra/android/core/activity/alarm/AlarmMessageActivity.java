/*
 * Shows the alarm messages for one device, which is passed in the intent under "deviceItem",
 * inside an embedded fragment, and lets the two title buttons drive that fragment's selection
 * mode. initParams reads the device, and initView then builds the fragment from it. Outside
 * selection mode, the left button closes the screen and the right button enters selection mode. In
 * selection mode, the right button toggles between selecting all and selecting none, and the left
 * button leaves selection mode. An EventBus event with tag 1 resets both icons to their normal
 * look.
 */
package com.fenrotra.android.core.activity.alarm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.fragment.msg.HhAlarmMsgFragment;
import com.fenrotra.android.core.base.BaseActivity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.event.AlarmMsgOperateEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmMessageActivity extends BaseActivity {

    private static final String TAG = "AlarmMessageActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_left_title)
    LinearLayout llLeftTitle;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right_title)
    LinearLayout llRightTitle;
    private HhAlarmMsgFragment hhAlarmMsgFragment;
    /**
     * The device this screen shows; when it is null no fragment is created and hhAlarmMsgFragment
     * stays null.
     */
    private DeviceInfoNewBean.DataBean dataBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_message;
    }

    @Override
    public void initParams(Bundle parms) {
        dataBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("deviceItem");
    }

    @Override
    public void initView(View view) {
        // Registering lets onUserEvent receive AlarmMsgOperateEvent on the main thread.
        registerEventBus();
        setSteepStatusBar(false);
        setWhiteSystemBar();
        tvTitle.setText(getString(R.string.str_message));
        // Without a device extra only the title is set, and the onResume null check skips the
        // fragment.
        if (dataBean == null) {
            return;
        }
        // Hiding the right button for non-admins means they have no way to enter selection mode.
        if (!dataBean.isAdmin) {
            llRightTitle.setVisibility(View.GONE);
        }
        hhAlarmMsgFragment=HhAlarmMsgFragment.newInstance(dataBean);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace leaves only this fragment in the container, even if initView runs again.
        fragmentTransaction.replace(R.id.fr_alarm_msg, hhAlarmMsgFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initBusiness(Context mContext) {
    }

    @Override
    public void doResume() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hhAlarmMsgFragment != null) {
            // Runs on every resume once the fragment exists, including the first one after
            // initView.
            hhAlarmMsgFragment.initOnEventIntent();
        }
    }

    @Override
    public void setToolBarUp() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AlarmMsgOperateEvent eventCenter) {
        // Only tag 1 is handled, restoring the back and right icons of normal mode; other tags are
        // ignored.
        if (eventCenter.getMsgTag() == 1) {
            ivBack.setImageResource(R.drawable.back_selector);
            ivRight.setImageResource(R.drawable.ic_start_select);
        }
    }

    private void setAllSelected() {
        ivRight.setImageResource(R.drawable.ic_start_select);
        hhAlarmMsgFragment.setAllSelected();

    }
/**
 * 全部取消
 * */
    private void setAllUnSelect() {
        ivRight.setImageResource(R.drawable.ic_select_all);
        hhAlarmMsgFragment.setAllUnSelect();

    }

    @OnClick({R.id.ll_left_title, R.id.ll_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_title:
                // In selection mode the left button ends selection and restores the icons instead
                // of finishing the activity.
                if(hhAlarmMsgFragment.isSelectState()){
                    hhAlarmMsgFragment.selectFinish();
                    ivBack.setImageResource(R.drawable.back_selector);
                    ivRight.setImageResource(R.drawable.ic_start_select);
                }else {
                    finish();
                }
                break;
            case R.id.ll_right_title:
                // With no messages the right button does nothing at all, not even the icon change.
                if(!hhAlarmMsgFragment.hasAlarmMessage()){
                    return;
                }
                // While selecting, the back icon becomes the clear icon.
                ivBack.setImageResource(R.drawable.ic_clear);
                if(hhAlarmMsgFragment.isSelectState()){
                    // Works as a toggle: with 5 of 5 selected it clears all, and with 3 of 5 it
                    // selects all.
                    if(hhAlarmMsgFragment.isAllSelected()){
                        setAllUnSelect();
                    }else {
                        setAllSelected();
                    }
                }else {
                    // The first tap enters selection mode with nothing selected, so the right icon
                    // shows select-all.
                    hhAlarmMsgFragment.setSelectState();
                    setAllUnSelect();
                }
                break;

        }

    }
}
