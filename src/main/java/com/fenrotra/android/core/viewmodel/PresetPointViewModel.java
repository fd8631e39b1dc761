/*
 * Keeps three independent LiveData channels for observers: preset point lists, one patrol entry at
 * a time, and a patrol enabled flag. Each channel is created by whichever of its getter or post
 * method runs first, so a screen can subscribe before or after data arrives. The channels share no
 * state and need no call order.
 */
package com.fenrotra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotra.android.core.entity.PTZPatrolEntity;
import com.fenrotra.android.core.entity.PresetPointEntity;

import java.util.List;

public class PresetPointViewModel extends ViewModel {
    private MutableLiveData<List<PresetPointEntity>> presetPointLiveData;
    /**
     * Holds one PatrolsListBean at a time, and each postPatrols replaces it.
     */
    private MutableLiveData<PTZPatrolEntity.ResultBean.PatrolsListBean> patrolsListLiveData;
    private MutableLiveData<Boolean> patrolEnable;

    public MutableLiveData<Boolean> getPatrolEnable() {
        if (patrolEnable == null) {
            patrolEnable = new MutableLiveData<>();
        }
        return patrolEnable;
    }

    public MutableLiveData<PTZPatrolEntity.ResultBean.PatrolsListBean> getPatrolsLiveData() {
        if (patrolsListLiveData == null) {
            patrolsListLiveData = new MutableLiveData<>();
        }
        return patrolsListLiveData;
    }

    public MutableLiveData<List<PresetPointEntity>> getPresetPointLiveData() {
        if (presetPointLiveData == null) {
            presetPointLiveData = new MutableLiveData<>();
        }
        return presetPointLiveData;
    }

    /**
     * The boolean is autoboxed. All three post methods use postValue, so they can be called off
     * the main thread and their values are delivered there.
     */
    public void postPatrolEnableState(boolean enable) {
        if (patrolEnable == null) {
            patrolEnable = new MutableLiveData<>();
        }
        patrolEnable.postValue(enable);
    }

    public void postPatrols(PTZPatrolEntity.ResultBean.PatrolsListBean patrol) {
        if (patrolsListLiveData == null) {
            patrolsListLiveData = new MutableLiveData<>();
        }
        patrolsListLiveData.postValue(patrol);
    }

    public void postPointEntities(List<PresetPointEntity> pointEntities) {
        if (presetPointLiveData == null) {
            presetPointLiveData = new MutableLiveData<>();
        }
        presetPointLiveData.postValue(pointEntities);
    }
}
