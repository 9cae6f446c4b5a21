/*
 * Loads one cloud entry by id and hands it to the bound ExternalUseActionView as a RemoteFile, or
 * passes a failure to the error adapter. The request runs on the io scheduler and results arrive
 * on the main thread. The view's loading flag is set on subscribe and cleared on terminate.
 */
package com.jallevo.file.externaluse;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.RemoteFile;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action2;
import com.elsalix.mvp.RxPresenter;
import com.elsalix.mvp.delivery.Delivery;
import rx.Observable;

public class ExternalUseActionPresenter extends RxPresenter<ExternalUseActionView> {

    private final FileOperationsManager fileOperationsManager;
    private final ErrorAdapter<ExternalUseActionView> errorAdapter;

    public ExternalUseActionPresenter(FileOperationsManager fileOperationsManager) {
        this.fileOperationsManager = fileOperationsManager;
        this.errorAdapter = new DefaultErrorAdapter<>();
    }

    public void loadFile(String fileId) {
        // Validates the id before any work is scheduled, so a failure here reaches the caller
        // directly rather than the view.
        CloudEntryUtils.checkIsCloudEntryId(fileId);
        // An empty loadEntry result becomes CloudEntryNotFoundException, so a missing entry takes
        // the same error path as any other failure.
        add(fileOperationsManager.loadEntry(fileId)
                .switchIfEmpty(Observable.error(new CloudEntryNotFoundException()))
                .map(CloudEntry::asFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> doWhenViewBound(view -> view.setLoadingState(true)))
                .doOnTerminate(() -> doWhenViewBound(view -> view.setLoadingState(false)))
                .compose(deliver())
                .subscribe((Delivery subscriber) -> subscriber.split(
                        (Action2<ExternalUseActionView, RemoteFile>) ExternalUseActionView::onFileLoaded,
                        (Action2<ExternalUseActionView, Throwable>) errorAdapter::onError)));
    }
}
