/*
 * Carries the device identity entity from whoever posts it to observers of one LiveData, which the
 * getter and postDevIdentifyInfo both create on demand so that neither must be called first.
 */
package com.fenrotra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotra.android.core.entity.DevIdentifyEntity;

public class DevIdentityInfoViewModel extends ViewModel {
    private MutableLiveData<DevIdentifyEntity> devIdentifyInfoLiveData;

    public MutableLiveData<DevIdentifyEntity> getDevIdentifyInfoLiveData() {
        if (devIdentifyInfoLiveData == null) {
            devIdentifyInfoLiveData = new MutableLiveData<>();
        }
        return devIdentifyInfoLiveData;
    }

    public void postDevIdentifyInfo(DevIdentifyEntity identifyEntity) {
        if (devIdentifyInfoLiveData == null) {
            devIdentifyInfoLiveData = new MutableLiveData<>();
        }
        // Delivered on the main thread; an observer that attaches later still receives the last
        // posted entity.
        devIdentifyInfoLiveData.postValue(identifyEntity);
    }
}
