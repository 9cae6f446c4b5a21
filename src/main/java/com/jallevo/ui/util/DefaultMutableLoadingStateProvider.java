/*
 * Holds a loading flag in a MutableLiveData that starts false or at a given value; reads come from
 * the current value and writes are posted.
 */
package com.jallevo.ui.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

public class DefaultMutableLoadingStateProvider implements MutableLoadingStateProvider {


    private final MutableLiveData<Boolean> loadingState;

    public DefaultMutableLoadingStateProvider() {
        loadingState = new MutableLiveData<>();
        loadingState.setValue(false);
    }

    public DefaultMutableLoadingStateProvider(boolean initialValue) {
        loadingState = new MutableLiveData<>();
        loadingState.setValue(initialValue);
    }

    @Override
    public boolean getLoadingState() {
        return loadingState.getValue();
    }

    @Override
    public LiveData<Boolean> loadingState() {
        return loadingState;
    }


    @Override
    public void setLoadingState(boolean isLoading) {
        // postValue applies the change later on the main thread, so getLoadingState can still
        // return the old value right after this call.
        loadingState.postValue(isLoading);
    }
}
