/*
 * Starts downloads through FileOperationsManager and reports the outcome to the bound
 * DownloadActionView. submitDownloads turns loading on and runs the download on the io scheduler.
 * It then delivers either the last emitted value or the error to the view, turning loading off in
 * both cases. Only one submission runs at a time: submitSubscription marks the active one and is
 * cleared on unsubscribe.
 */
package com.jallevo.file.download;

import android.net.Uri;

import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Observable;
import nucleus.presenter.Presenter;
import rx.Subscription;

public class DownloadActionPresenter extends Presenter<DownloadActionView> {

    private final ErrorAdapter<DownloadActionView> errorAdapter = new DefaultErrorAdapter<>();
    private final FileOperationsManager fileOperationsManager;
    private Subscription submitSubscription;

    public DownloadActionPresenter(FileOperationsManager operationsManager) {
        this.fileOperationsManager = operationsManager;
    }


    public void submitDownloads(Collection<String> targetFileUris, Uri destinationUri) {
        Preconditions.checkNotNull(targetFileUris);
        Preconditions.checkNotNull(destinationUri);
        Preconditions.checkArgument(!targetFileUris.isEmpty(), "Cannot download empty targets");

        // A call made while a download is active is dropped, not queued.
        if (submitSubscription != null) {
            return;
        }

        doWhenViewBound((view) -> {
            view.setLoadingState(true);
        });

        // Copying the collection keeps later changes to the caller's collection from affecting the
        // stream.
        List<String> downloadTargets = new ArrayList<>(targetFileUris);
        // Only targets that CloudEntryUtils.isFileId accepts are downloaded, and last() passes on
        // only the final emission. In RxJava 1, an empty stream makes last() fail with
        // NoSuchElementException, which reaches errorAdapter.
        submitSubscription = fileOperationsManager.download(Observable.from(downloadTargets).filter(CloudEntryUtils::isFileId), destinationUri)
                .last()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> this.submitSubscription = null)
                .compose(deliver())
                .subscribe(alert -> {
                    alert.subscribe(
                            (view, remaining) -> {
                                view.setLoadingState(false);
                                view.displayDownloads(remaining);
                            }, (view, t) -> {
                                view.setLoadingState(false);
                                errorAdapter.onError(view, t);
                            });
                });

        // Registering the subscription with the presenter lets it be unsubscribed along with the
        // presenter.
        add(submitSubscription);
    }


}
