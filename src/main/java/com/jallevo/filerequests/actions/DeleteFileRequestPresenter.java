/*
 * Deletes a batch of file requests off the main thread and reports to the view. deleteFileRequests
 * publishes one shared result stream from LinksManager and attaches two subscribers before
 * connecting it. One subscriber counts results into progress updates; the other gathers failures
 * into a list that is delivered once the stream completes. The combined subscription is kept so
 * cancelDeleteAction can stop the whole batch, and it is also registered with the presenter's own
 * subscriptions.
 */
package com.jallevo.filerequests.actions;

import com.jallevo.links.model.FileRequest;
import com.jallevo.links.model.LinksManager;
import com.jallevo.networking.api.ApiException;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.operationresult.OperationResult;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.elsalix.mvp.RxPresenter;

public class DeleteFileRequestPresenter extends RxPresenter<DeleteFileRequestActionView> {

    private final LinksManager manager;
    private final ErrorAdapter<DeleteFileRequestActionView> errorAdapter;

    /**
     * Holds only the most recent batch's subscriptions; cleared by cancelDeleteAction.
     */
    private Subscription deleteSubscription;

    public DeleteFileRequestPresenter(LinksManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DefaultErrorAdapter<>());
    }

    public void cancelDeleteAction(){
        if(deleteSubscription != null){
            // Unsubscribing the composite also drops the connect() handle, which stops the shared
            // upstream; nulling the field makes repeat calls do nothing.
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void deleteFileRequests(Collection<FileRequest> requests) {
        // Shows 0 of n before any result arrives.
        doWhenViewBound(view -> view.displayProgress(0, requests.size()));

        // publish() holds back the upstream until connect(), so both subscribers below see every
        // result.
        ConnectableObservable<OperationResult<FileRequest>> requestReset = manager.deleteFileRequests(requests)
                .subscribeOn(Schedulers.io())
                .publish();

        CompositeSubscription subscriptions = new CompositeSubscription();

        // scan emits its seed first, so with 3 requests the view gets 0, 1, 2, 3 out of 3. The
        // single AtomicInteger is turned into a plain int by map before observeOn, so later
        // increments cannot change a value already queued.
        subscriptions.add(requestReset.scan(new AtomicInteger(0),
                (previous, link) -> {
                    previous.incrementAndGet();
                    return previous;
                })
                .map(AtomicInteger::intValue)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(deliveryBinder -> deliveryBinder.bindActions(
                        (view, current) -> view.displayProgress(current, requests.size()),
                        (view, throwable) -> {
                            view.hideProgress();
                            errorAdapter.onError(view, throwable);
                        })));

        // Collects the failed results, for the view to report and retry.
        subscriptions.add(requestReset.filter(new Func1<OperationResult<FileRequest>, Boolean>() {
            @Override
            public Boolean call(OperationResult<FileRequest> updatedFileRequest) {
                // A success is left out of the completed list, and so is API error 2027: that
                // request is already gone.
                return !updatedFileRequest.isSuccessful()
                        && !(updatedFileRequest.error() instanceof ApiException
                        && ((ApiException) updatedFileRequest.error()).getErrorCode() == 2027);
            }
        })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(deliveryBinder -> deliveryBinder.bindActions(
                        DeleteFileRequestActionView::displayDeleteCompleted,
                        // Errors are reported by the progress subscription.
                        (view, throwable) -> {
                        }
                )));

        deleteSubscription = subscriptions;
        add(subscriptions);
        // Connecting last means both subscribers are already attached; the connection handle joins
        // the composite so cancelling also stops the deletion stream.
        requestReset.connect(subscriptions::add);
    }
}
