/*
 * Screen for managing device groups. It shows the group list passed in the launching Intent and
 * lets the user add, rename or delete groups through dialogs, sending each change to the presenter
 * as a request. The success callbacks update the in-memory list, push it back into the adapter and
 * set a change flag. The right toolbar icon toggles an edit mode in the adapter: item taps then
 * delete instead of rename, and the create button is hidden. Leaving after any change posts a
 * sticky refresh event on EventBus.
 */
package com.fenrotra.android.core.activity.adddevice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotra.android.R;
import com.fenrotra.android.core.activity.main.adapter.GroupListMangerAdapter;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.presenter.AppGroupPresenter;
import com.fenrotra.android.core.base.mvp.view.AppGroupView;
import com.fenrotra.android.core.common.DataManager;
import com.fenrotra.android.core.common.dialog.DialogWhiteUtil;
import com.fenrotra.android.core.common.view.CircularImage;
import com.fenrotra.android.core.entity.CommonGroupEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.event.MsgEvent;
import com.fenrotra.android.core.ipcview.utils.StringUtil;
import com.fenrotra.android.core.utils.ActivityUtils;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.executor.AppExecutors;
import com.fenrotra.android.core.utils.opt.Optional;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备分组 - 添加设备分组，增删改查设备分组
 */
public class AddGroupActivity extends BaseMvpMvpActivity<AppGroupPresenter, AppGroupView> implements AppGroupView {

