/*
 * Shares alarm message lists between a producer and observers through one LiveData, which the
 * getter and the poster both create on first use.
 */
package com.fenrotra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotra.android.core.entity.AlarmMessage;

import java.util.List;

public class AlarmMessageViewModel extends ViewModel {
    private MutableLiveData<List<AlarmMessage>> alarmLiveData;

    public MutableLiveData<List<AlarmMessage>> getAlarmLiveData() {
        if (alarmLiveData == null) {
            alarmLiveData = new MutableLiveData<>();
        }
        return alarmLiveData;
    }

    public void postAlarmMsgList(List<AlarmMessage> msgList) {
        if (alarmLiveData == null) {
            alarmLiveData = new MutableLiveData<>();
        }
        // postValue delivers on the main thread; if the list is posted twice before that runs,
        // observers see only the second list.
        alarmLiveData.postValue(msgList);
    }
}
