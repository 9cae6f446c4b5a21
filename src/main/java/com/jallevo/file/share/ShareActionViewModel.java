/*
 * Loads one cloud entry by id on the IO scheduler and publishes it as view state, or the failure
 * as an error, while exposing a separate loading flag as LiveData.
 */
package com.jallevo.file.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.FileOperationsManager;

import java.io.FileNotFoundException;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ShareActionViewModel extends RxViewStateModel<CloudEntry> {

    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    private FileOperationsManager fileOperationsManager;


    @Inject
    ShareActionViewModel(FileOperationsManager fileOperationsManager) {
        this.fileOperationsManager = fileOperationsManager;
    }


    public void loadFileDetails(String itemId) {
        // An empty result becomes a FileNotFoundException; loading is reset with postValue because
        // termination may run off the main thread, as the chain has no observeOn.
        add(fileOperationsManager.loadEntry(itemId)
                .switchIfEmpty(Observable.error(new FileNotFoundException()))
                .compose(loadWhileActive(loadingState))
                .map(CloudEntry::asFile)
                .subscribeOn(Schedulers.io())
                .doOnTerminate(() -> loadingState.postValue(false))
                .subscribe(this::setState, this::setError)
        );
    }

    LiveData<Boolean> loadingState() {
        return loadingState;
    }
}
