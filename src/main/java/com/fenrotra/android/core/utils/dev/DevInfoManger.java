/*
 * Static helpers that reshape a device list or a device-group response into the lists and maps
 * other code reads, with no shared state between calls. A null or empty input gives an empty
 * collection, except the group id and group name lists, which always keep a placeholder at index
 * 0. The maps are LinkedHashMap, so they iterate in input order. A repeated key keeps its first
 * position but takes the last value.
 */
package com.fenrotra.android.core.utils.dev;

import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 设备的Manger
 */
public class DevInfoManger {
    /**
     * Builds a new list with only the devices whose isAdmin() is true, in their original order.
     * For example, [A admin, B not, C admin] gives [A, C].
     */
    public static List<DeviceInfoNewBean.DataBean> getAdminDevList(List<DeviceInfoNewBean.DataBean> devSrcList) {
        List<DeviceInfoNewBean.DataBean> devList = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(devSrcList)) {
            return devList;
        }

        for (DeviceInfoNewBean.DataBean dataBean : devSrcList) {
            if (!dataBean.isAdmin()) {
                continue;
            }
            devList.add(dataBean);
        }
        return devList;
    }

    public static List<Integer> getDevGroupIdList(DeviceGroupListEntity devGroup) {
        List<Integer> list = new ArrayList<>();
        // Index 0 is -1, and getDevGroupList puts its "all" name at index 0, so ids and names
        // share positions. For example, groups with ids 5 and 7 give [-1, 5, 7].
        list.add(-1);
        if (devGroup == null || devGroup.data == null || devGroup.data.devGroupList == null) {
            return list;
        }
        for (DeviceGroupListEntity.DataBean.DevGroupListBean groupListBean : devGroup.data.devGroupList) {
            list.add(groupListBean.groupId);
        }
        return list;
    }

    /**
     * The declared type is HashMap but a LinkedHashMap is built, so entries follow device order. A
     * repeated devNo keeps its first slot and its last isAdmin value.
     */
    public static HashMap<String, Boolean> getDevAdminMap(List<DeviceInfoNewBean.DataBean> devSrcList) {
        HashMap<String, Boolean> map = new LinkedHashMap<>();
        if (CollectionUtils.isNullOrEmpty(devSrcList)) {
            return map;
        }
        for (DeviceInfoNewBean.DataBean dataBean : devSrcList) {
            map.put(dataBean.devNo, dataBean.isAdmin);
        }
        return map;
    }

    /**
     * Keyed by group name, so two groups with the same name collapse to the later group's id.
     */
    public static LinkedHashMap<String, Integer> getDevGroupIdMap(DeviceGroupListEntity devGroup) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        if (devGroup == null || devGroup.data == null || devGroup.data.devGroupList == null) {
            return map;
        }
        for (DeviceGroupListEntity.DataBean.DevGroupListBean groupListBean : devGroup.data.devGroupList) {
            map.put(groupListBean.groupName, groupListBean.groupId);
        }
        return map;
    }

    /**
     * Returns one devNo per device in input order; duplicates and null numbers are kept as they
     * are.
     */
    public static List<String> getDevNoList(List<DeviceInfoNewBean.DataBean> devSrcList) {
        List<String> devNoList = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(devSrcList)) {
            return devNoList;
        }

        for (DeviceInfoNewBean.DataBean dataBean : devSrcList) {
            devNoList.add(dataBean.devNo);
        }
        return devNoList;
    }

    /**
     * Maps devNo to nickName in device order. A repeated devNo keeps the nickname of its last
     * occurrence.
     */
    public static LinkedHashMap<String, String> getDevNoMap(List<DeviceInfoNewBean.DataBean> devSrcList) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (CollectionUtils.isNullOrEmpty(devSrcList)) {
            return map;
        }

        for (DeviceInfoNewBean.DataBean dataBean : devSrcList) {
            map.put(dataBean.devNo, dataBean.nickName);
        }
        return map;
    }


    /**
     * The caller's groupNameAll label goes first, then each group name. This matches the -1
     * placeholder in getDevGroupIdList, so the same index picks a name and its id.
     */
    public static List<String> getDevGroupList(String groupNameAll, DeviceGroupListEntity devGroup) {
        List<String> list = new ArrayList<>();
        list.add(groupNameAll);
        if (devGroup == null || devGroup.data == null || devGroup.data.devGroupList == null) {
            return list;
        }
        for (DeviceGroupListEntity.DataBean.DevGroupListBean groupListBean : devGroup.data.devGroupList) {
            list.add(groupListBean.groupName);
        }
        return list;
    }

    public static List<DeviceGroupListEntity.DataBean.DevGroupListBean> getDevGroupInfoList(DeviceGroupListEntity devGroup) {
        List<DeviceGroupListEntity.DataBean.DevGroupListBean> list = new ArrayList<>();
        if (devGroup == null || devGroup.data == null || devGroup.data.devGroupList == null) {
            return list;
        }
        // The caller gets the entity's own list object, so adding or removing entries also changes
        // devGroup.
        list = devGroup.data.devGroupList;

        return list;
    }

    /**
     * Maps each group name to that group's devNoList, which is the entity's own list and is not
     * copied. Groups with the same name collapse to the later one.
     */
    public static HashMap<String, List<String>> getDevGroupMap(DeviceGroupListEntity devGroup) {
        HashMap<String, List<String>> map = new LinkedHashMap<>();
        if (devGroup == null || devGroup.data == null || devGroup.data.devGroupList == null) {
            return map;
        }
        for (DeviceGroupListEntity.DataBean.DevGroupListBean groupListBean : devGroup.data.devGroupList) {
            map.put(groupListBean.groupName, groupListBean.devNoList);
        }
        return map;
    }
}
