/*
 * Deletes a batch of shared links on the IO scheduler and shows a running count of finished
 * deletes, then the failed results, on the view. The manager's stream is published so that the
 * counting chain and the failure-collecting chain see the same single run. It starts only at
 * connect(), after both chains are subscribed. The composite that holds both chains and the
 * connection is kept, so that cancelDeleteAction tears all of it down at once.
 */
package com.jallevo.ui.menuactions.deletepublink;

import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.SharedLink;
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

public class DeleteSharedLinkPresenter extends RxPresenter<DeleteSharedLinkActionView> {
    private final LinksManager manager;
    private final ErrorAdapter<DeleteSharedLinkActionView> errorAdapter;
    /**
     * The latest run's composite; setting it to null on cancel makes repeated cancels harmless.
     */
    private Subscription deleteSubscription;

    public DeleteSharedLinkPresenter(LinksManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    }

    public void cancelDeleteAction() {
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void deleteLinks(Collection<SharedLink> links) {
        // Initial 0 of links.size(), shown before the stream is built.
        doWhenViewBound(view -> view.displayProgress(0, links.size()));
        rx.observables.ConnectableObservable<OperationResult<SharedLink>> deleteObservable =
                manager.deleteSharedLinks(links)
                .subscribeOn(Schedulers.io())
                .publish();

        CompositeSubscription subscription = new CompositeSubscription();
        subscription.add(deleteObservable
                .scan(new AtomicInteger(0), (Func2<AtomicInteger, OperationResult<SharedLink>, AtomicInteger>)
                        (AtomicInteger accumulator, OperationResult<SharedLink> value) -> {
                    accumulator.incrementAndGet();
                    return accumulator;
                }).map(AtomicInteger::intValue)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(subscriber -> subscriber.split(
                        (view, progress) -> view.displayProgress(progress, links.size()),
                        (view, throwable) -> {
                            view.hideProgress();
                            errorAdapter.onError(view, throwable);
                        })));

        // The failed results are delivered as one list, empty if none.
        subscription.add(deleteObservable
                .filter((OperationResult<SharedLink> result) -> !result.isSuccessful())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(subscriber -> subscriber.split(DeleteSharedLinkActionView::displayDeleteCompleted,
                        (view, throwable) -> { })));

        deleteSubscription = subscription;
        add(subscription);
        // connect() must come after both subscribes, or early results would be lost to the chain
        // attached late.
        deleteObservable.connect(subscription::add);
    }
}
