/*
 * Loads one cloud entry by id on the IO scheduler and hands the result, or the failure, to the
 * bound CloudEntryView on the main thread. The view enters its loading state before the request
 * and leaves it on either outcome.
 */
package com.jallevo.file.download;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.io.FileNotFoundException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CloudEntryPresenter extends RxPresenter<CloudEntryView> {

    /**
     * Shows failures from loadFileDetails on the view.
     */
    private ErrorAdapter<ErrorDisplayView> errorAdapter = new DefaultErrorAdapter<>();

    private FileOperationsManager fileOperationsManager;

    @Inject
    public CloudEntryPresenter(FileOperationsManager fileOperationsManager) {
        this.fileOperationsManager = fileOperationsManager;
    }

    void loadFileDetails(String itemId) {
        doWhenViewBound(view -> view.setLoadingState(true));
        // An empty result becomes a FileNotFoundException, so the view still leaves its loading
        // state through the error branch; add() registers the subscription with the presenter.
        add(fileOperationsManager.loadEntry(itemId)
                .switchIfEmpty(Observable.error(new FileNotFoundException()))
                .map(CloudEntry::asFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(delivery -> delivery.split((view, file) -> {
                    view.setLoadingState(false);
                    view.displayCloudEntry(file);
                }, (view, e) -> {
                    e.printStackTrace();
                    view.setLoadingState(false);
                    errorAdapter.onError(view, e);
                })));
    }
}
