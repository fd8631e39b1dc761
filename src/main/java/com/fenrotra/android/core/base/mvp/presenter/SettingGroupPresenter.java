/*
 * Feeds a SettingGroupView with the device-group list and the results of changing or deleting a
 * group. Every request shown goes through HomeTabNewModel with an HttpResponseListener. Change and
 * delete pass the returned BaseObtainEntity to view.onSuccess and turn errors into a network-error
 * toast. The list fetch parses its result into DeviceGroupListEntity and hands devGroupList to
 * showGroupList.
 */
package com.fenrotra.android.core.base.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.fenrotra.android.R;
import com.fenrotra.android.core.base.mvp.activity.BaseMvpMvpActivity;
import com.fenrotra.android.core.base.mvp.base.BaseMvpPresenter;
import com.fenrotra.android.core.base.mvp.model.HomeTabNewModel;
import com.fenrotra.android.core.base.mvp.model.SettingGroupModel;
import com.fenrotra.android.core.base.mvp.view.SettingGroupView;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.netlib.bean.base.BaseObtainEntity;
import com.fenrotra.android.core.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import org.json.JSONException;

import java.util.List;

public class SettingGroupPresenter extends BaseMvpPresenter<SettingGroupView> {
    public static final String PRODUCT_TYPE = "ColorSEE";
    private SettingGroupModel settingGroupModel;
    private HomeTabNewModel homeTabNewModel;

    public SettingGroupPresenter(BaseMvpMvpActivity mActivity) {
        this.settingGroupModel = new SettingGroupModel(mActivity);
        this.homeTabNewModel = new HomeTabNewModel(mActivity);
    }

    /**
     * Asks homeTabNewModel.changeGroup to apply type to the group; only device.groupId is read
     * from device.
     */
    public void changeGroupList(String type, DeviceGroupListEntity.DataBean.DevGroupListBean device) throws JSONException {
        SettingGroupView view = getMvpView();
        homeTabNewModel.changeGroup(type, device.groupId, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object jsonObject) {
                Log.i("RequestManager3", "   success  " + jsonObject.toString());
                // The listener delivers a plain Object, which here must already be a
                // BaseObtainEntity, or the cast throws ClassCastException inside the callback.
                BaseObtainEntity obtainEntity = (BaseObtainEntity) jsonObject;
                // The entity reaches the view unchecked, so the view decides from its fields
                // whether the change took effect.
                view.onSuccess(obtainEntity);
            }

            @Override
            public void onResponseError(Throwable ex) {
                // Errors are logged and shown to the user as a network error.
                Log.e("RequestManager3", "   error  " + ex.toString());
                showToast(R.string.str_network_error);

            }
        });
    }

    /**
     * Follows the same flow as changeGroupList but with deleteGroup, sending only device.groupId
     * and reporting to the same onSuccess and toast.
     */
    public void deleteGroupList(DeviceGroupListEntity.DataBean.DevGroupListBean device) throws JSONException {
        SettingGroupView view = getMvpView();
        homeTabNewModel.deleteGroup(device.groupId, new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object jsonObject) {
                Log.i("RequestManager3", "   success  " + jsonObject.toString());
                BaseObtainEntity obtainEntity = (BaseObtainEntity) jsonObject;
                view.onSuccess(obtainEntity);
            }

            @Override
            public void onResponseError(Throwable ex) {
                Log.e("RequestManager3", "   error  " + ex.toString());
                showToast(R.string.str_network_error);

            }
        });
    }

    public void getListGroup() {
        SettingGroupView view = getMvpView();
        homeTabNewModel.getDeviceGroupList( new HttpResponseListener() {
            @Override
            public void onResponseSuccess(int code, Object jsonObject) {
                Gson gson = new Gson();
                // Unlike change and delete, this result is treated as JSON text: its toString
                // output is parsed by Gson into DeviceGroupListEntity.
                DeviceGroupListEntity groupListEntity = gson.fromJson(jsonObject.toString(), DeviceGroupListEntity.class);
                Log.i("YBLLLDATADEVICEGROUP", "    param  " + code + "    " + groupListEntity.data.devGroupList.toString());
                List<DeviceGroupListEntity.DataBean.DevGroupListBean> devGroupList = groupListEntity.data.devGroupList;
                // showGroupList receives the list exactly as Gson built it, with no filtering or
                // copying here.
                view.showGroupList(devGroupList);
            }

            @Override
            public void onResponseError(Throwable error) {

            }
        });
    }
}
