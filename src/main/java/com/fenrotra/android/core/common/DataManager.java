/*
 * Holds the latest device cloud states, device group entity and device list in one process-wide
 * instance, filled through the setters. The getters substitute a newly built empty entity or list
 * when nothing is held, so callers need no top-level null checks. The lookups by device number
 * scan those getter results in order and return the first match or a fresh placeholder.
 */
package com.fenrotra.android.core.common;

import com.fenrotra.android.R;
import com.fenrotra.android.core.entity.DevCloudStateEntity;
import com.fenrotra.android.core.entity.DeviceGroupListEntity;
import com.fenrotra.android.core.entity.DeviceInfoNewBean;
import com.fenrotra.android.core.utils.CollectionUtils;
import com.fenrotra.android.core.utils.GlobalContextUtil;
import com.fenrotra.android.core.utils.opt.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据管理
 */
public class DataManager {
    private DevCloudStateEntity devCloudStateEntity;
    private DeviceGroupListEntity deviceGroupListEntity;

    public static DataManager getInstance() {
        return Holder.INSTANCE;
    }

    public DevCloudStateEntity.DataBean getDevCloudState(String devNo) {
        for (DevCloudStateEntity.DataBean bean : getDevCloudStateEntity().data) {
            if (bean.devNo.equals(devNo)) {
                return bean;
            }
        }

        // No match yields a new empty bean that is not stored, so edits to it never reach the held
        // state.
        return new DevCloudStateEntity.DataBean();
    }

    public DevCloudStateEntity getDevCloudStateEntity() {
        // The orElse argument is built on every call, even when an entity is held.
        return Optional.ofNullable(this.devCloudStateEntity).orElse(new DevCloudStateEntity());
    }

    public DeviceGroupListEntity.DataBean.DevDetailListEntity getDevDetail(String devNo) {
        for (DeviceGroupListEntity.DataBean.DevDetailListEntity bean : getDevDetailList()) {
            // Comparing from the argument side means a bean whose devNo is null just fails to
            // match.
            if (devNo.equals(bean.devNo)) {
                return bean;
            }
        }

        return new DeviceGroupListEntity.DataBean.DevDetailListEntity();
    }

    public List<DeviceGroupListEntity.DataBean.DevDetailListEntity> getDevDetailList() {
        // Walks entity, then its data bean, then its detail list; the raw List cast bridges the
        // untyped Function results.
        return (List) Optional.ofNullable(this.deviceGroupListEntity)
                .map(DataBeanFunction.INSTANCE)
                .map(DevDetailListFunction.INSTANCE)
                .orElse(new ArrayList<>());
    }

    public DeviceGroupListEntity.DataBean.DevGroupListBean getDevGroup(String devNo) {
        for (DeviceGroupListEntity.DataBean.DevGroupListBean bean : getDevGroupList()) {
            // Picks the first group whose devNoList is non-empty and contains devNo, e.g. a group
            // listing A and B matches B; groups with a null or empty list are skipped.
            if (!(CollectionUtils.isNullOrEmpty(bean.devNoList) || !bean.devNoList.contains(devNo))) {
                return bean;
            }
        }

        DeviceGroupListEntity.DataBean.DevGroupListBean devGroupListBean = new DeviceGroupListEntity.DataBean.DevGroupListBean();
        // With no matching group, a placeholder named from str_all_dev is returned, which needs a
        // top activity to read the string.
        devGroupListBean.groupName = GlobalContextUtil.getTopActivity().getString(R.string.str_all_dev);

        return devGroupListBean;
    }

    public List<DeviceGroupListEntity.DataBean.DevGroupListBean> getDevGroupList() {
        return (List) Optional.ofNullable(this.deviceGroupListEntity)
                .map(EntityDataFunction.INSTANCE)
                .map(DevGroupListFunction.INSTANCE)
                .orElse(new ArrayList<>());
    }

    private List<DeviceInfoNewBean.DataBean> devList;

    public List<DeviceInfoNewBean.DataBean> getDevList() {
        // A null stored list and an empty one both come back as a new empty ArrayList.
        return (List) Optional
                .ofNullable(this.devList)
                .filter(NonEmptyListPredicate.INSTANCE)
                .orElse(new ArrayList<>());
    }

    public DeviceGroupListEntity getDeviceGroupListEntity() {
        return Optional.ofNullable(this.deviceGroupListEntity).orElse(new DeviceGroupListEntity());
    }

    public void setDevCloudStateEntity(DevCloudStateEntity devCloudStateEntity) {
        this.devCloudStateEntity = devCloudStateEntity;
    }

    public void setDevList(List<DeviceInfoNewBean.DataBean> devList) {
        this.devList = devList;
    }

    public void setDeviceGroupListEntity(DeviceGroupListEntity deviceGroupListEntity) {
        this.deviceGroupListEntity = deviceGroupListEntity;
    }

    private DataManager() {
    }

    private static class Holder {
        /**
         * Built when Holder is first loaded, which happens on the first getInstance call.
         */
        private static DataManager INSTANCE = new DataManager();
    }
}
