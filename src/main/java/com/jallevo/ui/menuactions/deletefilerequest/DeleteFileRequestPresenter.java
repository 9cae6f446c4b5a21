/*
 * Deletes a batch of file requests on the IO scheduler and reports to a bound view: first a
 * running count of finished deletes against the batch size, then the list of failed results.
 * publish() lets two subscribers share a single upstream run. connect() is called only after both
 * are attached, so neither misses a result. The combined subscription is kept so that
 * cancelDeleteAction can stop the whole run, including the upstream connection.
 */
package com.jallevo.ui.menuactions.deletefilerequest;

import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.LinksManager;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.operationresult.OperationResult;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;

import com.elsalix.mvp.RxPresenter;
import rx.subscriptions.CompositeSubscription;
import rx.functions.Func2;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DeleteFileRequestPresenter extends RxPresenter<DeleteFileRequestActionView> {
    private final LinksManager manager;
    /**
     * Receives the view and any error raised in the progress chain.
     */
    private final ErrorAdapter<DeleteFileRequestActionView> errorAdapter;
    /**
     * Holds the latest run's subscription; deleteFileRequests sets it and cancel sets it back to
     * null, so a second cancel does nothing.
     */
    private Subscription deleteSubscription;

    public DeleteFileRequestPresenter(LinksManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    }

    public void cancelDeleteAction() {
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void deleteFileRequests(Collection<FileRequest> fileRequests) {
        // Shows 0 of n before any work starts, for example 0 of 3 for three requests.
        doWhenViewBound(view -> view.displayProgress(0, fileRequests.size()));
        rx.observables.ConnectableObservable<OperationResult<FileRequest>> deleteObservable =
                manager.deleteFileRequests(fileRequests)
                .subscribeOn(Schedulers.io())
                .publish();

        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(deleteObservable
                .scan(new AtomicInteger(0), (Func2<AtomicInteger, OperationResult<FileRequest>, AtomicInteger>)
                        (AtomicInteger accumulator, OperationResult<FileRequest> value) -> {
                    accumulator.incrementAndGet();
                    return accumulator;
                }).map(AtomicInteger::intValue)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(subscriber -> subscriber.split(
                        (view, progress) -> view.displayProgress(progress, fileRequests.size()),
                        (view, throwable) -> {
                            view.hideProgress();
                            errorAdapter.onError(view, throwable);
                        })));

        // The failed results are delivered as one list, empty if none.
        subscription.add(deleteObservable
                .filter((OperationResult<FileRequest> result) -> !result.isSuccessful())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(subscriber -> subscriber.split(DeleteFileRequestActionView::displayDeleteCompleted,
                        (view, throwable) -> { })));

        deleteSubscription = subscription;
        add(subscription);
        // Connecting last is what starts the deletes. The connection subscription goes into the
        // composite, so cancelling also stops the upstream work.
        deleteObservable.connect(subscription::add);
    }
}
