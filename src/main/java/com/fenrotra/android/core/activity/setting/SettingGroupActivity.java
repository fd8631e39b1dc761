/*
 * Lets the user pick a device group from a list the presenter loads, then saves that choice with
 * the toolbar's right button. initParams reads the device and mode extras and requests the groups.
 * showGroupList stores the list and builds the adapter, and row taps toggle a checkbox and track
 * the last checked group. The save call changes the device's group, or goes to deleteGroupList
 * when no device was passed. onSuccess acts only on server code 0.
 */
package com.fenrotra.android.core.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.iot.aep.component.router.Router;
import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.setting.adapter.SettingMutipleAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.SettingGroupPresenter;
import com.fenrotra.android.core.base.mvp.view.SettingGroupView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.utils.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class SettingGroupActivity extends BaseMvpMvpActivity<SettingGroupPresenter, SettingGroupView> implements SettingGroupView {

    public String TAG = SettingGroupActivity.class.getSimpleName();


    @BindView(R.id.lv_multipleChoice)
    ListView mMultipleListView;
    SettingMutipleAdapter multipleAdapter;
    /**
     * Set and cleared by row taps and read by onRightClick; it stays null until a row is checked.
     */
    DeviceGroupListEntity.DataBean.DevGroupListBean selectedGroup;
    DeviceInfoNewBean.DataBean deviceBean;
    List<DeviceGroupListEntity.DataBean.DevGroupListBean> groupList;


    /**
     * Read from the intent and used here only for logging.
     */
    int mode;

    @Override
    public void initParams(Bundle params) {
        // Stays null when no device extra was passed, and that null later sends the save to
        // deleteGroupList instead of changeGroupList.
        deviceBean = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        mode = getIntent().getIntExtra("mode", 0);
        // The request starts before initView runs; groupList and the adapter stay null until
        // showGroupList arrives.
        presenter.getListGroup();
    }

    @Override
    public void initView(View view) {
        setTooBarTitle(getString(R.string.str_select_group));
        setRightTextHint(false);
        setTvRight(getString(R.string.str_save));

        setWhiteSystemBar();
        setSteepStatusBar(false);
        LogUtils.info(TAG, "   mode   " + mode);
        mMultipleListView.setVisibility(View.VISIBLE);
        mMultipleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedGroup follows the last tapped row if that tap checked it, and is cleared
                // if the tap unchecked it.
                SettingMutipleAdapter.ViewHolder holder = (SettingMutipleAdapter.ViewHolder) view.getTag();
                // The row's holder comes from the view tag, and its checkbox is toggled by hand
                // because the list view keeps no checked state of its own.
                holder.checkBox.toggle();
                multipleAdapter.clear();
                // After clear(), the tapped row's new state is written into the adapter's static
                // isSelected map under its position.
                SettingMutipleAdapter.isSelected.put(position, holder.checkBox.isChecked());
                // The position indexes groupList directly because that is the same list the
                // adapter was built from.
                selectedGroup = holder.checkBox.isChecked() ? groupList.get(position) : null;
            }
        });

    }

    @Override
    public void initBusiness(Context mContext) {

    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // Without a checked group, the save button does nothing.
        if (selectedGroup != null) {
            LogUtils.info(TAG, "   devGroupListBean   " + selectedGroup.toString());
            try {
                if (deviceBean != null) {
                    presenter.changeGroupList(deviceBean.devNo, selectedGroup);
                } else {
                    presenter.deleteGroupList(selectedGroup);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(BaseObtainEntity baseObtain) {
        LogUtils.info(TAG, "baseObtain   " + baseObtain.toString());
        // The toast, the event, the navigation and finish() happen only for the server's success
        // code 0.
        if (baseObtain.code == 0) {
            Toast.makeText(this, R.string.str_group_modification_successful, Toast.LENGTH_SHORT).show();
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
            // Posting sticky lets a subscriber that registers later still receive the refresh
            // event.
            EventBus.getDefault().postSticky(msgEvent);
            // The app navigates to the main page route before this activity finishes.
            Router.getInstance().toUrl(SettingGroupActivity.this, "page/ilopmain");
            finish();
        }
    }

    @Override
    public void showGroupList(List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupListEntity) {
        groupList = devGroupListEntity;
        multipleAdapter = new SettingMutipleAdapter(SettingGroupActivity.this, devGroupListEntity);
        mMultipleListView.setAdapter(multipleAdapter);
        // CHOICE_MODE_NONE leaves selection entirely to the row checkboxes and the isSelected map.
        mMultipleListView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_group;
    }

    @Override
    public void doResume() {

    }

    @Override
    public SettingGroupPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        }
        return new SettingGroupPresenter(this);

    }


}
