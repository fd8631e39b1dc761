/*
 * Forwards local device search results to observers through a lazily created LiveData shared by
 * getLocalSearchResult and postLocalSearchResults.
 */
package com.fenrotra.android.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotra.android.core.entity.LocalSearchDevEntity;

public class LocalSearchResultViewModel extends ViewModel {
    private MutableLiveData<LocalSearchDevEntity> localSearchLiveData;

    public MutableLiveData<LocalSearchDevEntity> getLocalSearchResult() {
        if (localSearchLiveData == null) {
            localSearchLiveData = new MutableLiveData<>();
        }
        return localSearchLiveData;
    }

    public void postLocalSearchResults(LocalSearchDevEntity localSearchDevEntity) {
        if (localSearchLiveData == null) {
            localSearchLiveData = new MutableLiveData<>();
        }
        // Each post replaces the held entity, and several posts before the main thread runs reach
        // observers as only the final one.
        localSearchLiveData.postValue(localSearchDevEntity);
    }
}
