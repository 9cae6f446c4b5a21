/*
 * Deletes a collection of links through LinksManager and reports progress and failures to the
 * bound view. One manager stream is published and shared by two subscribers. One subscriber counts
 * the emitted results for progress. The other collects the filtered results into a list for the
 * completion callback. Both subscribers are held in one composite, so cancelDeleteAction can stop
 * the whole run.
 */
package com.jallevo.links.actions;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.links.model.Link;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksOperationsResult;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LinkDeletePresenter extends RxPresenter<LinkDeleteActionView> {

    private LinksManager manager;
    private ErrorAdapter<LinkDeleteActionView> errorAdapter;

    private Subscription deleteSubscription;

    @Inject
    LinkDeletePresenter(LinksManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    }

    void deleteLinks(Collection<? extends Link> linkCollection) {
        // Shows 0 of N before any result arrives.
        doWhenViewBound(view -> view.displayProgress(0, linkCollection.size()));

        // publish makes one shared upstream, so the manager's delete runs once for both
        // subscribers and starts only at connect.
        ConnectableObservable<LinksOperationsResult<Link>> deleteLinks = manager.deleteLinks(linkCollection)
                .subscribeOn(Schedulers.io())
                .publish();

        CompositeSubscription subscription = new CompositeSubscription();

        subscription.add(deleteLinks
                .scan(new AtomicInteger(0), (atomicInteger, linksOperationsResult) -> {
                    atomicInteger.incrementAndGet();
                    return atomicInteger;
                })
                .map(AtomicInteger::intValue)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(linkCollectionDelivery -> linkCollectionDelivery.split((displayProgress, value) -> {
                            displayProgress.displayProgress(value, linkCollection.size());
                        }, (hideProgress, error) -> {
                            // On error, progress is hidden before the error adapter reports the
                            // error.
                            hideProgress.hideProgress();
                            errorAdapter.onError(hideProgress, error);
                        })));

        // Results in any state other than 0 or 300 are reported as not deleted.
        subscription.add(deleteLinks
                .filter(result -> {
                    return result.state() != 0
                            && result.state() != 300;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(linkCollectionDelivery -> linkCollectionDelivery.split((completePresent, value) -> {
                            // Called once, after the stream completes, because toList waits for
                            // every result.
                            completePresent.displayDeleteCompleted(value);
                        }, (completePresent, error) -> {
                        })));
        // Kept so cancelDeleteAction can stop this run; it is also registered with the presenter
        // through add.
        deleteSubscription = subscription;
        add(subscription);
        // Connecting last means both subscribers are attached before any result is emitted. The
        // connection joins the composite, so unsubscribing also stops the upstream.
        deleteLinks.connect(subscription::add);
    }

    void cancelDeleteAction() {
        // Unsubscribing drops both subscribers and the connection, so later results and completion
        // reach no view.
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }
}
