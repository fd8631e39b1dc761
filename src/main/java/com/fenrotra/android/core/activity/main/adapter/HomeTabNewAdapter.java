/*
 * Pager adapter with a leading page for the whole device list, followed by one page per device
 * group, all built from data given at construction. getCount derives the page count through an
 * Optional chain. getItem shows a channel fragment when a page has devices and a no-device
 * fragment otherwise. getPageTitle gives the first page a fixed title and the rest their group
 * names, while getItemData and getDataPosition map between positions and device list entries for
 * the FragmentStatePagerAdapterEx base.
 */
package com.fenrotra.android.core.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrotra.android.core.activity.main.fragment.ChannelFragment;
import com.fenrotra.android.core.activity.main.fragment.ChannelNoDeviceFragment;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.LogUtils;
import com.fenrotra.android.core.utils.dev.DevInfoManger;
import com.fenrotra.android.core.utils.opt.Optional;
import com.fenrotra.android.iot.ilop.demo.page.ilopmain.adapter.FragmentStatePagerAdapterEx;

/**
 * 新tab适配器
 */
public class HomeTabNewAdapter extends FragmentStatePagerAdapterEx<DeviceInfoNewBean.DataBean> {
    private static final String TAG = "HomeTabNewAdapter";
    private DeviceGroupListEntity deviceGroupListEntity;
    private DeviceInfoNewBean deviceInfoBeanList;
    private DevCloudStateEntity devCloudStateEntity;
    /**
     * Holds only the last computed title, and getPageTitle overwrites it on every call.
     */
    private String groupName;
    public HomeTabNewAdapter(FragmentManager fm, DeviceGroupListEntity deviceGroupListEntity, DeviceInfoNewBean deviceInfoBeanList
            , DevCloudStateEntity devCloudStateEntity) {
        super(fm);
        this.deviceGroupListEntity = deviceGroupListEntity;
        this.deviceInfoBeanList = deviceInfoBeanList;
        this.devCloudStateEntity = devCloudStateEntity;
        // Logging here dereferences the entity, its data bean and its group list, so a null in any
        // of them throws at construction.
        LogUtils.info(TAG, "deviceGroupListBean: " + deviceGroupListEntity.data.devGroupList.toString());
    }

    private ChannelNoDeviceFragment createChannelNoDeviceFragment(int position) {
        // Looks up the group id by page position in the list that DevInfoManger returns, so that
        // list must have an entry at this position.
        Integer groupId = DevInfoManger.getDevGroupIdList(deviceGroupListEntity).get(position);
        return ChannelNoDeviceFragment.newInstance(groupId);
    }

    @Override
    public int getCount() {
        // Example: data holding two groups passes the non-empty filter and gives 2 + 1 = 3 pages.
        // A null entity, or an empty or null group list, gives 1 page.
        return (Integer) Optional.ofNullable(deviceGroupListEntity)
                .map(DeviceGroupDataFunction.INSTANCE)
                .filter(DevGroupNonEmptyPredicate.INSTANCE)
                .map(DevGroupCountFunction.INSTANCE)
                .orElse(1);
    }

    @Override
    public boolean dataEquals(DeviceInfoNewBean.DataBean oldData, DeviceInfoNewBean.DataBean newData) {
        // Two nulls count as equal; otherwise equality is whatever DataBean.equals decides.
        if (oldData == null) {
            return newData == null;
        }
        return oldData.equals(newData);
    }

    @Override
    public int getDataPosition(DeviceInfoNewBean.DataBean itemData) {
        LogUtils.info(TAG, "getDataPosition");
        // Returns -1 from indexOf when itemData is absent, and 0 when no device list was given.
        return deviceInfoBeanList != null ? deviceInfoBeanList.data.indexOf(itemData) : 0;
    }

    @Override
    public DeviceInfoNewBean.DataBean getItemData(int position) {
        LogUtils.info(TAG, "getItemData");
        // Positions outside the device list give null instead of throwing, but deviceInfoBeanList
        // itself must be non-null.
        return position >= 0 && position < deviceInfoBeanList.data.size()
                ? deviceInfoBeanList.data.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 covers the whole device list. At least one device yields a ChannelFragment;
        // otherwise the page gets a no-device fragment.
        if (position == 0) {
            if (deviceInfoBeanList.data.size() > 0) {
                return ChannelFragment.newInstance(deviceGroupListEntity.data, deviceInfoBeanList, devCloudStateEntity,position);
            }
            return createChannelNoDeviceFragment(position);
        } else if (position >= 1) {
            if (deviceGroupListEntity.data.devGroupList.get(position - 1).devNoList.size() > 0) {
                return ChannelFragment.newInstance(deviceGroupListEntity.data, deviceInfoBeanList, devCloudStateEntity,position);
            }
            return createChannelNoDeviceFragment(position);
        }
        return createChannelNoDeviceFragment(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Valid positions run from 0 through the group count. Example with two groups: positions 0
        // to 2 return titles, and 3 returns null.
        if (position < 0 || position > deviceGroupListEntity.data.devGroupList.size()){
            return null;
        }
        // With no groups, only page 0 passes the range check, and it gets the fixed default title.
        if (deviceGroupListEntity.data.devGroupList.size() == 0 ){
            groupName = "我的设备";
        } else {
            if (position == 0){
                groupName = "我的设备";
            }else {
                groupName =  deviceGroupListEntity.data.devGroupList.get(position-1).groupName;
            }
        }

        return groupName;
    }

}