    @BindView(R.id.btn_group_create)
    Button btnCreateGroup;
    @BindView(R.id.rv_group_list)
    RecyclerView rvGroupList;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    CircularImage ivBack;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_dev_count)
    TextView tvDevCount;
    /**
     * Holds the dialog built most recently, either the edit dialog or the delete confirmation. The
     * dialogs' button lambdas dismiss through this field, and onDestroy dismisses it if it is set.
     */
    private Dialog dialog;
    /**
     * Input box of the current edit dialog. It is looked up after the dialog is created and read
     * when confirm is tapped.
     */
    private EditText etGroupName;
    private GroupListMangerAdapter adapter;
    private CityPicker cityPicker;
    /**
     * Set on every item tap. The rename and delete success callbacks use it to pick the row to
     * change, so they assume it still points at the tapped row.
     */
    private int curPosition;   // 当前位置
    /**
     * Text confirmed in the last edit dialog. The add and rename success callbacks use this value
     * as the group name, not a name from the response.
     */
    private String newGroupName;    // 新分组名字称
    /**
     * The same list object is handed to the adapter and changed in place when a group is added or
     * renamed.
     */
    private List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList;
    /**
     * Set by the success callbacks. Back navigation posts a refresh event only when this is true.
     */
    private boolean hasChange;  // 是否有数据变化
    /**
     * Sent as province, city, county and address in both add and update requests.
     */
    private String mProvince, mCity, mCounty, mAddress;



    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_group_edit_layout;
    }

    @Override
    public void initView(View view) {
        toolbar.setBackgroundResource(R.color.translucent_all);
        tvTitle.setText(getString(R.string.str_group_manage));
        setWhiteSystemBar();
        setSteepStatusBar(false);
        // The group list comes from the Intent extra "dev_group_info".
        devGroupList = (List<DeviceGroupListEntity.DataBean.DevGroupListBean>)getIntent().getSerializableExtra("dev_group_info");
        // The count shown is the size of DataManager's device list, not the number of groups.
        tvDevCount.setText(getString(R.string.str_dev_count, DataManager.getInstance().getDevList().size()));
        adapter = new GroupListMangerAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvGroupList.setLayoutManager(layoutManager);
        rvGroupList.setAdapter(adapter);
        // Outside edit mode, a tap opens the rename dialog (action 1) with the current name filled
        // in. In edit mode, it asks to confirm deleting that group.
        adapter.setClickListener((groupName, groupId, position) -> {
            curPosition = position;
            if (!adapter.isEditStatus()) {
                showEditDialog(getString(R.string.str_setting_group_tip), groupName, groupId, 1);
            } else {
                showDialog(getString(R.string.str_delete_group_tip, groupName), groupId);
            }
        });
        adapter.setGroupList(devGroupList);
    }

    @Override
    public void initBusiness(Context context) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public AppGroupPresenter getPresenter() {
        // Reuses the existing presenter, or creates one bound to this view.
        return presenter != null ? presenter : new AppGroupPresenter(this);
    }

    @Override
    public void onAddGroupSuccess(CommonGroupEntity commonGroupEntity) {
        // With no data in the response, nothing is added and hasChange stays as it was.
        if (commonGroupEntity.data == null) {
            LogUtils.error(TAG, "onAddGroupSuccess commonGroupEntity.data is null.");
            return;
        }
        LogUtils.debug(TAG,"onAddGroupSuccess.");
        // The list and adapter are changed only inside this main-thread task. Only groupId comes
        // from the response; the name is newGroupName.
        AppExecutors.mainThread().execute(() -> {
            hasChange = true;
            DeviceGroupListEntity.DataBean.DevGroupListBean item = new DeviceGroupListEntity.DataBean.DevGroupListBean();
            item.groupId = commonGroupEntity.data.groupId;
            item.groupName = newGroupName;
            devGroupList.add(item);
            adapter.setGroupList(devGroupList);
        });
    }

    @Override
    public void upDateGroupSuccess() {
        LogUtils.debug(TAG,"upDateGroupSuccess.");
        AppExecutors.mainThread().execute(() -> {
            // Guards against a stale position. For example, curPosition 3 in a 3-item list changes
            // nothing and leaves hasChange as it is.
            if (!CollectionUtils.isContainIndex(devGroupList, curPosition)) {
                return;
            }
            devGroupList.get(curPosition).groupName = newGroupName;
            hasChange = true;
            adapter.setGroupList(devGroupList);
        });
    }

    @Override
    public void deleteGroupSuccess() {
        hasChange = true;
        // Unlike add and rename, this removes the row at curPosition directly on the calling
        // thread, through the adapter.
        adapter.removedAndNotifyItem(curPosition);
        LogUtils.debug(TAG, "deleteGroupSuccess.");
    }

    @Override
    public void onBackPressedSupport() {
        // System back posts the refresh event after super runs. Because it is sticky, a subscriber
        // that registers later still gets it.
        super.onBackPressedSupport();
        if (hasChange) {
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
            EventBus.getDefault().postSticky(msgEvent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last dialog only if one was ever created.
        Optional.ofNullable(dialog).ifPresent(DialogDismisser.INSTANCE);
    }

    @Override
    public void onFailed(String errorInfo) {
        showToast(errorInfo);
        // Shows the create button again even if edit mode had hidden it.
        btnCreateGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void setToolBarUp() {

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @OnClick({R.id.btn_group_create, R.id.iv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_group_create:
                // Empty text, groupId -1 and action 0 route the confirm button to addGroup.
                showEditDialog(getString(R.string.str_add_group), "", -1, 0);
                break;
            case R.id.iv_back:
                // Rapid repeat taps return here before any state changes.
                if (ActivityUtils.isFastClick()) return;
                // In edit mode, back only leaves edit mode and restores the title bar. Otherwise
                // it posts the refresh event if needed and closes the screen.
                if (adapter.isEditStatus()) {
                    btnCreateGroup.setVisibility(View.VISIBLE);
                    adapter.setEditStatus(false);
                    setTitleBar(false);
                } else {
                    if (hasChange) {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.setMsgTag(MsgEvent.MSG_EVENT_REFRESH_LIST);
                        EventBus.getDefault().postSticky(msgEvent);
                    }
                    finish();
                }
                break;
            case R.id.iv_right:
                if (ActivityUtils.isFastClick()) return;
                // Toggles edit mode; the title bar and the create button then follow the new
                // state.
                adapter.setEditStatus(!adapter.isEditStatus());
                setTitleBar(adapter.isEditStatus());
                if (adapter.isEditStatus()) {
                    btnCreateGroup.setVisibility(View.GONE);
                } else {
                    btnCreateGroup.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Action 0 means add; any other value means rename groupId. On confirm, empty input shows a
     * tip and leaves the dialog open. Otherwise the dialog closes and the request is sent.
     */
    private void showEditDialog(String title, String content, int groupId, int action) {
        int maxLength = 10;
        dialog = DialogWhiteUtil.createDialogEditNote(this, title, content, getString(R.string.str_cancel),
                getString(R.string.str_sure), v -> dialog.dismiss(), v -> {
                    newGroupName = etGroupName.getText().toString();
                    if (StringUtil.isNullOrEmpty(newGroupName)) {
                        show(getString(R.string.str_group_length_tip));
                        return;
                    }
                    dialog.dismiss();
                    if (action == 0) {
                        addGroup(newGroupName);
                    } else {
                        updateGroup(newGroupName, groupId);
                    }
                });
        // The input is looked up after creation and limited to 10 characters by a LengthFilter, so
        // pasting 15 characters keeps the first 10.
        etGroupName = dialog.findViewById(R.id.et_dialog_note);
        InputFilter[] fiets = new InputFilter[1];
        fiets[0] = new InputFilter.LengthFilter(maxLength);
        etGroupName.setFilters(fiets);
        dialog.show();
    }

    private void showDialog(String title, int groupId) {
        dialog = DialogWhiteUtil.createDialogCancleAndPositive(this, title, v -> {
            dialog.dismiss();
            // A JSONException is only logged, so the user sees nothing after the dialog closes.
            try {
                presenter.deleteGroupList(groupId);
            } catch (JSONException e) {
                LogUtils.error(TAG, "showDialog JSONException.");
            }
        }, v -> dialog.dismiss());
        dialog.show();
    }

    private void setTitleBar(boolean isEdit) {
        // Edit mode shows the check and close icons with the operate title. Normal mode shows the
        // edit and back icons with the manage title.
        Drawable rightDrawable = getDrawable(isEdit ? R.drawable.ic_check_black : R.drawable.ic_edit_black);
        Drawable backDrawable = getDrawable(isEdit ? R.drawable.ic_close_black : R.drawable.back_selector);
        String titleText = getString(isEdit ? R.string.str_group_operate : R.string.str_group_manage);
        tvTitle.setText(titleText);
        ivRight.setImageDrawable(rightDrawable);
        ivBack.setBackground(backDrawable);
    }

    /**
     * Only the group name is user input. If building the JSON fails, no request is sent and the
     * error is only logged.
     */
    private void addGroup(String groupName) {
        try {
            JSONObject params = new JSONObject();
            params.put("groupName", groupName);
            params.put("province", mProvince);
            params.put("city", mCity);
            params.put("county", mCounty);
            params.put("address", mAddress);
            presenter.setDeviceGroup(params);
        } catch (JSONException e) {
            LogUtils.error(TAG, "addGroup: JSONException.");
        }
    }

    /**
     * Same body as addGroup plus groupId, which identifies the group to rename.
     */
    private void updateGroup(String groupName, int groupId) {
        try {
            JSONObject params = new JSONObject();
            params.put("groupName", groupName);
            params.put("groupId", groupId);
            params.put("province", mProvince);
            params.put("city", mCity);
            params.put("county", mCounty);
            params.put("address", mAddress);
            presenter.updateGroup(params);
        } catch (JSONException e) {
            LogUtils.error(TAG, "updateGroup: JSONException.");
        }
    }



}
